/*
 * Binds a list of AllCode entries to ListView rows, showing each entry's code number and member
 * id. Rows are inflated once and then recycled. A ViewHolder stored as the row's tag keeps the
 * row's two TextViews, so later calls skip the view lookups.
 */
package com.welnezo.android.Sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.List;

public class SalesAdapter extends BaseAdapter {
    private final String TAG=SalesAdapter.class.getSimpleName();
    /**
     * Held by reference from the constructor. getCount and getView read it directly, so a null
     * list throws on first use.
     */
    private List<AllCode> DataList;
    private Context mContext;
    private final LayoutInflater mInflater;
    public SalesAdapter(Context Activity_Context,List<AllCode> LeadDataList){
        mInflater = (LayoutInflater) Activity_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DataList = LeadDataList;
        mContext=Activity_Context;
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
        // The position doubles as the id. SalesActivity's click handler also indexes the backing
        // list by position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SalesAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new SalesAdapter.ViewHolder();
            convertView = mInflater.inflate(R.layout.sales_item_row, parent, false);
            // The holder is attached before its views are looked up, which works because it is the
            // same object either way. Reused rows skip inflation and return this holder from
            // getTag.
            convertView.setTag(holder);
            holder.salescode=(TextView)convertView.findViewById(R.id.sales_code_name);
            holder.salesname=(TextView)convertView.findViewById(R.id.sales_ibd_name);

        } else {
            holder = (SalesAdapter.ViewHolder) convertView.getTag();
        }

        // Both values go through toString, so an entry with a null code number or member id throws
        // NullPointerException.
        holder.salescode.setText(DataList.get(position).getCodeNo().toString());
        holder.salesname.setText(DataList.get(position).getMemId().toString());

        return convertView;
    }

   private class ViewHolder{
     private   TextView salescode;
       private   TextView salesname;
    }

}
