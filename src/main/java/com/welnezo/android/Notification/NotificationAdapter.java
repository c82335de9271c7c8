/*
 * Binds a list of notices to list rows, each row showing the formatted post date, the notice
 * heading and the notice text. A row is inflated only when no convertView is supplied. Its three
 * text views are then cached in a ViewHolder stored as the view's tag, so recycled rows reuse them
 * without further lookups.
 */
package com.welnezo.android.Notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;
import com.welnezo.android.Utils.Utility;

import java.util.List;

public class NotificationAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final String TAG =NotificationAdapter.class.getSimpleName();
    private Context mContext;
    private List<JData> DataList;

    /**
     * Keeps the list reference as given; getCount calls size() on it, so it must not be null.
     */
    public NotificationAdapter(Context context, List<JData> recipeLists){

        mInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext=context;
        DataList=recipeLists;
    }
    @Override
    public int getCount() {
        return DataList.size();
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View v;
        if(convertView==null){
            holder=new ViewHolder();
            v=mInflater.inflate(R.layout.notification_list_item,parent,false);
            // The holder is tagged before it is filled; later calls that reuse this view get it
            // back from the tag.
            v.setTag(holder);
            holder.mDateTextView=(TextView)v.findViewById(R.id.notification_date_textview);
            holder.mHeadingTextView=(TextView)v.findViewById(R.id.notification_heading_textview);
            holder.mNewsTextView=(TextView)v.findViewById(R.id.notification_news_textview);
        }
        else{
            holder=(ViewHolder)convertView.getTag();
            v=convertView;
        }
        // PostDate passes through Utility.ShowDate for display; the heading and the notice text
        // are shown as received.
        holder.mDateTextView.setText(Utility.ShowDate(DataList.get(position).getPostDate()));
        holder.mHeadingTextView.setText(DataList.get(position).getNoticeHeading());
        // The view field named mNewsTextView holds the notice body here.
        holder.mNewsTextView.setText(DataList.get(position).getNotice());

        return v;
    }

    private class ViewHolder {

        private TextView mDateTextView;
        private TextView mHeadingTextView;
        private TextView mNewsTextView;
    }
}
