/*
 * Sets up the toolbar with a back arrow and a title, reads the summary row's plan flag and date
 * range from the intent, and at once asks PaymentSumManager for the payment details, sending the
 * stored login name and session id. While the request is pending the spinner shows, the back arrow
 * is disabled and the detail layout is invisible. PaymentSumManager then calls one of four
 * listener methods. Success fills the list with a paystateadapter over the returned PdDtls array;
 * failure, session-out and error each show a message or redirect, then close the screen.
 */
package com.welnezo.android.PaymentSummary;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.PaymentStatement.paystateadapter;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

/**
 * Loads the payments of one summary row (extra "planflag") for the range in the extras "fdate"
 * and "tdate" (MM/dd/yyyy) and lists them.
 */
public class PaymentDetailActivity extends AppCompatActivity implements PaymentDetailResponseListener, View.OnClickListener {

    private static final String TAG = PaymentDetailActivity.class.getSimpleName();
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private LinearLayout mDetailLayout;
    private TextView mDateRangeTextView;
    private ListView mPaymentListView;
    private paystateadapter mPaystateadapter;
    private String username;
    /**
     * The login name and session id are read once in onCreate from AppPreference and sent with the
     * request.
     */
    private String sesId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_sum_detail);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Payment Details");
        BackButton.setOnClickListener(this);

        mProgressBar = (ProgressBar) findViewById(R.id.paymentdetail_progressBar);
        mDetailLayout = (LinearLayout) findViewById(R.id.paymentdetail_layout);
        mDateRangeTextView = (TextView) findViewById(R.id.paymentdetail_date_text);
        mPaymentListView = (ListView) findViewById(R.id.paymentdetail_list);

        String planflag = getIntent().getStringExtra("planflag");
        String fdate = getIntent().getStringExtra("fdate");
        String tdate = getIntent().getStringExtra("tdate");
        // The range is shown as passed in, in the same MM/dd/yyyy form that the request sends.
        mDateRangeTextView.setText("From Date : " + fdate + " To Date : " + tdate);

        AppPreference appPreference = new AppPreference(PaymentDetailActivity.this);
        username = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();

        // Detail replies reach this screen only while PaymentSumActivity's summary listener is
        // registered, which it is whenever this screen is opened from there.
        PaymentSumManager.getInstance().registerPaymentDetailListener(this);
        // The request goes out from onCreate, so recreating the activity sends it again.
        PaymentSumManager.getInstance().sendPaymentDetailRequest(this, username, sesId, planflag, fdate, tdate);

        toggleProgress(true);
        // INVISIBLE keeps the layout's space reserved while it is hidden, unlike GONE.
        mDetailLayout.setVisibility(View.INVISIBLE);
    }

    private void toggleProgress(boolean showProgress) {
        if (showProgress) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onPaymentDetailresponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onPaymentDetailresponseReceived");
        // On success the PdDtls array must be non-null, since the adapter reads its length.
        PaymentDetailResponsePojo detailResponse = PaymentSumManager.getInstance().getPaymentDetailObject();
        mPaystateadapter = new paystateadapter(PaymentDetailActivity.this, detailResponse.getPdDtls());
        mPaymentListView.setAdapter(mPaystateadapter);
        mDetailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaymentDetailResponseFailed() {
        toggleProgress(false);
        Log.i(TAG, "onPaymentDetailResponseFailed");
        PaymentDetailResponsePojo detailResponse = PaymentSumManager.getInstance().getPaymentDetailObject();
        // A non-empty server reason is shown as it stands, otherwise "please try again"; either
        // way the screen then closes and returns to the previous one.
        if (detailResponse.getReason() != null && !detailResponse.getReason().isEmpty()) {
            Utility.showMessage(PaymentDetailActivity.this, detailResponse.getReason());
        } else {
            Utility.showMessage(PaymentDetailActivity.this, "please try again");
        }
        finish();
    }

    @Override
    public void onPaymentDetailSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onPaymentDetailSessionOutResponseReceived");
        // An expired session goes through Utility.LoginRedirect, and this screen is closed as
        // well.
        Utility.LoginRedirect(PaymentDetailActivity.this);
        finish();
    }

    @Override
    public void onPaySumDetailErrorresponse() {
        toggleProgress(false);
        // With no parsable reply the message depends on Utility.isInternet, and the screen closes
        // rather than offering a retry.
        if (Utility.isInternet(PaymentDetailActivity.this)) {
            Utility.showMessage(PaymentDetailActivity.this, "please try later");
        } else {
            Utility.showMessage(PaymentDetailActivity.this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_bar_back_button) {
            // The right-in transition after finish plays the reverse of the left-in animation used
            // on open.
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        // The device back key gets the same reverse transition as the toolbar arrow.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
