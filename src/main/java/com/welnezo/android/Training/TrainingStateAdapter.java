/*
 * Shows each state name from a list as one text row; the training screen uses it as its spinner's
 * adapter. Rows are recycled through a holder kept as the view's tag, so a row is inflated and
 * searched only when no recycled view is passed in.
 */
package com.welnezo.android.Training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.ArrayList;

class TrainingStateAdapter extends BaseAdapter {
    private final String TAG = "TrainingStateAdapter";
    private LayoutInflater mInflater;
    private Context mContext;
    private ArrayList<State1> mState1;

    /**
     * Uses the activity as the context for inflating rows and keeps the state list by reference.
     */
    public TrainingStateAdapter(Training_Activity trainingActivity, ArrayList<State1> stateslist1) {
        mContext = trainingActivity;
        mState1 = stateslist1;
    }

    @Override
    public int getCount() {
        return mState1.size();
    }

    @Override
    public Object getItem(int position) {
        return mState1.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TrainingStateAdapter.ViewHolder holder;

        if (convertView == null) {
            holder = new TrainingStateAdapter.ViewHolder();
            // Rows are inflated through LayoutInflater.from on the stored context, with
            // attachToRoot false.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.training_state_row_item, parent, false);
            convertView.setTag(holder);

            holder.training_state_item = (TextView) convertView
                    .findViewById(R.id.training_state_row_item_id);

        } else {
            holder = (TrainingStateAdapter.ViewHolder) convertView.getTag();
        }
        // The position indexes the same list whose size getCount reports.
        holder.training_state_item.setText(mState1.get(position).getState_Name().toString());
        return convertView;
    }

    private class ViewHolder {

        private TextView training_state_item;
    }
}
