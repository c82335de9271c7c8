/*
 * Lists products for purchase, picking one of two row layouts for each item from its kit flag, and
 * forwards taps to three callbacks supplied by the caller. Rows flagged "Y" use the with-kit
 * layout and add a kit-details view wired to kitItemClick. Other rows use the without-kit layout,
 * whose image is decoded from a Base64 string in the product's image field. The plus and minus
 * buttons report the product id, position and direction through onClick, while taps on the name or
 * image go to onItemClickProduct. setFilter swaps in a copy of a new list, and every later
 * position-based call indexes that copy.
 */
package com.welnezo.android.ProductPurchase;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.welnezo.android.R;
import com.welnezo.android.Utils.ReligrowController;

import java.util.ArrayList;

class MyRecyclerViewAdapter extends RecyclerView.Adapter
{
    private ArrayList<ProductDetails> productDetails;
    private Context mContext;
    private  onClick mOnClick;
    private  onItemClickProduct mOnItemClickProduct;
    private  OnItemClickKitDetails mOnItemClickKitDetails;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int WITH_KIT = 1;
    private static final int WITHOUT_KIT = 2;
    /**
     * Scratch holder for the current row's image string during a without-kit bind; it is cleared
     * after decoding.
     */
    private String aa;

    /**
     * Volley image loader from ReligrowController, handed to every row's NetworkImageView.
     */
    private ImageLoader mImageLoader;
    /**
     * Id of the product whose plus or minus button was tapped last; it is set just before the
     * onClick callback fires.
     */
    String productID;
    private ArrayList<ProductDetails> mFilteredList;
    private final String TAG = "MyRecyclerViewAdapter";

