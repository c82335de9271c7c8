/*
 * Binds the DirectData array to a ListView, one my_direct_list_row per entry showing the name,
 * member id and code number. A ViewHolder stored in each row's tag keeps the three text views, so
 * recycled rows skip the findViewById lookups.
 */
package com.welnezo.android.MyDirects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

public class MyDirectAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private Context mContext;
    private DirectData[] dataList;
    private final String TAG = "MyDirectAdapter";

    public MyDirectAdapter(Context context, DirectData[] list) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        dataList = list;
    }

    @Override
    public int getCount() {
        // An empty array yields an empty list; the array itself must not be null.
        return dataList.length;
    }

    @Override
    public Object getItem(int position) {
        return dataList[position];
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;
        View view = null;
        if (convertView == null) {
            mHolder = new ViewHolder();
            // Passing parent with attachToRoot false applies the row's layout params without
            // adding the row to the list yet.
            view = mInflater.inflate(R.layout.my_direct_list_row, parent, false);
            view.setTag(mHolder);

            mHolder.my_direct_DirName = (TextView) view.findViewById(R.id.my_direct_DirName);
            mHolder.my_direct_DirMemId = (TextView) view.findViewById(R.id.my_direct_DirMemId);
            mHolder.my_direct_DirCodeNo = (TextView) view.findViewById(R.id.my_direct_DirCodeNo);
        } else {
            view = convertView;
            mHolder = (ViewHolder) view.getTag();
        }

        // All three fields are set on every call, so a recycled row never keeps text from its
        // previous entry.
        mHolder.my_direct_DirName.setText(dataList[position].getDirName());
        mHolder.my_direct_DirMemId.setText(dataList[position].getDirMemId());
        mHolder.my_direct_DirCodeNo.setText(dataList[position].getDirCodeNo());

        return view;
    }

    private class ViewHolder {
        private TextView my_direct_DirName = null, my_direct_DirMemId = null, my_direct_DirCodeNo = null;
    }
}
