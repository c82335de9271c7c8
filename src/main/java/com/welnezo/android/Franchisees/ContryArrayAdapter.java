/*
 * Supplies a spinner with one text row per string in the array it was built with. The closed
 * spinner and its drop-down list both go through getCustomView, so they look the same.
 */
package com.welnezo.android.Franchisees;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

public class ContryArrayAdapter extends ArrayAdapter<String> {
    private String[] countryList;
    private Context mContext;

    public ContryArrayAdapter(Context context, int textViewResourceId,
                              String[] objects) {
        super(context, textViewResourceId, objects);
        mContext = context;
        this.countryList = objects;
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);
    }

    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return getCustomView(pos, cnvtView, prnt);
    }

    /**
     * Inflates a new spinner_item on every call, leaving convertView unused, and sets its
     * country_name_text to countryList[position]. For example, position 2 shows the third array
     * entry.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this.mContext
                .getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View mySpinnerView = inflater.inflate(R.layout.spinner_item, parent,
                false);



        TextView main_text = (TextView) mySpinnerView
                .findViewById(R.id.country_name_text);
        main_text.setText(countryList[position]);


        return mySpinnerView;

    }

}
