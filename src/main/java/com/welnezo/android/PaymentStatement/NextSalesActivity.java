/*
 * Shows the next-sales incentive list by reading the statement response cached in the
 * PayStatementManager singleton and handing its NSDtls array to a NextSaleAdapter for the list
 * view. The field initialiser runs before onCreate, so the manager must already hold a parsed
 * response when this activity is created. Entry and exit use paired slide animations, with
 * trans_right played when the screen is left through the system back key.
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

import com.welnezo.android.R;

public class NextSalesActivity extends Activity {
    private TextView AppTitleTextView;
    private final String TAG = NextSalesActivity.class.getSimpleName();
    private Toolbar toolbar;
    private ImageView BackButton;
    /**
     * Read once when the activity object is built, so a response stored in the manager afterwards
     * is not seen by this screen.
     */
    private PayStatementResponsePojo statementResponsePojo = PayStatementManager.getInstance().getPayStatementObject();
    private ListView mLastListView;
    private NextSaleAdapter mNextSaleAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_sales);
        Log.i(TAG, "NextSalesActivity");
        // Slide-in animation on entry; the back paths use the reverse trans_right pair.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NextSalesActivity.this.finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

            }
        });
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Next Sales Incentive Details");
        // setOnClickListener replaces the listener set above, so a toolbar back tap just finishes,
        // without the trans_right animation that onBackPressed plays.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        mLastListView = (ListView) findViewById(R.id.next_sales_list);
        // The rows come from getNSDtls; if the cached response is null this call throws.
        mNextSaleAdapter = new NextSaleAdapter(this, statementResponsePojo.getNSDtls());
        mLastListView.setAdapter(mNextSaleAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the super call so the exit animation takes the place of the default
        // transition for the finishing activity.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
