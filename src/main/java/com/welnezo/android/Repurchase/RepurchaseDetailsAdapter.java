/*
 * Binds a list of Invoice objects to rows of the repurchased_details_row layout, one row per
 * element, in list order. getView inflates a row only when no recycled view is passed in. It
 * caches the row's three TextViews in a ViewHolder stored as the view's tag, so reused rows skip
 * findViewById.
 */
package com.welnezo.android.Repurchase;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.List;

public class RepurchaseDetailsAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private RepurchaseResponsePojo repurchaseResponsePojo;
    private Context context;

    /**
     * The list is kept by reference, and getCount, getItem and getView all read it, so it must not
     * be null.
     */
    private List<Invoice> repurchaseResponseListObject;

    public RepurchaseDetailsAdapter(Context context, List<Invoice> repurchaseResponseListObject) {
        this.context = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.repurchaseResponseListObject = repurchaseResponseListObject;

    }

    @Override
    public int getCount() {
        Log.d("Count", "getCount(), size: " + repurchaseResponseListObject.size());
        return repurchaseResponseListObject.size();
    }

    @Override
    public Object getItem(int pos) {
        Log.d("Count", "getItem(), pos: " + pos);
        return repurchaseResponseListObject.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        Log.d("Count", "getItemId(), pos: " + pos);
        // The position serves as the ID, so IDs are unique only within the current list.
        return pos;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;

        if (view == null) {
            viewHolder = new ViewHolder();

            view = mInflater.inflate(R.layout.repurchased_details_row, parent, false);

            viewHolder.txtSalesDate = (TextView) view.findViewById(R.id.txtSalesDate);
            viewHolder.txtInvNo = (TextView) view.findViewById(R.id.txtInvNo);
            viewHolder.txtamount = (TextView) view.findViewById(R.id.txtAmount);



            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The element is read fresh on every call, so a recycled row always shows the data for its
        // current position.
        viewHolder.txtSalesDate.setText(repurchaseResponseListObject.get(position).getSaleDt());
        // String.valueOf on a null Integer gives the text "null" rather than throwing.
        viewHolder.txtInvNo.setText(String.valueOf(repurchaseResponseListObject.get(position).getInvNo()));
        viewHolder.txtamount.setText(String.valueOf(repurchaseResponseListObject.get(position).getTotSale()));



        return view;
    }


    private class ViewHolder {
        private TextView txtSalesDate;
        private TextView txtInvNo;
        private TextView txtamount;

    }
}
