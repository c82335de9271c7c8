/*
 * List adapter over a list of PaymentStatementFinalObject.PdDetails. Count and items are read
 * straight from the list, and each item's id is its position. getView inflates
 * payment_statement_item_row only for new rows, tagging each with a ViewHolder, and returns
 * recycled rows as they are.
 */
package com.welnezo.android.PaymentStatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welnezo.android.R;

import java.util.ArrayList;

public class PamentStatementAdapter extends BaseAdapter {


    private final LayoutInflater mInflater;
    private Context mContext;
    private ArrayList<PaymentStatementFinalObject.PdDetails> ObjectList;


    public PamentStatementAdapter(Context context, ArrayList<PaymentStatementFinalObject.PdDetails> ObjectList) {
        super();
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
        this.ObjectList=ObjectList;
    }

    @Override
    public int getCount() {
       // The size is read on each call, so changes to the shared list show once
       // notifyDataSetChanged is called.
       return ObjectList.size();
    }

    @Override
    public Object getItem(int position) {
        return ObjectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int arg0, View convertView, ViewGroup arg2) {
        if (convertView == null) {
            ViewHolder holder=new ViewHolder();
            // With attachToRoot false the ListView adds the row itself while the parent's layout
            // params still apply.
            convertView=mInflater.inflate(R.layout.payment_statement_item_row, arg2, false);
            convertView.setTag(holder);

        }
        else
        {
            ViewHolder mHolder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }


    private class ViewHolder {

    }
}
