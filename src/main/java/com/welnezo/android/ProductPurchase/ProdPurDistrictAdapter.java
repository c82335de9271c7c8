/*
 * Adapts a list of District1 entries to title_row_item rows, showing only each district's name.
 * Recycled rows keep their TextView in a ViewHolder stored as the row's tag.
 */
package com.welnezo.android.ProductPurchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.ArrayList;

class ProdPurDistrictAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<District1> district1;

    /**
     * Keeps the caller's list itself, so getCount and getView follow any changes to it.
     */
    public ProdPurDistrictAdapter(Context mContext, ArrayList<District1> district1) {
        this.mContext = mContext;
        this.district1 = district1;
    }

    @Override
    public int getCount() {
        return district1.size();
    }

    @Override
    public Object getItem(int position) {
        return district1.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, parent, false);
            convertView.setTag(holder);
            // Only title_row_id is bound; any other view in title_row_item keeps its layout
            // content.
            holder.title = (TextView) convertView.findViewById(R.id.title_row_id);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(district1.get(position).getDist_Name());
        return convertView;
    }


    /**
     * Caches the single TextView so a recycled row skips the lookup.
     */
    private class ViewHolder {
        private TextView title;
    }
}
