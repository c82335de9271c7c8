/*
 * Adapter that shows the list of State1 objects as rows, one state name per row. getView reuses
 * recycled rows through a ViewHolder kept in the row's tag, so each row's TextView is looked up
 * only once, when the row is inflated. The list passed to the constructor is read directly, not
 * copied.
 */
package com.welnezo.android.Registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.ArrayList;

class RegistrationStateAdapter extends BaseAdapter {
	
	private Context mContext;
	private ArrayList<State1> mState1;
	private LayoutInflater mInflater;
	private class ViewHolder
	{
		 private TextView training_state_item;
	};
	private final String TAG = "RegistrationStateAdapter";
	
	public RegistrationStateAdapter(RegistrationActivity applicationContext, ArrayList<State1> mstate) {
		mContext = applicationContext;
		mState1 = mstate;
	}

	/**
	 * The row count and the item at each position come straight from the list, so the list must
	 * not be null.
	 */
	@Override
	public int getCount() {
		return mState1.size();
	}

	@Override
	public Object getItem(int position) {
		return  mState1.get(position);
	}

	@Override
	public long getItemId(int position) {
		return  position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View rowView = convertView;

		// A new row is inflated only when there is none to recycle. The holder is stored as the
		// tag, so a recycled row gets back the same TextView reference without another lookup.
		if(convertView == null)
		{
			holder = new ViewHolder();
			rowView = LayoutInflater.from(mContext).inflate(R.layout.training_state_row_item, parent, false);


			rowView.setTag(holder);
			holder.training_state_item = (TextView) rowView.findViewById(R.id.training_state_row_item_id);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		 
		// Runs for new and recycled rows alike, so a reused row always shows the name at its
		// current position.
		holder.training_state_item.setText(mState1.get(position).getState_Name().toString());

		return rowView;
	}
}
