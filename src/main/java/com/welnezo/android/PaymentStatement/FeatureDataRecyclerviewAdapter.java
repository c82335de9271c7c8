/*
 * Shows a list of Features_Data rows in a RecyclerView, using one of three row layouts per item.
 * getItemViewType reads each item's View_Flag: "I" selects the payment layout, "B" the binary
 * layout, and any other value the repurchase layout. onCreateViewHolder inflates the matching
 * layout into PaymentView, BinaryView or RepurchaseView. onBindViewHolder works out the same type
 * again from the position, casts the holder and copies that group's getters into its TextViews.
 * The list is shared with the caller, and the item count is fixed when the adapter is built.
 */
package com.welnezo.android.PaymentStatement;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.R;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive as the base ViewHolder type and must be
 * cast to the subclass chosen for that position.
 */
public class FeatureDataRecyclerviewAdapter extends RecyclerView.Adapter
{
    /**
     * The caller's list itself, not a copy; positions index straight into it.
     */
    private ArrayList<Features_Data> features_data;
    private static final String TAG = FeatureDataRecyclerviewAdapter.class.getSimpleName();
    Context mContext;
    /**
     * Set once from the list size in the constructor and returned by getItemCount, so items added
     * to or removed from the list afterwards are not reflected until a new adapter is built.
     */
    int total_types;
    /**
     * View type codes. They must stay distinct, because onCreateViewHolder and onBindViewHolder
     * both switch on them.
     */
    private static  final int PAYMENT_VIEW = 1;
    private static final int BINARY_VIEW = 2;
    private static final int REPURCHASE_VIEW = 3;

    private Onforwardbuttonclick mOnarrowclick;

    public FeatureDataRecyclerviewAdapter(Context context,final ArrayList<Features_Data> features_data)
    {
        this.features_data = features_data;

        this.mContext = context;
        // A null list throws NullPointerException here, so callers must pass a list, even an empty
        // one.
        total_types = features_data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Calls equals on the flag, so an item whose View_Flag is null throws
        // NullPointerException. The comparison is case-sensitive: "i" or "b" falls through to the
        // repurchase layout.
        if (features_data.get(position).getView_Flag().equals("I"))
        {
            Log.e(TAG, "getItemViewType" + features_data.get(position).getView_Flag());

            return PAYMENT_VIEW;
        }else if (features_data.get(position).getView_Flag().equals("B"))
        {
            return BINARY_VIEW;
        }else
            {
            return REPURCHASE_VIEW;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a type outside the three constants, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType)
        {

            case PAYMENT_VIEW:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_sale_child, parent, false);
                viewHolder = new PaymentView(itemView);
                Log.e("", "oncreate holder : " + viewType);
                // Holders marked non-recyclable are not put back in the recycled pool for reuse,
                // so scrolling creates fresh views instead of rebinding old ones.
                viewHolder.setIsRecyclable(false);

                break;
            case BINARY_VIEW:
                View BinaryitemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.next_sale_child, parent, false);
                viewHolder = new BinaryView(BinaryitemView);
                viewHolder.setIsRecyclable(false);
                break;

            case REPURCHASE_VIEW:

