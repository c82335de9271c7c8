/*
 * Lets the user pick how to pay for a product purchase: with redemption amount, without
 * redemption, or with gift-voucher redemption. On creation it hides the three option buttons,
 * registers itself with the ProductPurchase_Manager singleton and sends a request for the
 * redemption values, showing a progress bar meanwhile. The manager then calls back one of four
 * listener methods. On success the amounts are written onto the buttons and the buttons appear. On
 * failure or error the activity shows a message and closes, and on session-out it hands off to the
 * login redirect. Each option button opens ProductListActivity with an amount, a mode flag and the
 * two ids received in the launching intent.
 */
package com.welnezo.android.ProductPurchase;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

public class OptionMenuActivity extends AppCompatActivity implements RedemptionOptionValuesResponseListener{

    private Button mBtnRedemption, mBtnWithoutRedemption, mBtnGiftVoucher;

    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;

    private AppPreference appPreference;
    private String SessionId, username, CodeNo, ReqFor_IbdId;

    /**
     * Set from the manager in every callback except session-out. The click handlers read it, and
     * they can only be reached after the success callback has made the buttons visible.
     */
    private RedemptionOptionValuesResponse mRedemptionOptionValuesResponse;

    /**
     * Taken from the launching intent and passed unchanged to every ProductListActivity launch.
     */
    private String store_franId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optionmenu);
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);

        mBtnRedemption = (Button) findViewById(R.id.option_RedemptionId);
        mBtnWithoutRedemption = (Button) findViewById(R.id.option_WithoutRedemptionId);
        mBtnGiftVoucher = (Button) findViewById(R.id.option_GiftVoucherRedemptionId);

        // Options stay hidden until the redemption values arrive
        mBtnRedemption.setVisibility(View.GONE);
        mBtnWithoutRedemption.setVisibility(View.GONE);
        mBtnGiftVoucher.setVisibility(View.GONE);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);

        mProgressBar = findViewById(R.id.optionmenu_progressBar);

        AppTitleTextView.setText("Choose Option ");

        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        CodeNo = appPreference.getCodeNoId();

        // Both extras come from the launching intent and are forwarded to ProductListActivity by
        // all three buttons. ReqFor_IbdId is also sent with the redemption-values request.
        store_franId= getIntent().getExtras().getString("Intent_FranIdKey");
        ReqFor_IbdId= getIntent().getExtras().getString("ReqFor_IbdId");

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        // Registration comes before the request so that the manager's response has a listener to
        // call back.
        ProductPurchase_Manager.getInstance().registerRedemptionOptionValuesListener(this);
        ProductPurchase_Manager.getInstance().sendRedemptionOptionValuesRequest(this, username,
                SessionId, CodeNo, ReqFor_IbdId);
        // Disables the toolbar back button until one of the response callbacks calls
        // toggleProgress(false).
        toggleProgress(true);

        mBtnRedemption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a positive amount opens the product list. For example, a redemption amount
                // of "150" launches with value "150" and flag "R", while "0" shows the toast and
                // stays on this screen.
                if (Integer.parseInt(mRedemptionOptionValuesResponse.getRedemptionAmt()) > 0) {
                    Intent intent = new Intent(OptionMenuActivity.this, ProductListActivity.class);
                    intent.putExtra("value", mRedemptionOptionValuesResponse.getRedemptionAmt());
                    intent.putExtra("flag", "R");
                    intent.putExtra("Intent_FranIdKey", store_franId);
                    intent.putExtra("ReqFor_IbdId", ReqFor_IbdId);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "You Cannot Use This Facility As Redemption is Zero!", Toast.LENGTH_LONG).show();
                }
            }
        });

        mBtnWithoutRedemption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(OptionMenuActivity.this, ProductListActivity.class);
                // This option skips the amount check and always sends value "0" with flag "WR".
                intent.putExtra("value", "0");
                intent.putExtra("flag", "WR");
                intent.putExtra("Intent_FranIdKey", store_franId);
                intent.putExtra("ReqFor_IbdId", ReqFor_IbdId);
                startActivity(intent);
            }
        });

        mBtnGiftVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The gift-voucher amount follows the same positive-only rule as redemption, but
                // sends flag "GV" and the gift amount as the value.
                if (Integer.parseInt(mRedemptionOptionValuesResponse.getGift_RedemptionAmt()) > 0) {
                    Intent intent = new Intent(OptionMenuActivity.this, ProductListActivity.class);
                    intent.putExtra("value", mRedemptionOptionValuesResponse.getGift_RedemptionAmt());
                    intent.putExtra("flag", "GV");
                    intent.putExtra("Intent_FranIdKey", store_franId);
                    intent.putExtra("ReqFor_IbdId", ReqFor_IbdId);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "You Cannot Use This Facility As Redemption is Zero!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Switches between the loading state and the interactive state. While loading, it tints the
     * spinner with the app colour, shows it and disables the toolbar back button; otherwise it
     * hides the spinner and re-enables the button.
     */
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
    public void onRedemptionOptionValuesResponseReceived() {
        mRedemptionOptionValuesResponse = ProductPurchase_Manager.getInstance().getmRedemptionOptionValuesResponse();
        // Prefixes the amount with the rupee sign, so an amount of "150" reads "₹150" on the
        // button.
        mBtnRedemption.setText("\u20B9" + mRedemptionOptionValuesResponse.getRedemptionAmt());
        mBtnGiftVoucher.setText("\u20B9" + mRedemptionOptionValuesResponse.getGift_RedemptionAmt());
        toggleProgress(false);

        mBtnRedemption.setVisibility(View.VISIBLE);
        mBtnWithoutRedemption.setVisibility(View.VISIBLE);
        mBtnGiftVoucher.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRedemptionOptionValuesResponseFailed() {
        mRedemptionOptionValuesResponse = ProductPurchase_Manager.getInstance().getmRedemptionOptionValuesResponse();
        toggleProgress(false);
        if (mRedemptionOptionValuesResponse.getReason() != null) {
            Toast.makeText(this, mRedemptionOptionValuesResponse.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onRedemptionOptionValuesSessionOutResponseReceived() {
        Utility.LoginRedirect(this);
    }

    @Override
    public void onRedemptionOptionValuesErrorresponse() {
        mRedemptionOptionValuesResponse = ProductPurchase_Manager.getInstance().getmRedemptionOptionValuesResponse();
        toggleProgress(false);
        if (mRedemptionOptionValuesResponse.getReason() != null) {
            Toast.makeText(this, mRedemptionOptionValuesResponse.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
