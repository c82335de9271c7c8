/*
 * Supplies ViewPager pages for the product showcase, one per ProductData entry. instantiateItem
 * inflates the same row layout the list adapter uses, adds it to the container and returns the
 * view itself as the page key; isViewFromObject and destroyItem rely on that. The product image
 * comes from ProdImgPath, which is read either as the marker "0" or as Base64-encoded image bytes
 * decoded on the spot. No state is saved or restored.
 */
package com.welnezo.android.ProductShowcase;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.welnezo.android.R;
import com.welnezo.android.Utils.ReligrowController;

public class ShowcasePagerAdapter extends PagerAdapter {
    private final String TAG = "ShowcasePagerAdapter";
    private LayoutInflater inflater;
    private Context context;
    private ProductData[] DataList;

    private ImageLoader imageLoader = ReligrowController.getInstance().getImageLoader();


    public ShowcasePagerAdapter(Context context, ProductData[] dataList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.DataList = dataList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return DataList.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as its key.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View imageLayout = inflater.inflate(R.layout.product_showcase_list_row, container, false);

        NetworkImageView showcaseImage = imageLayout.findViewById(R.id.showcase_image);
        TextView pshowcase_ProdName = imageLayout.findViewById(R.id.pshowcase_ProdName);
        TextView pshowcase_ProdSize = imageLayout.findViewById(R.id.pshowcase_ProdSize);
        TextView pshowcase_ProdAmt = imageLayout.findViewById(R.id.pshowcase_ProdAmt);
        TextView pshowcase_ProdPts = imageLayout.findViewById(R.id.pshowcase_ProdPts);


        // Index 0 places the new page first among the container's children; the ViewPager
        // positions pages by their item index, not by child order.
        container.addView(imageLayout, 0);

        showcaseImage.setImageUrl(DataList[position].getProdImgPath(), imageLoader);
        pshowcase_ProdName.setText(DataList[position].getProdName());
        pshowcase_ProdSize.setText(DataList[position].getProdSize());
        pshowcase_ProdAmt.setText(DataList[position].getProdAmt());
        pshowcase_ProdPts.setText(DataList[position].getProdPts());

        String base = DataList[position].getProdImgPath();
        // "0" selects the bundled placeholder. Clearing the URL makes the network view drop any
        // load and show its default, which was set just before to that same placeholder.
        if (base.equals("0")) {
            showcaseImage.setDefaultImageResId(R.drawable.noimage);
            showcaseImage.setImageResource(R.drawable.noimage);
            showcaseImage.setImageUrl(null, imageLoader);
        } else {
            Log.e(TAG, "getdecodebase64Imaageshowwwwwwwwww: " + base);
            // The path text is decoded as Base64 bytes and then as an image.
            // BitmapFactory.decodeByteArray returns null when the bytes are not a known image
            // format.
            byte[] decodedString = Base64.decode(DataList[position].getProdImgPath(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            Log.e(TAG, "decodedByte: " + decodedByte);
            // The bitmap is set both as the default and as the shown image. The following null URL
            // makes the view fall back to its default, and this keeps that fallback showing the
            // decoded picture.
            showcaseImage.setDefaultImageBitmap(decodedByte);
            showcaseImage.setImageBitmap(decodedByte);
            showcaseImage.setImageUrl(null, imageLoader);
        }
        return imageLayout;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
