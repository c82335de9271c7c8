/*
 * Binds a list of sub-category items to a ListView, showing each item's ProdSubCatName in one
 * TextView per row. A new row is inflated only when the ListView passes no convertView. A
 * ViewHolder stored in the row's tag is reused to skip repeated findViewById lookups.
 */
package com.welnezo.android.Product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.List;

public class ProductSubCatAdapter extends BaseAdapter {

        private final String TAG = "ProductSubCatAdapter";
        private List<ProdSubCatDatum> DataList;
        private final LayoutInflater mInflater;
        private Context mContext;


        public ProductSubCatAdapter(Context context, List<ProdSubCatDatum> data) {
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Keeps the caller's list by reference and needs it to be non-null, because getCount
            // calls size on it directly.
            DataList = data;
            mContext = context;
        }

        @Override
        public int getCount() {
            return DataList.size();
        }

        @Override
        public Object getItem(int position) {
            return DataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the row id, since the items carry no id that is read here.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // Passing the parent with false applies the parent's layout params without
                // attaching the row, because the ListView attaches it itself.
                convertView = mInflater.inflate(R.layout.product_sub_cat_item_row, parent, false);
                convertView.setTag(holder);
                holder.mProductName_TextView = (TextView) convertView.findViewById(R.id.product_subcat_name);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mProductName_TextView.setText(DataList.get(position).getProdSubCatName());
            return convertView;
        }

        private class ViewHolder {
            private TextView mProdcat_seriel_number_TextView;
            private TextView mProductName_TextView;
        }
    }
