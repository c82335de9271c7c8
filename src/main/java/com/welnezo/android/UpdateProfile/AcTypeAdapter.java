/*
 * Feeds a list widget from AccTypes entries, one TextView row each showing the account-type text.
 * getView inflates title_row_item only when no recycled view is passed, otherwise reusing that
 * view and the holder kept in its tag.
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

class AcTypeAdapter extends BaseAdapter{
    private Context mContext;
    ArrayList<AccTypes> macType;
    public AcTypeAdapter(Context mContext,ArrayList<AccTypes> macType) {
        this.mContext = mContext;
        this.macType = macType;
    }
    @Override
    public int getCount() {
        return macType.size();
    }
    @Override
    public Object getItem(int position) {
        return macType.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The position is also the id, so an id names a slot, not a fixed entry.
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
            // Tagging before the TextView lookup works because the tag keeps this same holder
            // object, which the next line completes.
            rowView.setTag(holder);
            holder.title = (TextView) rowView.findViewById(R.id.title_row_id);
        } else {
            holder = (ViewHolder) convertView.getTag();
            rowView = convertView;
        }
        holder.title.setText(macType.get(position).getAc_Type());
        return rowView;
    }

    private class ViewHolder {
        private TextView title;
    }
}
