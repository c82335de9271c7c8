/*
 * Adapts a list of Statement_Arr rows to a RecyclerView using two row layouts. A row whose
 * View_Flag is the empty string gets a summary layout with name, due and paid texts. Any other row
 * gets a layout showing the feature name, and tapping its whole item view reports the row's
 * position to the Onforwardbuttonclick callback. getItemViewType picks the layout both when a
 * holder is created and when it is bound, and the item count is fixed at construction from the
 * list size.
 */
package com.welnezo.android.PaymentStatement;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.R;

import java.util.ArrayList;

public class PaymentStateRecyclerviewAdapter extends RecyclerView.Adapter{


    Context mContext;
    /**
     * Set once from the list size in the constructor and returned by getItemCount, so rows added
     * to or removed from the list later do not change the count.
     */
    int total_types ;
    private Onforwardbuttonclick mOnarrowclick;
    private ArrayList<Statement_Arr> statementdataSet;
    private ArrayList<Features_Data> features_data;
    /**
     * getItemViewType returns only VIEW_WITHOUT_CLICK or VIEW_WITH_CLICK, and onCreateViewHolder
     * builds a holder for just these two.
     */
    private static final int VIEW_WITHOUT_CLICK= 1;
    private static final int VIEW_WITH_CLICK =2;
    private static final int VIEW_TEXTVIEW =3;

    public PaymentStateRecyclerviewAdapter(Context context, ArrayList<Statement_Arr> statementdataSet1, Onforwardbuttonclick mOnarrowclick) {
        this.statementdataSet =statementdataSet1;
        this.mContext=context;
        this.mOnarrowclick =mOnarrowclick;

        total_types = statementdataSet1.size();
    }

    @Override
    public int getItemViewType(int position) {
        // equals is called on the flag, so a null View_Flag throws here. Only the exact empty
        // string picks the summary layout; even a flag of a single space gives the clickable one.
        if((statementdataSet.get(position).getView_Flag().equals("")))
        {
            return VIEW_WITHOUT_CLICK;
        }
        else
        {
            return VIEW_WITH_CLICK;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_WITHOUT_CLICK:
                View view1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_paymentstatement_firstlayout, parent, false);
                 viewHolder=new WithoutKit(view1);
                Log.e("","oncreate holder : "+viewType);
                // Marked non-recyclable, so RecyclerView does not reuse this holder for another
                // row.
                viewHolder.setIsRecyclable(false);
                break;
            case VIEW_WITH_CLICK:
                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_paymentstatement_second_layout, parent, false);
                viewHolder=new WithKit(view2);
                viewHolder.setIsRecyclable(false);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The type is recomputed from the row, so the cast below relies on the row's flag being
        // the same as when its holder was created.
        switch(getItemViewType(position)) {
            case VIEW_WITHOUT_CLICK:
                WithoutKit versionto1=(WithoutKit)holder;
                versionto1.Incentive_text.setText(statementdataSet.get(position).getSummary_Inc_Name());
                Log.e("","onBindViewHolder settext : "+holder);
                versionto1.DueText.setText(statementdataSet.get(position).getSummary_Inc_Due());
                versionto1.ReceiveText.setText(statementdataSet.get(position).getSummary_Inc_Paid());
                break;
            case VIEW_WITH_CLICK:
                WithKit versionto2 =(WithKit)holder;
                versionto2.paymenttext.setText(statementdataSet.get(position).getFeatures_Name());
                ((WithKit) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Log.i("TAG", " Arrow Button clicked");
                        Log.d("lll", "onClick: "+position);

                        // PaymentStatementDetails passes itself as this callback and uses the
                        // index to read its own copy of the rows.
                        mOnarrowclick.onforwardbutton(position);

                    }
                });

                break;
        }


    }

    /**
     * Only the whole item view gets the click listener; ArrowButton is looked up but not used for
     * clicks.
     */
    public static class WithKit extends RecyclerView.ViewHolder{
        ImageView ArrowButton;
        TextView paymenttext;



        public WithKit(View itemView) {
            super(itemView);
            this.paymenttext=(TextView)itemView.findViewById(R.id.payment_paymentdetail_text);
            this.ArrowButton=(ImageView)itemView.findViewById(R.id.payment_paymentdetail_forwrdarow);
        }
    }

    public static class WithoutKit extends RecyclerView.ViewHolder {
         TextView DueText;
        TextView Incentive_text,
                 ReceiveText;



        public WithoutKit(View itemView) {
            super(itemView);

            this.Incentive_text=(TextView)itemView.findViewById(R.id.payment_statement_firstincentive_text);
            this.DueText=(TextView)itemView.findViewById(R.id.payment_statement_firstincentive_due_text);
            this.ReceiveText=(TextView)itemView.findViewById(R.id.payment_statement_firstincentive_received_text);

        }
    }


    @Override
    public int getItemCount() {
        return total_types;
    }
}