                View RepurchaseitemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.repurchase_childe_sale, parent, false);
                viewHolder = new RepurchaseView(RepurchaseitemView);
                Log.e("", "oncreate holder : " + viewType);
                viewHolder.setIsRecyclable(false);
                break;


        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Uses getItemViewType for the same position that created the holder, so the casts below
        // match the holder's class.
        switch (getItemViewType(position)) {

            case PAYMENT_VIEW:
                PaymentView PaymentviewHolder = (PaymentView) holder;

                // Each setText pulls from the payment group of getters. Fields left null show an
                // empty TextView.
                PaymentviewHolder.SrNo1.setText(features_data.get(position).getSrNo1());
                PaymentviewHolder.chkno.setText(features_data.get(position).getChkno());
                PaymentviewHolder.bank.setText(features_data.get(position).getBank());
                PaymentviewHolder.chkDate.setText(features_data.get(position).getChkDate());
                PaymentviewHolder.Amount.setText(features_data.get(position).getAmount());
                PaymentviewHolder.TDS.setText(features_data.get(position).getTDS());
                PaymentviewHolder.Sc.setText(features_data.get(position).getSc());
                PaymentviewHolder.ProdDed.setText(features_data.get(position).getProdDed());
                PaymentviewHolder.chkamt.setText(features_data.get(position).getChkamt());

                break;
            case BINARY_VIEW:

                BinaryView Binaryviewholder = (BinaryView) holder;
                // A binary row reads only the SrNo2 group plus CalDate, codeno and Amt. Payment
                // and repurchase fields on the same item are ignored.
                Binaryviewholder.SrNo2.setText(features_data.get(position).getSrNo2());
                Binaryviewholder.CalDate.setText(features_data.get(position).getCalDate());
                Binaryviewholder.codeno.setText(features_data.get(position).getCodeno());
                Binaryviewholder.PaidLPt.setText(features_data.get(position).getPaidLPt());
                Binaryviewholder.PaidRPt.setText(features_data.get(position).getPaidRPt());
                Binaryviewholder.RatioPaidLPt.setText(features_data.get(position).getRatioPaidLPt());
                Binaryviewholder.RatioPaidRPt.setText(features_data.get(position).getRatioPaidRPt());
                Binaryviewholder.BLCf.setText(features_data.get(position).getBLCf());
                Binaryviewholder.BRCf.setText(features_data.get(position).getBRCf());
                Binaryviewholder.Sets.setText(features_data.get(position).getSets());
                Binaryviewholder.Amt.setText(features_data.get(position).getAmt());

                break;

            case REPURCHASE_VIEW:

                RepurchaseView Repurchaseviewholder = (RepurchaseView) holder;
                // CalDate and codeno are shared with the binary group, so an item's single values
                // for them appear in whichever of the two layouts its flag selects.
                Repurchaseviewholder.SrNo3.setText(features_data.get(position).getSrNo3());
                Repurchaseviewholder.CalDate.setText(features_data.get(position).getCalDate());
                Repurchaseviewholder.codeno.setText(features_data.get(position).getCodeno());
                Repurchaseviewholder.Per_Pos.setText(features_data.get(position).getPer_Pos());
                Repurchaseviewholder.InvNo.setText(features_data.get(position).getInvNo());
                Repurchaseviewholder.DiffCom.setText(features_data.get(position).getDiffCom());
                Repurchaseviewholder.RepAmt.setText(features_data.get(position).getRepAmt());
                Repurchaseviewholder.ComAmt.setText(features_data.get(position).getComAmt());
                Repurchaseviewholder.RepCodeNo.setText(features_data.get(position).getRepCodeNo());

                break;

                // Unreachable, because getItemViewType returns only the three handled codes.
                default:
                    break;
        }



    }

    @Override
    public int getItemCount() {
        // Returns the stored size rather than features_data.size(). For a list of 5 that later
        // grows to 7, only positions 0 to 4 are shown.
        return total_types;
    }

    /**
     * Holds the nine TextViews of the first_sale_child layout. Each lookup returns null if that
     * layout lacks the id, and the bind step would then throw.
     */
    public static  class PaymentView extends RecyclerView.ViewHolder

    {

        private TextView SrNo1, chkno, bank, chkDate, Amount, TDS, Sc, ProdDed, chkamt;
        private TextView paymenttext;

        public PaymentView(@NonNull View view) {
            super(view);
            SrNo1 = (TextView) view.findViewById(R.id.icd_SrNo1);
            chkno = (TextView) view.findViewById(R.id.icd_checkno);
            bank = (TextView) view.findViewById(R.id.icd_bank);
            chkDate = (TextView) view.findViewById(R.id.icd_chadate);
            Amount = (TextView) view.findViewById(R.id.icd_amount);
            TDS = (TextView) view.findViewById(R.id.icd_tds);
            Sc = (TextView) view.findViewById(R.id.icd_sc);
            ProdDed = (TextView) view.findViewById(R.id.icd_prodad);
            chkamt = (TextView) view.findViewById(R.id.icd_chqamt);

        }
    }

    /**
     * Holds the eleven TextViews of the next_sale_child layout, one for each binary field bound in
     * onBindViewHolder.
     */
    public static class BinaryView extends RecyclerView.ViewHolder

    {
        private TextView SrNo2, CalDate, codeno, PaidLPt, PaidRPt, RatioPaidLPt, RatioPaidRPt, BLCf, BRCf, Sets, Amt;
        ImageButton ArrowButton;


        public BinaryView(@NonNull View view) {
            super(view);
            SrNo2 = view.findViewById(R.id.binary_SrNo2);
            CalDate = view.findViewById(R.id.binary_CalDate);
            codeno = view.findViewById(R.id.binary_codeno);
            PaidLPt = view.findViewById(R.id.binary_paidlpt);
            PaidRPt = view.findViewById(R.id.binary_paidRpt);
            RatioPaidLPt = view.findViewById(R.id.paid_Ratio_paidlpt);
            RatioPaidRPt = view.findViewById(R.id.binary_Ratio_paidrpt);
            BLCf = view.findViewById(R.id.binary_blcf);
            BRCf = view.findViewById(R.id.binary_brcf);
            Sets = view.findViewById(R.id.binary_sets);
            Amt = view.findViewById(R.id.binary_amount);
        }
    }

    /**
     * Holds the nine TextViews of the repurchase_childe_sale layout, matching the nine repurchase
     * setText calls.
     */
    public static class RepurchaseView extends RecyclerView.ViewHolder {
        private TextView SrNo3, CalDate, codeno, Per_Pos, InvNo, DiffCom, RepAmt, ComAmt, RepCodeNo;
        ImageButton ArrowButton;

        public RepurchaseView(@NonNull View view) {
            super(view);

            SrNo3 = (TextView) view.findViewById(R.id.repur_SrNo3);
            CalDate = (TextView) view.findViewById(R.id.repur_calDate);
            codeno = (TextView) view.findViewById(R.id.repur_codeno);
            Per_Pos = (TextView) view.findViewById(R.id.repur_perposition);
            InvNo = (TextView) view.findViewById(R.id.repur_ivno);
            DiffCom = (TextView) view.findViewById(R.id.repur_diffcom);
            RepAmt = (TextView) view.findViewById(R.id.repur_RepAmt);
            ComAmt = (TextView) view.findViewById(R.id.repur_comamt);
            RepCodeNo = (TextView) view.findViewById(R.id.repur_repcodeno);
        }
    }



}
