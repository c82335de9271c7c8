/*
 * Shows the payment statement screen: five header texts and a RecyclerView of statement rows, both
 * read from the object held by PayStatementManager. onCreate copies the rows into mAdapterData and
 * hands that list, with this activity as the callback, to PaymentStateRecyclerviewAdapter. When a
 * clickable row is tapped, the adapter calls onforwardbutton with its position. That method logs
 * the row's feature entries and opens FirstSalesActivity with the row's feature data as an extra.
 * Leaving through the toolbar arrow or the system back key plays a right-slide transition.
 */
package com.welnezo.android.PaymentStatement;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.R;

import java.util.ArrayList;

public class PaymentStatementDetails extends AppCompatActivity implements View.OnClickListener,Onforwardbuttonclick {

    private final String TAG = "PaymentStatementDetails";
    private ImageView BackButton;
    private Toolbar toolbar;
    private TextView AppTitleTextView;


    private TextView mStarPerformanceBonusDueTextview;
    private TextView mStarPerformanceBonusReceivedTextview;

    private TextView mStartupIncentivesDueTextview;
    private TextView mStartupIncentivesReceivedTextview;
    private paystateadapter mPaystateadapter;

    private TextView mSalesMatchingIncentivesDueTextview;
    private TextView mSalesMatchingIncentivesReceivedTextview;
    private TextView mReferralGenerationIncentivesDueTextview;
    private TextView mReferralGenerationIncentivesReceivedTextview;
    private LinearLayout paydetails;
    private NextSaleAdapter mNextSaleAdapter;
    private firstsaleAdapter mfFirstsaleAdapter;
    private LinearLayout fSalesID;
    private LinearLayout nSalesID;
private TextView Redemption_Due;
private TextView Redemption_Paid;
private TextView GiftVoucher_Due;
private TextView GiftVoucher_Paid;
private PayStatementResponsePojo statementResponsePojo;
    private RecyclerView mRecyclerView;
    private PaymentStateRecyclerviewAdapter mMyRecyclerViewAdapter;
    private Intent intent;
    private PaymentStatementFinalObject ObjectList= new PaymentStatementFinalObject();
    int position;
    /**
     * Activity-owned copy of the statement rows. The adapter holds this same list, and
     * onforwardbutton indexes it with the adapter's position, so both must keep the same order.
     */
    ArrayList<Statement_Arr> mAdapterData = new ArrayList<Statement_Arr>();
    private TextView head1;
    private TextView head2;
    private TextView head3;
    private TextView head4;
    private TextView head5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_statement_details);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        Log.e(TAG, "onCreatePaymentStatement: ");
        toolbar = findViewById(R.id.toolbar);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Payment Statement");
        // This activity is the back arrow's listener; onClick acts only when the clicked view has
        // the action_bar_back_button id.
        BackButton.setOnClickListener(this);
        mAdapterData = new ArrayList<>();

        paydetails = findViewById(R.id.paydetails);
        mRecyclerView = (RecyclerView) findViewById(R.id.paystate_recycler_view);

         // Read in onCreate, so PayStatementManager must hold a statement by then. Its
         // Statement_Arr must be non-null, because addAll throws on null.
         statementResponsePojo =  PayStatementManager.getInstance().getPayStatementObject();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Copies the references into a new list, so the rows themselves stay shared with the
        // statement object.
        mAdapterData.addAll(statementResponsePojo.getStatement_Arr());
        // The adapter receives the application context but inflates its rows from the RecyclerView
        // parent's context.
        mMyRecyclerViewAdapter= new PaymentStateRecyclerviewAdapter(getApplicationContext(), mAdapterData, this);

        mRecyclerView.setAdapter(mMyRecyclerViewAdapter);
        Log.e(TAG, "onCreateecyclerview: " );


        head1= findViewById(R.id.payment_statement_head1);
        head1.setText(statementResponsePojo.getHead1());

        head2= findViewById(R.id.payment_statement_head2);
        head2.setText(statementResponsePojo.getHead2());
        head3= findViewById(R.id.payment_statement_head3);
        head3.setText(statementResponsePojo.getHead3());
        head4= findViewById(R.id.payment_statement_head4);
        head4.setText(statementResponsePojo.getHead4());
        head5= findViewById(R.id.payment_statement_head5);
        head5.setText(statementResponsePojo.getHead5());

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onforwardbutton(int pos) {
        Log.e(TAG, "onArrowbuttonclick: ");
        // k runs from 0 to size minus 1, so three entries log indices 0, 1 and 2. An empty list
        // logs nothing, and a null feature list throws here before the next activity starts.
        for (int k =0;k<=mAdapterData.get(pos).getFeatures_Data().size()-1;k++)
        {Log.e(TAG, "onforwardbutton1: "+((Features_Data) mAdapterData.get(pos).getFeatures_Data().get(k)).getSrNo1());
            // Each element is cast to Features_Data, so the list must hold only that type or the
            // cast throws.
            Log.e(TAG, "onforwardbutton2: "+((Features_Data) mAdapterData.get(pos).getFeatures_Data().get(k)).getSrNo2());
            Log.e(TAG, "onforwardbutton3: "+((Features_Data) mAdapterData.get(pos).getFeatures_Data().get(k)).getSrNo3());
        }
        intent =new Intent(PaymentStatementDetails.this, FirstSalesActivity.class);
        // The feature list itself goes into the intent under the key FeatureDataaaaaa, and the
        // receiver must use that exact key to read it back.
        intent.putExtra("FeatureDataaaaaa", mAdapterData.get(pos).getFeatures_Data());
        startActivity(intent);
    }
}
