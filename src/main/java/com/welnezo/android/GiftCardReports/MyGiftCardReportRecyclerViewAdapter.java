/*
 * Binds a list of GiftCard_Arr records into RecyclerView rows, each showing a card number, a name
 * and a mobile number from the giftcardreport_item_id layout. Filtering happens outside the
 * adapter: setFilter receives the filtered result, keeps its own copy and has every row rebound.
 */
package com.welnezo.android.GiftCardReports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.R;

import java.util.ArrayList;

/**
 *
 * Provide CustomViews for RecyclerView Widget.
 */
class MyGiftCardReportRecyclerViewAdapter extends RecyclerView.Adapter<MyGiftCardReportRecyclerViewAdapter.MyViewHolder> {


    private Context mContext;
    private ArrayList<GiftCard_Arr> mGiftCard_arr;

    public MyGiftCardReportRecyclerViewAdapter(Context mAppCompatActivity, ArrayList<GiftCard_Arr> giftcardarr) {
        this.mContext = mAppCompatActivity;
        this.mGiftCard_arr = giftcardarr;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.giftcardreport_item_id, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        // With recycling turned off, this holder is dropped once its row scrolls away instead of
        // going back to the pool, so a fresh view is inflated for each row that comes into view.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.cardNo.setText(mGiftCard_arr.get(position).getCardNo());
        holder.name.setText(mGiftCard_arr.get(position).getName());
        holder.mobileNo.setText(mGiftCard_arr.get(position).getMobile_No());
    }

    @Override
    public int getItemCount() {
        return mGiftCard_arr.size();
    }


    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * alter what the adapter shows; notifyDataSetChanged then rebinds every visible row.
     */
    public void setFilter(ArrayList<GiftCard_Arr> gift_arr) {
        mGiftCard_arr = new ArrayList<>();
        mGiftCard_arr.addAll(gift_arr);
        notifyDataSetChanged();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView cardNo, name, mobileNo;

        /**
         * Looks up the three TextViews once per inflated row, so onBindViewHolder only sets text.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            cardNo = (TextView) itemView.findViewById(R.id.txt_GiftcardNo_ID_value);
            name = (TextView) itemView.findViewById(R.id.txt_Name_ID_value);
            mobileNo = (TextView) itemView.findViewById(R.id.txt_Mobile_ID_value);

        }

    }

}
