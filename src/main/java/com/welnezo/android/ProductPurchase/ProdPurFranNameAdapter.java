/*
 * Supplies rows for the franchisee spinner: each row of the shared title_row_item layout shows one
 * entry's franchisee name and, in its second text view, that entry's id. getView builds or
 * recycles a row, and entries are read by position, so index i of the spinner maps directly to
 * fran_id.get(i).
 */
package com.welnezo.android.ProductPurchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.ArrayList;

public class ProdPurFranNameAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Fran_Id> fran_id;



    public ProdPurFranNameAdapter(Context context, ArrayList<Fran_Id> fran_id) {
        this.mContext = context;
        this.fran_id = fran_id;
    }

    @Override
    public int getCount() {
        return fran_id.size();
    }

    @Override
    public Object getItem(int i) {
        return fran_id.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id because the entries carry no numeric key here; the ids shift
        // if the list is reordered.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // inflate the layout
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, viewGroup, false);
            // The holder is tagged before its fields are filled; this is harmless because the tag
            // refers to the same object that is filled just below.
            view.setTag(holder);
            holder.titleName = (TextView) view.findViewById(R.id.title_row_id);
            holder.titleID = (TextView) view.findViewById(R.id.title_Name_row_id);
        } else {
            // reuse the ViewHolder of the recycled row
            holder = (ViewHolder) view.getTag();

        }
        holder.titleName.setText(fran_id.get(position).getFranchiseeName());
        holder.titleID.setText(fran_id.get(position).getFranchiseeId());
        return view;
    }


    private class ViewHolder {

        private TextView titleName , titleID;

    }
}
