/*
 * Binds a list of ShopData to an ExpandableListView, with one group per entry and exactly one
 * child per group; group and child both read from the same list index. Row views are reused
 * through tags: when a row is first inflated, its TextViews are looked up and stored in a holder.
 * Later calls for a recycled row fetch that holder and only rewrite the text.
 */
package com.welnezo.android.Franchisees;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.List;

/**
 * Expandable list of shops. Each ShopData is one group showing serial, name and city, and its
 * single child shows address and mobile number.
 */
public class FranchieesAdapter extends BaseExpandableListAdapter {

    private Context mContext ;
    private final LayoutInflater mInflater ;

    /**
     * Held by reference, not copied, and getGroupCount reads its size on each call.
     */
    private List<ShopData> DataList ;

    private final String TAG  = "FranchieesAdapter" ;
    public FranchieesAdapter(Context context, List<ShopData> dataList) {
        this.mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context ;
        this.DataList = dataList ;
    }


    @Override
    public int getGroupCount() {
        return DataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the detail row for that shop.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return DataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the same ShopData as its group; childPosition is not needed because there
        // is only one child.
        return DataList.get(groupPosition) ;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child IDs are their positions, so with one child per group each child ID is 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ViewHolder holder = null ;

        if(convertView == null)
        {
            holder = new ViewHolder() ;
            convertView = mInflater.inflate(R.layout.franchiess_list_item,parent,false);
            // The holder is attached before its fields are filled; the later assignments still
            // land in the same object the tag points to.
            convertView.setTag(holder);

            holder.mNewsTextView = (TextView) convertView.findViewById(R.id.franchiees_news_textview);
            holder.mHeadingTextView =(TextView) convertView.findViewById(R.id.franchiees_heading_textview) ;
            holder.mserialTextView = (TextView) convertView.findViewById(R.id.franchiees_serial_textview);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mHeadingTextView.setText(DataList.get(groupPosition).getShopName());
        // The serial number gets a trailing dot, so SrNo 3 shows as "3.".
        holder.mserialTextView.setText(DataList.get(groupPosition).getSrNo() +".");
        holder.mNewsTextView.setText(DataList.get(groupPosition).getCity());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder = null;

        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = mInflater.inflate(R.layout.franchisee_child_row, parent, false);
            convertView.setTag(holder);
            holder.address = (TextView) convertView.findViewById(R.id.franchiees_address_textview);
            holder.mob_number = (TextView) convertView.findViewById(R.id.franchiees_mobile_textview);
        } else {

            holder = (ChildViewHolder) convertView.getTag() ;
        }

        holder.address.setText(DataList.get(groupPosition).getAddress());
        holder.mob_number.setText(DataList.get(groupPosition).getMobNo());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the three group-row TextViews so findViewById runs only when a row is first inflated.
     */
    private class ViewHolder
    {
        private TextView mNewsTextView ;
        private TextView mserialTextView ;
        private TextView mHeadingTextView;
    }

    /**
     * Same caching for the two child-row TextViews.
     */
    private class ChildViewHolder
    {
        private TextView address;
        private TextView mob_number;
    }
}
