/*
 * Adapts the FAQ entries array to the ListView, one row per FQueryData showing its serial number,
 * question and answer. Rows are recycled, with a ViewHolder stored in each row's tag so the child
 * views are looked up once per inflated row.
 */
package com.welnezo.android.FAQs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

public class FAQAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final String TAG=FAQAdapter.class.getSimpleName();
    private Context mContext;
    private FQueryData[] DataList;

    public FAQAdapter(Context context, FQueryData[] fQueryData)
    {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        // The array is kept by reference and must be non-null, since getCount reads its length.
        DataList =  fQueryData;
    }
    @Override
    public int getCount() {

        return  DataList.length;
    }

    @Override
    public Object getItem(int position) {
        return DataList[ position ];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, as entries carry no other key used here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        ViewHolder holder;

        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.faq_list_row, parent, false);
            // The holder is tagged before its fields are filled; this works because the tag holds
            // the same object that is filled right after.
            convertView.setTag(holder);

            holder.faq_que = (TextView) convertView.findViewById(R.id.faq_que);
            holder.faq_ans = (TextView) convertView.findViewById(R.id.faq_ans);
            holder.faq_sn = (TextView) convertView.findViewById(R.id.faq_sn);
        }
        else
        {
            // reuse the holder of the recycled row
            holder = (ViewHolder) convertView.getTag();
        }

        holder.faq_que.setText(DataList[position].getQData());
        holder.faq_ans.setText(DataList[position].getAData());
        // The serial number gets ". " appended, so SrNo "3" is shown as "3. ".
        holder.faq_sn.setText(DataList[position].getSrNo()+". ");

        return convertView;
    }

    private class ViewHolder
    {
        private TextView faq_que;
        private TextView faq_ans;
        private TextView faq_sn;
    }
}
