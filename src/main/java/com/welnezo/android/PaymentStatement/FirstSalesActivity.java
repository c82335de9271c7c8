/*
 * Screen that lists payment statement rows. onCreate sets up the toolbar back arrow and title,
 * then reads a Features_Data list from the launching Intent's parcelable extra and hands it to
 * FeatureDataRecyclerviewAdapter in a vertical RecyclerView. Leaving through the arrow or the
 * system back key plays the right-slide transition.
 */
package com.welnezo.android.PaymentStatement;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.R;

import java.util.ArrayList;

public class FirstSalesActivity extends Activity
{
    private final String TAG = FirstSalesActivity.class.getSimpleName();
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private RecyclerView mRecyclerView;
    private ListView mfirstListView;
    private firstsaleAdapter mfFirstsaleAdapter;
    private FeatureDataRecyclerviewAdapter mMyRecyclerViewAdapter;
    private Toolbar toolbar;

    /**
     * Replaced in onCreate by the list taken from the Intent, so this empty list is used only
     * before then.
     */
    ArrayList<Features_Data> mAdapterData = new ArrayList<>();

    private    PayStatementResponsePojo statementResponsePojo = PayStatementManager.getInstance().getPayStatementObject();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_sales);

        Log.i(TAG,"FirstSalesActivity");

        // Called right after setContentView, so the left-slide pair applies to this activity's
        // entry.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mRecyclerView = findViewById(R.id.paystate_recycler_view);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                // Called after finish so the right-slide pair replaces the default exit
                // transition.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("First Sales Incentive Details");

        // Setting a click listener again replaces the one set above, so this is the listener that
        // runs. It does the same thing.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        // The launching Intent must carry this extra under this exact key. If it is absent, the
        // result is null and the size call in the loop below throws NullPointerException.
        mAdapterData = getIntent().getParcelableArrayListExtra("FeatureDataaaaaa");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        Log.e(TAG, "onCreateecyclerview: ");
        // Logs the three row-number fields of every item. Only the field that matches an item's
        // View_Flag is normally set.
        for (int i = 0; i < mAdapterData.size(); i++) {
            Log.e(TAG, "onCreate serial no1: " + mAdapterData.get(i).getSrNo1());
            Log.e(TAG, "onCreate serial no 2: " + mAdapterData.get(i).getSrNo2());
            Log.e(TAG, "onCreate serial no 3: " + mAdapterData.get(i).getSrNo3());

        }
        // The adapter shares mAdapterData and fixes its item count now, so later changes to this
        // list are not shown.
        mMyRecyclerViewAdapter = new FeatureDataRecyclerviewAdapter(this, mAdapterData);
        mRecyclerView.setAdapter(mMyRecyclerViewAdapter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass call, which finishes the activity, so the exit uses the same
        // right-slide pair as the toolbar arrow.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
