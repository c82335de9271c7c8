/*
 * Shows the PdDtls records of the shared payment statement in a list, under a toolbar with a back
 * arrow, with slide transitions on entry and exit. onCreate takes the statement read from
 * PayStatementManager and hands its PdDtls array to a paystateadapter set on the payment_list
 * view.
 */
package com.welnezo.android.PaymentStatement;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;

public class PaymentDetailsActivity extends Activity {

    private ListView mPaymentListView;


    /**
     * Runs when the activity object is constructed, before onCreate, so PayStatementManager must
     * already hold the statement. A different object stored there later is not picked up.
     */
    private PayStatementResponsePojo statementResponsePojo = PayStatementManager.getInstance().getPayStatementObject();
    private paystateadapter mPaystateadapter;
    private ImageView BackButton;
    private Toolbar toolbar;

    private TextView AppTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = findViewById(R.id.toolbar);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Payment Details");

        // A view keeps only one click listener, so this replaces the one set above. A toolbar tap
        // now only calls finish, with no right-slide transition, unlike the system back key.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });


        mPaymentListView = findViewById(R.id.payment_list);

        mPaystateadapter = new paystateadapter(PaymentDetailsActivity.this, statementResponsePojo.getPdDtls());
        mPaymentListView.setAdapter(mPaystateadapter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
