/*
 * Takes a gift card number, checks it locally and opens Register_giftcard_Activity with it; no
 * network request is made on this screen. onCreate stores the instance in a static field that
 * getInstance() returns. Both the toolbar back button and system back close the screen with a
 * slide-out animation.
 */
package com.welnezo.android.GiftCard;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;

public class ChkRegistrationGiftCardActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private ProgressBar mProgressBar;
    private LinearLayout reg_lay_id;
    private EditText edt_GiftCardNumber;
    private Button register_giftcard_button;
    private String edt_giftcard_value;
    private String States;

    /**
     * Holds the most recently created instance; it is null until onCreate first runs.
     */
    static ChkRegistrationGiftCardActivity mChkRegistrationGiftCardActivity;
    public static ChkRegistrationGiftCardActivity getInstance() {
        return mChkRegistrationGiftCardActivity;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chkgiftcardreg_layout);
        // Slide-left entry animation; the back handlers play the matching exit.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mChkRegistrationGiftCardActivity = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mProgressBar = (ProgressBar) findViewById(R.id.register_giftcard_progressBar);

        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Gift Card Registration");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        reg_lay_id = (LinearLayout)findViewById(R.id.reg_lay_id);
        register_giftcard_button = (Button)findViewById(R.id.register_giftcard_button);
        edt_GiftCardNumber = (EditText)findViewById(R.id.GiftCardNumber_id);

        register_giftcard_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trimmed first, so input made only of spaces counts as empty.
                edt_giftcard_value = edt_GiftCardNumber.getText().toString().trim();
                if(edt_giftcard_value.isEmpty()){
                    Toast.makeText(ChkRegistrationGiftCardActivity.this,"Please Enter Gift Card No.!",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Numbers shorter than four characters get the same message as empty input: "123"
                // is rejected, while "1234" goes on.
                if(edt_giftcard_value.length() < 4){
                    Toast.makeText(ChkRegistrationGiftCardActivity.this,"Please Enter Gift Card No.!",Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent =  new Intent(ChkRegistrationGiftCardActivity.this, Register_giftcard_Activity.class);
                intent.putExtra("giftcardvalue", edt_giftcard_value);
                // This screen is not finished here, so it stays on the back stack and shows again
                // when the user returns from registration.
                startActivity(intent);


            }
        });


        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // finish() runs first, then the slide-right exit animation that mirrors the entry
                // animation.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
    private void toggleProgress(boolean show) {

        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);

        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

}
