/*
 * Turns an array of TitleName objects into list rows, one per element, each showing its
 * titleHeading. getView inflates allclubid_list_item only when the ListView has no recycled row to
 * offer. It keeps the row's TextView in a ViewHolder stored as the view's tag, so reused rows skip
 * the lookup.
 */
package com.welnezo.android.AllClubId;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

public class AllClubIdListAdapter extends BaseAdapter {


	private final String TAG = "AllClubIdListAdapter";
	private TitleName[] titleName;
	private Context mContext;
	private final LayoutInflater mInflater;


	public AllClubIdListAdapter(Context context, TitleName[] title1) {
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		titleName = title1;
		mContext = context;
	}

	@Override
	public int getCount() {
		// The row count is the array length, so the array passed in must not be null.
		return titleName.length;
	}

	@Override
	public Object getItem(int i) {

		return titleName[i];
	}

	@Override
	public long getItemId(int i) {

		// The position doubles as the id; the activity relies on position, not id, when a row is
		// tapped.
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		ViewHolder holder;
		if (view == null) {

			holder = new ViewHolder();

			view = mInflater.inflate(R.layout.allclubid_list_item, parent, false);

			// The tag and holder are the same object, so filling the holder after tagging still
			// works.
			view.setTag(holder);
			holder.list_title = (TextView) view.findViewById(R.id.list_title);
		} else {
			holder = (ViewHolder) view.getTag();
		}


		holder.list_title.setText(titleName[position].getTitleHeading().toString());

		return view;
	}

	private class ViewHolder {

		private TextView list_title;

	}
}
