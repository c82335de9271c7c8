/*
 * Binds a list of ProductDatum items to list rows that show a product name and an image taken from
 * a Base64 string in the item. getView reuses row views through a ViewHolder stored as the view
 * tag. It then fills in the name and either a placeholder drawable or the decoded bitmap. The
 * Volley image loader is only ever passed to NetworkImageView with a null URL, so these rows never
 * fetch images over the network.
 */
package com.welnezo.android.Product;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.welnezo.android.R;
import com.welnezo.android.Utils.ReligrowController;

import java.util.List;

public class ProductAdapter extends BaseAdapter {

    private Context mContext;
    private List<ProductDatum> DataList;
    private final LayoutInflater mInflater;
    private final String TAG = ProductAdapter.class.getSimpleName();
    /**
     * Shared Volley loader from the app controller, fetched once when the adapter is created.
     */
    private ImageLoader imageLoader = ReligrowController.getInstance().getImageLoader();


    public ProductAdapter(Context context, List<ProductDatum> DataList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.DataList = DataList;
        this.mContext=context;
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
        // Row ids are just positions, so they shift when the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means there is no recycled row. Otherwise the holder saved in the tag
        // is reused, which avoids repeated findViewById lookups.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.product_list_item, parent, false);
            convertView.setTag(holder);
            holder.mProductName_TextView = (TextView) convertView.findViewById(R.id.product_name);
            holder.mprodImage = (NetworkImageView) convertView.findViewById(R.id.prod_image);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        holder.mProductName_TextView.setText(DataList.get(position).getProdName());


        // The image path is either "0" (no image) or a Base64-encoded image
        String path = DataList.get(position).getProdImgPath();

        if(path.equals("0"))
        {

            holder.mprodImage.setDefaultImageResId(R.drawable.noimage);
            holder.mprodImage.setImageResource(R.drawable.noimage);
            // A null URL makes NetworkImageView drop any request left over from the row's earlier
            // use and show its default image, which was just set to the placeholder.
            holder.mprodImage.setImageUrl(null, imageLoader);
            Log.e(TAG, "NoImageAvailable: "+path );
        }
        else
        {

            Log.e(TAG, "getdecodebase64Image111111: "+path );
            // Base64.decode throws IllegalArgumentException on malformed input, and
            // decodeByteArray returns null when the bytes are not a decodable image.
            byte[] decodedString = Base64.decode(path, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            Log.e(TAG, "decodedByte: "+decodedByte );
            holder.mprodImage.setDefaultImageBitmap(decodedByte);
            holder.mprodImage.setImageBitmap(decodedByte);
            // Here the default image is the decoded bitmap, so clearing the URL keeps it on screen
            // instead of a stale image from a recycled row.
            holder.mprodImage.setImageUrl(null, imageLoader);
        }

        return convertView;
    }

    private class ViewHolder {

        private TextView mProductName_TextView;
        private NetworkImageView mprodImage;

    }


}
