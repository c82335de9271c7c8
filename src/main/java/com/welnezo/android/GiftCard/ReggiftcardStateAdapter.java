/*
 * Supplies a list of State objects to an Android list-style widget, showing each one's name as a
 * row inflated from training_state_row_item. getView reuses recycled row views and keeps the row's
 * TextView in a ViewHolder stored as the view's tag, so findViewById runs only once per created
 * row.
 */
package com.welnezo.android.GiftCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.ArrayList;

class ReggiftcardStateAdapter extends BaseAdapter {
    private final String TAG = ReggiftcardStateAdapter.class.getSimpleName();
    private ArrayList<State> mState1;
    private Context mContext;
    private LayoutInflater mInflater;


    /**
     * Stores the caller's list itself, so later changes to it appear the next time the widget asks
     * for the count or for rows.
     */
    public ReggiftcardStateAdapter(Register_giftcard_Activity mContext, ArrayList<State> mState1) {
        this.mContext = mContext;
        this.mState1 = mState1;
    }

    @Override
    public int getCount() {
        return mState1.size();
    }

    @Override
    public Object getItem(int i) {
        return mState1.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot rather than the State if the
        // list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.training_state_row_item, viewGroup, false);
            view.setTag(holder);
            holder.training_state_item = (TextView) view.findViewById(R.id.training_state_row_item_id);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Throws if the state's name is null, because toString is called on it.
        holder.training_state_item.setText(mState1.get(i).getState_Name().toString());
        return view;
    }

    private class ViewHolder {
        private TextView training_state_item;

    }
}
