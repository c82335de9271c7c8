/*
 * Backs a list view with a plain String array, one row per element. Each row is inflated from the
 * company profile layout and shows its string in a single TextView. Rows are recycled through a
 * ViewHolder stored as the row's tag, so findViewById runs only when a new row is inflated.
 */
package com.welnezo.android.CompanyProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

public class CompanyProfileAdapter extends BaseAdapter {
    private Context context;
    private String[] StringData;
    private final String TAG= "CompanyProfileAdapter";

    private LayoutInflater mInflater; //to inflate the layout file

    /**
     * Keeps only the inflater and the array, and the context field is left unset. The array is
     * held by reference, so data must be non-null because getCount reads its length.
     */
    public  CompanyProfileAdapter(Context c, String[] data){
        mInflater= (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        StringData=data;
    }
    @Override
    public int getCount() {
        return StringData.length;
    }

    @Override
    public Object getItem(int position) {
        return StringData[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches the same string only while the array is
        // unchanged.
        return  position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            holder=new ViewHolder();
            convertView=mInflater.inflate(R.layout.activity_company__profile_,parent,false);
            convertView.setTag(holder);
            holder.ComapnyProfileTextView=(TextView)convertView.findViewById(R.id.company_profile_text);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        holder.ComapnyProfileTextView.setText(StringData[position]);
        return convertView;
    }
    private class ViewHolder{
        private TextView ComapnyProfileTextView;
    }
}
