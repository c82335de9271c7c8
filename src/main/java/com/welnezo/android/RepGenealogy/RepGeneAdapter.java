/*
 * Adapter that shows an AllCodes array as list rows, each with a code number and a member ID. The
 * array is stored as given, and its length is the row count. getView uses the ViewHolder pattern:
 * views are looked up when a row is inflated and then reused through the row's tag.
 */
package com.welnezo.android.RepGenealogy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

public class RepGeneAdapter extends BaseAdapter{

	private final LayoutInflater mInflater;
	private final String TAG="RepGeneAdapter";
	private AllCodes dataList[];
	private Context mContext;

	private class ViewHolder
	{
		private TextView CodeNo, repibdno;

	}


	/**
	 * The inflater is fetched once from the given context and used for every row.
	 */
	public RepGeneAdapter(Context applicationContext,
			AllCodes allcodes[]) {
		mInflater = (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		dataList = allcodes;
		mContext = applicationContext;
	}



	@Override
	public int getCount() {
		return dataList.length;
	}

	@Override
	public Object getItem(int position) {
		return dataList[position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {


		ViewHolder holder = null;
		View rowView = convertView;

		// A row is inflated and its two TextViews looked up only when no recycled row is passed
		// in.
		if(convertView == null)
		{
			holder = new ViewHolder();
			rowView = mInflater.inflate(R.layout.rep_gene_item_row, parent, false); 
			rowView.setTag(holder);
			holder.CodeNo = (TextView) rowView.findViewById(R.id.repcodeno);

			holder.repibdno = (TextView) rowView.findViewById(R.id.repibdno);

		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		// Both fields are written on every call, so recycled rows never keep old text. The code
		// number and member ID must be non-null, because toString is called on them.
		holder.CodeNo.setText((dataList[position].getCodeNo()).toString());
		holder.repibdno.setText((dataList[position].getMemId()).toString());


		return rowView;
	}

	/**
	 * The item ID is just the position, so IDs are not stable when the array changes.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}
}
