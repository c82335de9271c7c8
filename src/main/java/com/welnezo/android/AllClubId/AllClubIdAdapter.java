/*
 * Backs the club ID ListView with an AllCodeRank array, one row per element. Row views are
 * recycled through a ViewHolder kept in each view's tag.
 */
package com.welnezo.android.AllClubId;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

public class AllClubIdAdapter extends BaseAdapter {

    private final String TAG = AllClubIdAdapter.class.getSimpleName();
    private final LayoutInflater mInflater;
    private Context mContext;
    private AllCodeRank[] allCodeRank;

    public AllClubIdAdapter(Context mContext, AllCodeRank[] allCodeRank) {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.allCodeRank=allCodeRank;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Row count is the array length, so an empty array shows no rows.
        return allCodeRank.length;
    }

    @Override
    public Object getItem(int i) {
        return allCodeRank[i];
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row ID, matching how the activity's click handler indexes
        // the same array.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        View newView = view;
        // A null view means there is no recycled row, so allcodeid_item_row is inflated and its
        // five TextViews are cached. Otherwise the holder stored in the tag is reused.
        if (newView == null) {
            holder = new ViewHolder();

            newView = mInflater.inflate(R.layout.allcodeid_item_row, viewGroup, false);
            newView.setTag(holder);

            holder.allcodeid_ibd_name = newView.findViewById(R.id.allcodeid_ibd_name);
            holder.allcodeid_code_name = newView.findViewById(R.id.allcodeid_code_name);
            holder.allcodeid_tot_rep_bv = newView.findViewById(R.id.allcodeid_tot_rep_bv);
            holder.allcodeid_rep_bv = newView.findViewById(R.id.allcodeid_rep_bv);
            holder.allcodeid_rank = newView.findViewById(R.id.allcodeid_rank);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Each field is converted with toString and rebound on every call, so a recycled row never
        // keeps the previous item's text.
        holder.allcodeid_code_name.setText(allCodeRank[i].getCodeNo().toString());
        holder.allcodeid_ibd_name.setText(allCodeRank[i].getMemId().toString());
        holder.allcodeid_tot_rep_bv.setText(allCodeRank[i].getTotRepBV1().toString());
        holder.allcodeid_rep_bv.setText(allCodeRank[i].getMonRepBV1().toString());
        holder.allcodeid_rank.setText(allCodeRank[i].getRank1().toString());

        return newView;

    }
    /**
     * Caches a row's TextViews so recycled rows skip the findViewById lookups.
     */
    private class ViewHolder {

        private TextView allcodeid_ibd_name,allcodeid_code_name,allcodeid_tot_rep_bv,allcodeid_rep_bv,allcodeid_rank;


    }
}
