/*
 * Supplies rows for the state spinner from the same title_row_item layout that the franchisee
 * adapter uses, filling only the first text view with the state name. getView inflates a row once
 * and keeps its TextView in a tagged ViewHolder, so a recycled row skips findViewById; index i of
 * the spinner maps to state1.get(i).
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

class ProdPurStateAdapter extends BaseAdapter {
    private ArrayList<State1> state1;
    private Context mContext;
    /**
     * The inflater is fetched from the system service in the constructor, but getView inflates
     * through LayoutInflater.from(mContext) instead.
     */
    private final LayoutInflater mInflater;


    public ProdPurStateAdapter(Context context, ArrayList<State1> state1) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
        this.state1 = state1;
    }

    @Override
    public int getCount() {
        return state1.size();
    }

    @Override
    public Object getItem(int i) {
        return state1.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // inflate the layout
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, viewGroup, false);
            view.setTag(holder);
            holder.title = (TextView) view.findViewById(R.id.title_row_id);
        } else {
            // reuse the ViewHolder of the recycled row
            holder = (ViewHolder) view.getTag();

        }
        holder.title.setText(state1.get(position).getState_Name());
        return view;
    }


    private class ViewHolder {

        private TextView title;

    }
}
