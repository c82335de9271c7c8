/*
 * Supplies one text row per States entry to a list widget, showing that entry's state name. It
 * recycles rows through a ViewHolder tagged onto each inflated view, so findViewById runs only
 * when a row is first created.
 */
package com.welnezo.android.ProductPurchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.ArrayList;

public class PaymentMadePurchaseStateAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private Context mContext;
    /**
     * Holds the list reference the caller passed in; the count, items and row text are all read
     * from it.
     */
    private ArrayList<States> state1;

    public PaymentMadePurchaseStateAdapter(Context mContext, ArrayList<States> state) {
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = mContext;
        this.state1 = state;
    }

    @Override
    public int getCount() {
        return state1.size();
    }

    @Override
    public Object getItem(int position) {
        return state1.get(position);
    }

    @Override
    public long getItemId(int position) {
        // No stable id exists, so the row position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated only when there is no recycled view to reuse. The holder is
        // attached as its tag so that the reuse branch can find the TextView later.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, parent, false);
            convertView.setTag(viewHolder);

            viewHolder.title = (TextView) convertView.findViewById(R.id.title_row_id);
        }
        else {
            // Reuse the holder stored on the recycled view instead of calling findViewById again
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Set on every call, including for recycled rows, so a reused view never keeps the
        // previous position's name.
        viewHolder.title.setText(state1.get(position).getState_Name());

        return convertView;
    }

    private class ViewHolder {
        private TextView title;
    }
}
