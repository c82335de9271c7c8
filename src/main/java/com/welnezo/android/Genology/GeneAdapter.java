/*
 * Binds a list of Allcode rows to an AdapterView, with each row showing a code number and a member
 * id. getView inflates gene_item_row only when no recycled view is passed in. It stores a
 * ViewHolder in the view's tag, so recycled rows skip the findViewById lookups and only get their
 * texts reset.
 */
package com.welnezo.android.Genology;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.List;

public class GeneAdapter extends BaseAdapter {

    private final String TAG = "GeneAdapter";
    private Context mContext;
    /**
     * The caller's list reference is kept as is, so count and row contents follow whatever that
     * list holds at each call.
     */
    private List<Allcode> DataList;
    private final LayoutInflater mInflater;

    public GeneAdapter(Context context, List<Allcode> DataList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.DataList = DataList;
        this.mContext = context;
    }

    private class ViewHolder {

        private TextView genecode, MemID;

    }

    @Override
    public int getCount() {
        return DataList.size();
    }

    @Override
    public Object getItem(int i) {
        return DataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are simply positions, so an id changes whenever rows are inserted or removed before
        // it.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.gene_item_row, parent, false);
            // Setting the tag before filling the holder's fields works because the tag refers to
            // the same holder object.
            convertView.setTag(viewHolder);
            viewHolder.genecode = convertView.findViewById(R.id.gene_code_name);
            viewHolder.MemID = convertView.findViewById(R.id.gene_ibd_name);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both fields of every row must be non-null, since each one is converted with toString.
        viewHolder.genecode.setText(DataList.get(position).getCodeNo().toString());
        viewHolder.MemID.setText(DataList.get(position).getMemId().toString());

        return convertView;
    }
}