    /**
     * productDetails and mFilteredList both start as the caller's own list object. The image
     * loader is fetched once here.
     */
    public MyRecyclerViewAdapter(Context mContext, ArrayList<ProductDetails> productDetails, onClick mOnClick, onItemClickProduct mOnItemClickProduct, OnItemClickKitDetails mOnItemClickKitDetails) {
        this.mContext = mContext;
        this.productDetails = productDetails;
        this.mFilteredList = productDetails;
        this.mOnClick = mOnClick;
        this.mOnItemClickProduct = mOnItemClickProduct;
        mImageLoader = ReligrowController.getInstance().getImageLoader();
        this.mOnItemClickKitDetails=mOnItemClickKitDetails;

    }
    @Override
    public int getItemViewType(int position) {
        // The kit flag must equal "Y" exactly, so "y", "N" or an empty flag all give WITHOUT_KIT.
        // For example, flag "Y" returns 1 and flag "N" returns 2.
        if (productDetails.get(position).getKit_Flag().equals("Y")) {
            return WITH_KIT;
        } else {
            return WITHOUT_KIT;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case WITH_KIT:
                View v2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.productpurchase_listrow_withkit_id, viewGroup, false);
                ViewHolderwithKit vh2 = new ViewHolderwithKit(v2);
                // setIsRecyclable(false) keeps this holder out of the recycled pool, so scrolling
                // inflates fresh rows rather than reusing old ones.
                vh2.setIsRecyclable(false);
                return vh2;
            case WITHOUT_KIT:
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.productpurchase_listrow_withoutkit_id, viewGroup, false);
                ViewHolderWithoutKit vh = new ViewHolderWithoutKit(v);
                vh.setIsRecyclable(false);
                return vh;
            // getItemViewType only returns WITH_KIT or WITHOUT_KIT, so this branch is reached only
            // for some other view type, and it yields null.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The view type is recomputed from the current list. It matches the holder built in
        // onCreateViewHolder as long as the item at this position has not changed kind since then.
        switch (getItemViewType(position)) {
            case WITH_KIT:
                final ViewHolderwithKit vh2 = (ViewHolderwithKit) viewHolder;
                // The with-kit row passes the image field to NetworkImageView as a URL, unlike the
                // without-kit row below, which treats the same field as Base64 data.
                vh2.pImages2.setImageUrl(productDetails.get(position).getProduct_image(), mImageLoader);
                vh2.pId2.setText(productDetails.get(position).getProduct_Id());
                vh2.pName2.setText(productDetails.get(position).getProduct_Name());
                vh2.pMRP2.setText(productDetails.get(position).getMRP().toString());
                // Stock is unboxed and compared with 0. A stock of 0 shows "Out of Stock", while
                // 12 shows "12".
                if (productDetails.get(position).getProd_Stock()==0) {
                    vh2.FranQTY2.setText("Out of Stock");
                } else {
                    vh2.FranQTY2.setText(productDetails.get(position).getProd_Stock().toString());
                }
                // This repeats the view-type test, so inside WITH_KIT it always holds and the kit
                // listener is always attached.
                if (productDetails.get(position).getKit_Flag().equals("Y"))
                {
                    vh2.kitDetails2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickKitDetails.kitItemClick(position,productDetails.get(position).getProduct_Id()); }
                    });
                }

                // MRP, ordered quantity, sales cost, PV and BV are shown through toString, so a
                // null in any of them throws NullPointerException here.
                vh2.porderedQty2.setText(productDetails.get(position).getProd_Ordered_Qty().toString());
                vh2.pSaleswCost2.setText(productDetails.get(position).getSales_Cost().toString());
                vh2.pv2.setText(productDetails.get(position).getPoint_Value().toString());
                vh2.bv2.setText(productDetails.get(position).getBusiness_Value().toString());

                // The listener captures position at bind time. Plus sends true and minus sends
                // false as the third argument to onItemClick, along with that row's product id.
                vh2.pAdd2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        productID = productDetails.get(position).getProduct_Id();
                        Log.d("lll", "onClick: "+position);
                        mOnClick.onItemClick(productID, position,true);
                    }
                });
                vh2.psub2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        productID = productDetails.get(position).getProduct_Id();
                        Log.d("lll", "onClick: "+position);
                        mOnClick.onItemClick(productID, position,false);
                    }
                });

                // Name and image taps both open product details through the same callback, passing
                // only the position.
                vh2.pName2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickProduct.onClickProductDetails(position);
                    }
                });

                vh2.pImages2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickProduct.onClickProductDetails(position);
                    }
                });
                break;
            case WITHOUT_KIT:
                ViewHolderWithoutKit vh = (ViewHolderWithoutKit) viewHolder;
                // The URL set here is replaced just below. An image value of "0" shows the noimage
                // drawable, and any other value is decoded as Base64 image data.
                vh.pImages.setImageUrl(productDetails.get(position).getProduct_image(), mImageLoader);
                vh.pId.setText(productDetails.get(position).getProduct_Id());
                vh.pName.setText(productDetails.get(position).getProduct_Name());
                vh.pMRP.setText(productDetails.get(position).getMRP().toString());
               aa=productDetails.get(position).getProduct_image();
                if(aa.equals("0")){
                    vh.pImages.setImageResource(R.drawable.noimage);
                }
                else {
                    Log.e(TAG, "getdecodebase64Image111111: " + aa);
                    // Base64.decode throws IllegalArgumentException on malformed input.
                    // decodeByteArray returns null when the bytes are not an image, which then
                    // becomes the default bitmap.
                    byte[] decodedString = Base64.decode(aa, Base64.DEFAULT);
                    aa="";
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    Log.e(TAG, "decodedByte: " + decodedByte);
                    // Setting the default bitmap and then a null URL makes NetworkImageView cancel
                    // any load and show that default bitmap.
                    vh.pImages.setDefaultImageBitmap(decodedByte);
                    vh.pImages.setImageUrl(null ,mImageLoader);

                }
                if (productDetails.get(position).getProd_Stock()==0) {
                    vh.FranQTY.setText("Out of Stock");
                } else {
                    vh.FranQTY.setText(productDetails.get(position).getProd_Stock().toString());
                }
                vh.porderedQty.setText(productDetails.get(position).getProd_Ordered_Qty().toString());
                vh.pSaleswCost.setText(productDetails.get(position).getSales_Cost().toString());
                vh.pv.setText(productDetails.get(position).getPoint_Value().toString());
                vh.bv.setText(productDetails.get(position).getBusiness_Value().toString());



                // Same plus/minus contract as the with-kit row: productID is stored first, then
                // true is sent for plus and false for minus.
                vh.pAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        productID = productDetails.get(position).getProduct_Id();
                        Log.d("lll", "onClick: "+position);
                        mOnClick.onItemClick(productID, position,true);

                    }
                });

                vh.psub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        productID = productDetails.get(position).getProduct_Id();
                        Log.d("lll", "onClick: "+position);
                        mOnClick.onItemClick(productID, position,false);


                    }
                });

                vh.pName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mOnItemClickProduct.onClickProductDetails(position);
                    }
                });

                vh.pImages.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mOnItemClickProduct.onClickProductDetails(position);
                    }
                });
                break;
        }
    }
    @Override
    public int getItemCount() {
        // Counts productDetails, which after setFilter is the copied filter list rather than the
        // constructor's list.
        return productDetails.size();
    }

    /**
     * Holder for the with-kit layout. Its fields end in 2, and kitDetails2 is the view whose tap
     * reaches kitItemClick.
     */
    public class ViewHolderwithKit extends RecyclerView.ViewHolder
    {
        private NetworkImageView pImages2;
        public TextView pName2,pMRP2,FranQTY2,pId2,pSaleswCost2,pv2,bv2,
                porderedQty2,pno,kitDetails2;
        private ImageButton pAdd2,psub2;

        public ViewHolderwithKit(View itemView)
        {
            super(itemView);

            pImages2 = itemView.findViewById(R.id.imag_product_id);
            pName2 = (TextView) itemView.findViewById(R.id.txt_GiftcardNo_ID);
            pMRP2 = (TextView) itemView.findViewById(R.id.txt_Product_Mrp_value_ID);
            FranQTY2 = (TextView) itemView.findViewById(R.id.txt_Product_Fran_Stock__ValueID);
            pId2 = (TextView) itemView.findViewById(R.id.txt_Product_ID);
            pSaleswCost2 = (TextView) itemView.findViewById(R.id.txt_Product_Sales_cost_value_ID);
            pAdd2 = (ImageButton) itemView.findViewById(R.id.button_add_id);
            psub2 = (ImageButton) itemView.findViewById(R.id.button_sub_id);
            porderedQty2 = (TextView) itemView.findViewById(R.id.edt_qty_value_id);
            pv2 = (TextView) itemView.findViewById(R.id.txt_Product_PV_value_ID);
            bv2 = (TextView) itemView.findViewById(R.id.txt_Product_BV_value_ID);
            kitDetails2=(TextView)itemView.findViewById(R.id.kitDetails_Id);


        }
    }

    /**
     * Holder for the without-kit layout. It looks up the same view ids as the with-kit holder, so
     * binding needs those ids present in both layouts.
     */
    public class ViewHolderWithoutKit extends RecyclerView.ViewHolder
    {
        private NetworkImageView pImages;
        public TextView pName,pMRP,FranQTY,pId,pSaleswCost,pv,bv,
                porderedQty,pno,kitDetails ;
        private ImageButton pAdd,psub;

        public ViewHolderWithoutKit(View itemView)
        {
            super(itemView);

            pImages = itemView.findViewById(R.id.imag_product_id);
            pName = (TextView) itemView.findViewById(R.id.txt_GiftcardNo_ID);
            pMRP = (TextView) itemView.findViewById(R.id.txt_Product_Mrp_value_ID);
            FranQTY = (TextView) itemView.findViewById(R.id.txt_Product_Fran_Stock__ValueID);
            pId = (TextView) itemView.findViewById(R.id.txt_Product_ID);
            pSaleswCost = (TextView) itemView.findViewById(R.id.txt_Product_Sales_cost_value_ID);
            pAdd = (ImageButton) itemView.findViewById(R.id.button_add_id);
            psub = (ImageButton) itemView.findViewById(R.id.button_sub_id);
            porderedQty = (TextView) itemView.findViewById(R.id.edt_qty_value_id);
            pv = (TextView) itemView.findViewById(R.id.txt_Product_PV_value_ID);
            bv = (TextView) itemView.findViewById(R.id.txt_Product_BV_value_ID);
            kitDetails=(TextView)itemView.findViewById(R.id.kitDetails_Id);
        }
    }


    /**
     * Replaces productDetails with a new list holding arrayList's items, so later changes to
     * arrayList are not picked up. notifyDataSetChanged then rebinds every row. Callback positions
     * then refer to this copy: after filtering to 3 items, a tap on the second row reports
     * position 1 of the copy.
     */
    public void setFilter(ArrayList<ProductDetails> arrayList) {

        productDetails = new ArrayList<>();
        productDetails.addAll(arrayList);
        notifyDataSetChanged();
    }

}
