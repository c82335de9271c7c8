/*
 * Binds a list of Invoice2 objects to rows of the repurchased_details_row2 layout, one row per
 * element, in list order. A row is inflated only when no recycled view is passed in. Its three
 * TextViews are cached in a ViewHolder kept as the view's tag, so recycled rows are refilled
 * without findViewById.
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

class RepurchaseDetailsAdapter2 extends BaseAdapter {

    private final LayoutInflater mInflater;
    private RepurchaseResponsePojo repurchaseResponsePojo;
    private Context context;

    /**
     * The list is kept by reference, and every adapter method reads it, so it must not be null.
     */
    private List<Invoice2> repurchaseResponseListObject;

    public RepurchaseDetailsAdapter2(Context context, List<Invoice2> repurchaseResponseListObject) {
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

            // Uses its own row layout, whose view IDs carry a 2 suffix.
            view = mInflater.inflate(R.layout.repurchased_details_row2, parent, false);
            viewHolder.txtSalesDate2 = (TextView) view.findViewById(R.id.txtSalesDate2);
            viewHolder.txtInvNo2 = (TextView) view.findViewById(R.id.txtInvNo2);
            viewHolder.txtamount2 = (TextView) view.findViewById(R.id.txtAmount2);




            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.txtSalesDate2.setText(repurchaseResponseListObject.get(position).getSaleDt2());
        // The invoice-number view shows the FranId2 string; InvNo2 is not read.
        viewHolder.txtInvNo2.setText(String.valueOf(repurchaseResponseListObject.get(position).getFranId2()));
        // String.valueOf on a null value gives the text "null" instead of throwing.
        viewHolder.txtamount2.setText(String.valueOf(repurchaseResponseListObject.get(position).getTotSale2()));



        return view;
    }


    private class ViewHolder {
        private TextView txtSalesDate2;
        private TextView txtInvNo2;
        private TextView txtamount2;


    }
}
