/*
 * Lists ProductLanguages entries, one text row each showing the entry's language. getView inflates
 * a row and tags it with a ViewHolder the first time, then reuses that holder for recycled rows.
 */
package com.welnezo.android.Product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.ArrayList;

public class LanguagesAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<ProductLanguages> mTitle1;

  public LanguagesAdapter(Context context, ArrayList<ProductLanguages> arrayList){
        mContext = context;
        mTitle1 = arrayList;
    }

    @Override
    public int getCount() {
        return mTitle1.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mTitle1.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position is used as the id, so ids follow list order.
        return arg0;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.title_row_item, parent, false);
            // Storing the holder in the tag lets recycled rows skip the findViewById lookup.
            view.setTag(holder);

            holder.title = (TextView) view.findViewById(R.id.title_row_id);
        } else {

            holder = (ViewHolder) view.getTag();
        }

        // Set on every call so a recycled row shows the current entry.
        holder.title.setText(mTitle1.get(position).getLanguage());

        return view;
    }

    private class ViewHolder {

        private TextView title;

    }
}
