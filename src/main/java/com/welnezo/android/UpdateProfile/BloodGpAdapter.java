/*
 * Supplies list-widget rows from BloodGp entries, each row a title_row_item whose TextView shows
 * the blood-group label. For a fresh row getView inflates the layout and caches the TextView in a
 * holder set as the view's tag; for a recycled row it reads that holder back and only rewrites the
 * text.
 */
package com.welnezo.android.UpdateProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.ArrayList;

public class BloodGpAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<BloodGp> mTitle1;
    public BloodGpAdapter(Context mContext,ArrayList<BloodGp> mTitle1) {
        this.mContext = mContext;
        this.mTitle1 = mTitle1;
    }
    @Override
    public int getCount() {
        return mTitle1.size();
    }
    @Override
    public Object getItem(int position) {
        return mTitle1.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Using the position as id means ids shift if entries are inserted or removed.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        View rowView = null;
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(mContext)
                    .inflate(R.layout.title_row_item, parent, false);
            rowView.setTag(holder);
            holder.title = (TextView) rowView.findViewById(R.id.title_row_id);
        } else {
            holder = (ViewHolder) convertView.getTag();
            rowView = convertView;
        }
        // An entry whose label is null leaves the row with empty text.
        holder.title.setText(mTitle1.get(position).getBloodGp());
        return rowView;
    }

    private class ViewHolder {
        private TextView title;
    }
}
