/*
 * Binds a list of KitDetails to rows inflated from kitdetails_row_item_layout, with one row for
 * each entry. Each row shows the referenced product id, the name, the free quantity and the paid
 * quantity, taken straight from the bean's strings. The list reference passed in is kept as is, so
 * the row count always follows that list's current size.
 */
package com.welnezo.android.ProductPurchase;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.R;

import java.util.ArrayList;

class KitDtlsAdapter extends RecyclerView.Adapter<KitDtlsAdapter.MyHolderView> {
    private Context mContext;
    private ArrayList<KitDetails> mkitDetails;
    public KitDtlsAdapter(KitDetailsActivity context, ArrayList<KitDetails> kitDTls) {
        mContext = context;
        mkitDetails = kitDTls;
    }
    /**
     * Caches the four TextViews of a row once, so binding does not repeat findViewById lookups for
     * every item.
     */
    public class MyHolderView extends RecyclerView.ViewHolder {

        private TextView kit_ProductID;
        private TextView kit_ProductName;
        private TextView kit_Free_qty;
        private TextView kit_Paid_qty;

        public MyHolderView(View itemView) {

            super(itemView);

            kit_ProductID =  itemView.findViewById(R.id.kit_ProductID);
            kit_ProductName =  itemView.findViewById(R.id.kit_ProductName);
            kit_Free_qty =  itemView.findViewById(R.id.kit_Free_qty);
            kit_Paid_qty =  itemView.findViewById(R.id.kit_Paid_qty);
        }
    }
    @Override
    public KitDtlsAdapter.MyHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.kitdetails_row_item_layout, parent, false);
        KitDtlsAdapter.MyHolderView myHolderView = new KitDtlsAdapter.MyHolderView(view);
        return myHolderView;
    }
    @Override
    public void onBindViewHolder(KitDtlsAdapter.MyHolderView myHolderView, final int position) {

        // Each bind reads the entry at position four times. The free quantity goes to kit_Free_qty
        // and the paid quantity to kit_Paid_qty, so swapping these ids in the layout would swap
        // the labels.
        myHolderView.kit_ProductID.setText(mkitDetails.get(position).getRef_Prod_Id());
        myHolderView.kit_ProductName.setText(mkitDetails.get(position).getKitProd_Name());
        myHolderView.kit_Free_qty.setText(mkitDetails.get(position).getFree_Qty());
        myHolderView.kit_Paid_qty.setText(mkitDetails.get(position).getPaid_Qty());
    }
    @Override
    public int getItemCount() {
        // Logs the row count at error level on every call, and RecyclerView calls this often
        // during layout.
        Log.e("kitDetails", "getItemCount: " + mkitDetails.size());
        return mkitDetails.size();
    }
}
