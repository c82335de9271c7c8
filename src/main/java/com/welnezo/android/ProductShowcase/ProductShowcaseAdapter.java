/*
 * Binds ProductData entries to list rows, showing name, size and amount. It uses the view-holder
 * pattern: a row is inflated and its TextViews are looked up only when no recycled view is passed
 * in, and the holder is stored as the view's tag for reuse.
 */
package com.welnezo.android.ProductShowcase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.welnezo.android.R;
import com.welnezo.android.Utils.ReligrowController;

public class ProductShowcaseAdapter extends BaseAdapter {
    private final String TAG = "ProductShowcaseAdapter";
    private final LayoutInflater mInflater;
    private Context mContext;
    private ProductData[] DataList;
    /**
     * Taken from the app controller's shared image loader when the adapter is created.
     */
    private ImageLoader imageLoader = ReligrowController.getInstance().getImageLoader();

    public ProductShowcaseAdapter(Context context, ProductData[] dataList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        this.DataList = dataList;
    }

    @Override
    public int getCount() {
        // The row count is the array length, so every position passed to getItem and getView is a
        // valid array index.
        return DataList.length;
    }

    @Override
    public Object getItem(int position) {
        return DataList[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes whenever the array order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder holder = null;
        if (rowView == null) {
            holder = new ViewHolder();
            rowView = mInflater.inflate(R.layout.product_showcase_list_row, parent, false);
            // The tag is set before the lookups, which is fine because the same holder object is
            // filled in right after.
            rowView.setTag(holder);
            holder.pshowcase_ProdName = rowView.findViewById(R.id.pshowcase_ProdName);
            holder.pshowcase_ProdSize = rowView.findViewById(R.id.pshowcase_ProdSize);
            holder.pshowcase_ProdAmt = rowView.findViewById(R.id.pshowcase_ProdAmt);
        } else {
            // A recycled row already carries its holder, so the costly findViewById calls are
            // skipped.
            holder = (ViewHolder)rowView.getTag();
        }

        // Every field is set on every call, so a recycled row never keeps text from the product it
        // showed before.
        holder.pshowcase_ProdName.setText(DataList[position].getProdName());
        holder.pshowcase_ProdSize.setText(DataList[position].getProdSize());
        holder.pshowcase_ProdAmt.setText(DataList[position].getProdAmt());

        return rowView;
    }

    private class ViewHolder{
        private NetworkImageView showcase_image;
        private TextView pshowcase_ProdName;
        private TextView pshowcase_ProdSize;
        private TextView pshowcase_ProdAmt;

    }
}
