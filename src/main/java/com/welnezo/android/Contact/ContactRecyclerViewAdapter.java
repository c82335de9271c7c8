/*
 * Binds a list of Contact_Arr entries to RecyclerView rows, one row per entry, each inflated from
 * the contact item layout. MyViewHolder looks up the seven TextViews once for each inflated row.
 * onBindViewHolder fills them from the entry at that position and hides the customer care and
 * email views when their strings are empty. The list is held by reference, so the adapter must be
 * notified after the caller changes it.
 */
package com.welnezo.android.Contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.R;

import java.util.ArrayList;

public class ContactRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<Contact_Arr> dataSet;

    public ContactRecyclerViewAdapter(Context mContext,ArrayList<Contact_Arr> data){
        this.mContext=mContext;
        this.dataSet=data;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent with attachToRoot set to false, because RecyclerView
        // attaches each row itself.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_us_child_item,viewGroup,false);
        return new MyViewHolder(view);
    }


    /**
     * Fills a reused holder from the entry at this position. The coordinates are shown with
     * Double.toString, so both must be present, and a whole-number latitude such as 12 displays as
     * 12.0.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // equals is called on both strings below, so these fields must be non-null in every entry.
        String strcustomercare=dataSet.get(position).getCustomerCare();
        String strEmail=dataSet.get(position).getEmailId();
        // Visibility is set in both branches because holders are reused: a row recycled from an
        // entry with no customer care number would otherwise stay hidden. INVISIBLE keeps the
        // view's space, so the row layout does not shift.
        if(strcustomercare.equals("")){
            ((MyViewHolder) holder).customercare.setVisibility(View.INVISIBLE);
        } else {
            ((MyViewHolder) holder).customercare.setVisibility(View.VISIBLE);
        }
        // Handles the email view the same way, showing or hiding it on every bind.
        if(strEmail.equals("")){
            ((MyViewHolder) holder).Emailid.setVisibility(View.INVISIBLE);
        } else {
            ((MyViewHolder) holder).Emailid.setVisibility(View.VISIBLE);
        }

        ((MyViewHolder) holder).CompamyName.setText(dataSet.get(position).getCompanyName());
        ((MyViewHolder) holder).Address.setText(dataSet.get(position).getAddress());
        ((MyViewHolder) holder).Emailid.setText(dataSet.get(position).getEmailId());
        ((MyViewHolder) holder).customercare.setText(dataSet.get(position).getCustomerCare());
        ((MyViewHolder) holder).companywebsite.setText(dataSet.get(position).getWebsite());
        ((MyViewHolder) holder).lattitude.setText(dataSet.get(position).getLatitude().toString());
        ((MyViewHolder) holder).longitude.setText(dataSet.get(position).getLongitude().toString());

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
    /**
     * Caches the seven TextViews of an inflated row so that binding does not search the view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView CompamyName;
        public TextView Address;
        public TextView Emailid;
        public TextView customercare;
        public TextView companywebsite;
        public TextView longitude;
        public TextView lattitude;

        public MyViewHolder(View view ){
            super(view);
            CompamyName=(TextView)view.findViewById(R.id.contact_us_demo_cmpanyname);
            Address=(TextView)view.findViewById(R.id.contact_us_demo_address);
            Emailid=(TextView)view.findViewById(R.id.contact_us_demo_emailid);
            customercare=(TextView)view.findViewById(R.id.contact_us_demo_customercareno);
            companywebsite=(TextView)view.findViewById(R.id.contact_us_demo_companywebsite);
            longitude=(TextView)view.findViewById(R.id.contact_us_demo_longitude);
            lattitude=(TextView)view.findViewById(R.id.contact_us_demo_lattitude);
        }
    }


}
