/*
 * Shows an array of DirectData entries in a ListView, one inflated row per entry, with code,
 * member id, name and attribute text. Rows are recycled through a ViewHolder stored as the view
 * tag, so findViewById runs only when a new row is inflated. The last row shows a right-only arrow
 * and every other row a two-way arrow.
 */
package com.welnezo.android.RepGenealogy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnezo.android.R;

public class RepGeneDetailsAdapter extends BaseAdapter {

    private Context mContext;
    private final String TAG = "RepGeneDetailsAdapter";
    private final LayoutInflater mInflater;
    private DirectData  directDatas[];

    public RepGeneDetailsAdapter(Context context, DirectData[] directDatas) {

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.mContext = context;

        this.directDatas = directDatas;

    }

    @Override
    public int getCount() {

        // The row count is the array length, so the array passed to the constructor must not be
        // null.
        return directDatas.length;
    }

    @Override
    public Object getItem(int position) {

        return directDatas[position];
    }

    @Override
    public long getItemId(int position) {

        // The position serves as the id because entries carry no separate numeric key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View rowView;

        if (convertView == null) {

            holder = new ViewHolder();

            rowView = mInflater.inflate(R.layout.rep_gene_details_row, parent,
                    false);

            // The tag holds the same holder object that is filled just below, so setting it before
            // caching the children is safe.
            rowView.setTag(holder);

            // Cache the children
            holder.dir_code = (TextView) rowView.findViewById(R.id.dir_code);
            holder.dir_mem_id = (TextView) rowView.findViewById(R.id.dir_mem_id);
            holder.dir_name = (TextView) rowView.findViewById(R.id.dir_name);
            holder.dir_att_string = (TextView) rowView.findViewById(R.id.dir_att_string);
            holder.arrow_img =(ImageView)rowView.findViewById(R.id.arrow_img);


        } else {

            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        }

        // The arrow is set on every bind, not only for new rows, because a recycled view may last
        // have shown the final row. With 3 entries, position 2 gets the right arrow and positions
        // 0 and 1 get the two-way arrow.
        if (position == directDatas.length-1){

            holder.arrow_img.setImageResource(R.drawable.new_arrow_right);
        }else {
            holder.arrow_img.setImageResource(R.drawable.new_arrow_both);
        }

        // The code is followed by " - ", so code 12 shows as "12 - " ahead of the member id in the
        // next TextView.
        holder.dir_code.setText(directDatas[position].getDirCodeNo() + " - ");
        holder.dir_mem_id.setText(directDatas[position].getDirMemId());
        holder.dir_name.setText(directDatas[position].getDirName());
        holder.dir_att_string.setText(directDatas[position].getAttString());

        return rowView;

    }


    private class ViewHolder {

        private TextView dir_code;
        private TextView dir_mem_id;
        private TextView dir_name;
        private TextView dir_att_string;
        private ImageView arrow_img;

    }

}
