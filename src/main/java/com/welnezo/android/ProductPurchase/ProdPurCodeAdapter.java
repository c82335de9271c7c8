/*
 * Adapts a list of Genology Allcode entries to title_row_item rows, showing each entry's code
 * number and member id. It reuses recycled rows through a ViewHolder kept in the row's tag.
 */
package com.welnezo.android.ProductPurchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.List;

public class ProdPurCodeAdapter extends BaseAdapter {
    private Context mContext;
    private List<com.welnezo.android.Genology.Allcode> allCodes;

    /**
     * Keeps the caller's list itself; getCount and getView read it on every call, so later changes
     * show after a data-set refresh.
     */
    public ProdPurCodeAdapter(Context mContext, List<com.welnezo.android.Genology.Allcode> allCodes) {
        this.mContext = mContext;
        this.allCodes = allCodes;
    }

    @Override
    public int getCount() {
        return allCodes.size();
    }

    @Override
    public Object getItem(int position) {
        return allCodes.get(position);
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
            // The tag is set before the holder's fields are filled; this works because the tag
            // refers to the same holder object.
            convertView.setTag(holder);
            holder.title = (TextView) convertView.findViewById(R.id.title_Name_row_id);
            holder.IbdName = (TextView) convertView.findViewById(R.id.title_row_id);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // title_Name_row_id shows the code number and title_row_id shows the member id.
        holder.title.setText(allCodes.get(position).getCodeNo().toString());
        holder.IbdName.setText(allCodes.get(position).getMemId().toString());
        return convertView;
    }


    /**
     * Caches both TextViews so a recycled row skips the findViewById lookups.
     */
    private class ViewHolder {
        private TextView title;
        private TextView IbdName;
    }
}
