/*
 * Supplies rows for a ListView from an array of NSDtls entries handed in by the caller. getCount
 * reports the array length. getView inflates the next_sale_child layout only when no recycled view
 * is offered and attaches a new ChildViewHolder as that row's tag, so a reused row can find its
 * holder again.
 */
package com.welnezo.android.PaymentStatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

public class NextSaleAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private Context context;
    private NSDtls[] nsDtls;
    public NextSaleAdapter(Context context, NSDtls[] nsDtls) {
        super();
        this.context = context;
        this.nsDtls=nsDtls;
        // The inflater is fetched once from the context's system service and reused for every row
        // inflated.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        // Length of the array passed to the constructor: an empty array gives an empty list, and a
        // null array throws here, so callers must pass a non-null array.
        return nsDtls .length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int arg0, View convertView, ViewGroup arg2) {
        if (convertView == null) {
            ChildViewHolder holder=new ChildViewHolder();
            // Passing the parent with attachToRoot false applies the row's layout params without
            // adding it to the ListView, which adds the row itself.
            convertView=mInflater.inflate(R.layout.next_sale_child, arg2, false);
            convertView.setTag(holder);

        }
        else
        {
            // A recycled row already carries the holder it was tagged with when first inflated.
            ChildViewHolder mHolder = (ChildViewHolder) convertView.getTag();
        }

        return convertView;
    }

    private class ChildViewHolder {
        private TextView RepCodeNo;
        private TextView codeno;
        private TextView CalDate;
        private TextView ComAmt;
        private TextView Per_Pos;
        private TextView RepAmt;
        private TextView DiffCom;
        private TextView InvNo;
        private TextView SrNo2;

    }

}
