/*
 * Adapter that shows a DirectData array as rows with the code number, member ID, name and
 * attribute string of each entry. It also shows an arrow image that depends on the row's position.
 * Rows are recycled through a ViewHolder stored in each row's tag, so the five child views are
 * looked up only when a row is inflated. The array is kept as given and its length is the row
 * count.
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

public class RepGeneCodeDetailsAdapter extends BaseAdapter {
    private DirectData directDatas[];
    private Context mContext;
    private final LayoutInflater mInflater;
    private final String TAG = "RepGeneCodeDetailsAdapter";

    private class ViewHolder {

        private TextView code_details_dir_code, code_details_dir_mem_id, code_details_dir_name, code_details_dir_att_string;
        private ImageView arrow_img;
    }

    /**
     * The inflater is fetched once from the given context; the array is stored without copying.
     */
    public RepGeneCodeDetailsAdapter(Context applicationContext, DirectData directData[]) {
        this.mContext = applicationContext;
        this.directDatas = directData;
        mInflater = (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return directDatas.length;
    }

    @Override
    public Object getItem(int position) {
        return directDatas[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View rowView = convertView;

        // The child views are looked up only for a newly inflated row; a recycled row returns its
        // holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = mInflater.inflate(R.layout.rep_gene_code_details_row, parent, false);
            rowView.setTag(holder);
            holder.code_details_dir_code = (TextView) rowView.findViewById(R.id.code_details_dir_code);
            holder.code_details_dir_mem_id = (TextView) rowView.findViewById(R.id.code_details_dir_mem_id);
            holder.code_details_dir_name = (TextView) rowView.findViewById(R.id.code_details_dir_name);
            holder.code_details_dir_att_string = (TextView) rowView.findViewById(R.id.code_details_dir_att_string);
            holder.arrow_img = (ImageView) rowView.findViewById(R.id.arrow_img);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The arrow is set on every call because a recycled row may have been the last row before.
        // The last row gets the right-only arrow and all other rows get the two-way arrow; with 3
        // entries, positions 0 and 1 show the two-way arrow and position 2 the right arrow.
        if (position == directDatas.length - 1) {
            holder.arrow_img.setImageResource(R.drawable.new_arrow_right);
        } else {
            holder.arrow_img.setImageResource(R.drawable.new_arrow_both);
        }

        // The code number gets " - " appended, so it reads as a prefix to the member ID in the
        // next view; a null code number shows as "null - ".
        holder.code_details_dir_code.setText(directDatas[position].getDirCodeNo() + " - ");
        holder.code_details_dir_mem_id.setText(directDatas[position].getDirMemId());
        holder.code_details_dir_name.setText(directDatas[position].getDirName());
        holder.code_details_dir_att_string.setText(directDatas[position].getAttString());

        return rowView;
    }

    /**
     * The item ID is just the position, so IDs are not stable when the data changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
