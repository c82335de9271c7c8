/*
 * Adapter that shows one title string for each row in title_row_item, keeping the row's TextView
 * in a ViewHolder stored as the view's tag so that recycled rows skip the lookup.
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

public class TitleAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holds the caller's list without copying it; it must be non-null, because getCount calls
     * size() on it.
     */
    ArrayList<Title> mTitle1;

    public TitleAdapter(Context mContext, ArrayList<Title> mTitle1) {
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
        // Uses the position as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ViewHolder holder = null;

        // Inflates and tags a new row only when convertView is null; recycled rows get their
        // holder back from the tag.
        if(row == null)
        {
            holder = new ViewHolder();

            row = LayoutInflater.from(mContext).inflate(R.layout.title_row_item,parent,false);

            row.setTag(holder);

            holder.title = (TextView) row.findViewById(R.id.title_row_id);
        }
        else
        {
            holder = (ViewHolder)row.getTag();
        }

        // Set on every bind, so a reused row drops the text of its earlier position.
        holder.title.setText(mTitle1.get(position).getTitle());



        return row;
    }

    private class ViewHolder {

        private TextView title;
    }
}
