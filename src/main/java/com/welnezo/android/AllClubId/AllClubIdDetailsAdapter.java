/*
 * Backs the details ListView with a TitleData1 array, one row per element. Row views are reused
 * through a ViewHolder stored in each view's tag, and all five TextViews are rebound on every
 * getView call.
 */
package com.welnezo.android.AllClubId;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

public class AllClubIdDetailsAdapter extends BaseAdapter {

    private final String TAG = AllClubIdDetailsAdapter.class.getSimpleName();
    private final LayoutInflater mInflater;
    private Context mContext;
    private TitleData1[] titleData1;

    public AllClubIdDetailsAdapter(Context mContext, TitleData1[] titleData1) {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.titleData1 =titleData1;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Row count is the array length, so an empty array gives an empty list.
        return titleData1.length;
    }

    @Override
    public Object getItem(int i) {
        return titleData1[i];
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the row ID.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        View newView = view;
        // Inflates allclubid_details_item_row only when no recycled view is passed. The holder
        // goes into the tag before its fields are filled, which works because the tag refers to
        // the same object.
        if (newView == null) {
            holder = new ViewHolder();

            newView = mInflater.inflate(R.layout.allclubid_details_item_row, viewGroup, false);
            newView.setTag(holder);

            holder.allcodeid_details_code_name = newView.findViewById(R.id.allcodeid_details_code_name);
            holder.allcodeid_details_memid = newView.findViewById(R.id.allcodeid_details_memid);
            holder.allcodeid_details_full_name = newView.findViewById(R.id.allcodeid_details_full_name);
            holder.allcodeid_details_direct_leg = newView.findViewById(R.id.allcodeid_details_direct_leg);
            holder.allcodeid_details_doa = newView.findViewById(R.id.allcodeid_details_doa);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The code number gets a trailing " - " and DOA is wrapped in parentheses. So a code of
        // 123 and a DOA of x show as "123 - " and "(x)".
        holder.allcodeid_details_code_name.setText(titleData1[i].getCodeNo1().toString()+" - ");
        holder.allcodeid_details_memid.setText(titleData1[i].getMemId1().toString());
        holder.allcodeid_details_full_name.setText(titleData1[i].getFullName1().toString());
        holder.allcodeid_details_direct_leg.setText(titleData1[i].getFromDirectLeg1().toString());
        holder.allcodeid_details_doa.setText("("+titleData1[i].getDOA1().toString()+")");

        return newView;

    }
    /**
     * Holds the five TextViews, looked up once per inflated row.
     */
    private class ViewHolder {

        private TextView allcodeid_details_code_name,allcodeid_details_memid,allcodeid_details_full_name,allcodeid_details_direct_leg,allcodeid_details_doa;


    }
}
