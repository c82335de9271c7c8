/*
 * Binds product categories to list rows that show only the category name, reusing row views
 * through a ViewHolder kept in each view's tag.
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

public class ProductCatAdapter extends BaseAdapter
{
    private Context mContext;
    private List<ProdCatData> DataList;
    private final LayoutInflater mInflater;
    private final String TAG = ProductCatAdapter.class.getSimpleName();
    public ProductCatAdapter(Context context, List<ProdCatData> DataList)
    {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext=context;
        this.DataList = DataList;
    }

    @Override
    public int getCount()
    {
        return DataList.size();
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not category numbers.
        return position;
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ProductCatAdapter.ViewHolder holder;
        // A null convertView means a new row must be inflated. Otherwise the cached holder from
        // the tag is reused, which avoids repeated view lookups.
        if (convertView == null) {

            holder = new ProductCatAdapter.ViewHolder();
            convertView = mInflater.inflate(R.layout.product_cat_list_item, parent, false);
            convertView.setTag(holder);
            holder.mProductName_TextView = (TextView) convertView.findViewById(R.id.product_cat_name);

        } else {

            holder = (ProductCatAdapter.ViewHolder) convertView.getTag();
        }

        // Only the name is filled in; the second holder field is never assigned.
        holder.mProductName_TextView.setText(DataList.get(position).getProdCatName());
        return convertView;
    }

    private class ViewHolder {

        private TextView mProductName_TextView;
        private TextView mProdcat_seriel_number_TextView;

    }
}
