/*
 * Screen where a signed-in user changes their password: it reads the stored user name and session
 * id, checks the three trimmed password fields, and hands a request to the ChangePasswordManager
 * singleton. The activity registers itself as the manager's listener in onCreate, so the manager's
 * four callbacks land here. Each callback hides the progress bar, and all but the plain failure
 * close the screen. The progress bar and the disabled back arrow mark the span between sending a
 * request and any callback.
 */
package com.welnezo.android.ChangePassword;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

public class ChangePasswordActivity extends AppCompatActivity implements ChangePasswordResponseListener {
    private static final String TAG = ChangePasswordActivity.class.getSimpleName();
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private Button changePassword_button;
    private Toolbar toolbar;
    /**
     * Reset to true on every click and cleared by the first field check that fails; it is only
     * read inside the click handler.
     */
    private boolean validationok;
    private EditText edt_old_pass, edt_new_pass, edt_reenter_new_pass;
    private TextInputLayout passwordextInputLayout;
    /**
     * username and sesId are read from AppPreference once in onCreate and sent unchanged with
     * every request made from this screen.
     */
    private String States, username, sesId;
    private ProgressBar mProgressBar;
    /**
     * Holds the manager's last parsed response, fetched inside the callbacks to show its Reason
     * text.
     */
    private ChangePasswordResponsePojo mChangePasswordResponsePojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword_lay);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = findViewById(R.id.toolbar);
        mProgressBar = findViewById(R.id.register_giftcard_progressBar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(toolbar.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Change Password");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        changePassword_button = findViewById(R.id.changePassword_button);
        edt_old_pass = findViewById(R.id.edt_old_pass_id);
        passwordextInputLayout = findViewById(R.id.password_text_layout);
        edt_new_pass = findViewById(R.id.edt_new_pass_id);
        edt_reenter_new_pass = findViewById(R.id.edt_reenter_new_pass_id);
        // This second lookup is the one kept, so toggleProgress shows and hides the
        // changepassword_progressBar view.
        mProgressBar = findViewById(R.id.changepassword_progressBar);

        // Registering before any click is needed: the manager only delivers a CHANGEPASSWORD
        // result to the listener set here, and this call also hooks the manager up to
        // NetworkManager.
        ChangePasswordManager.getInstance().registerChangePasswordListener(this);
        getValues_from_apppreference();
        changePassword_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String edt_old_pass1, edt_new_pass1, edt_reenter_new_pass1;
                // Fields are trimmed first, so " abc123 " is both checked and sent as "abc123".
                edt_old_pass1 = edt_old_pass.getText().toString().trim();
                edt_new_pass1 = edt_new_pass.getText().toString().trim();
                edt_reenter_new_pass1 = edt_reenter_new_pass.getText().toString().trim();

                validationok = true;
                // Fields are checked in the order old, new, re-entered, each with bounds 6 and 10;
                // the else-if chain stops at the first failure, so only one toast appears per
                // click.
                if (!Utility.AlphaNumeric_Text_Check(edt_old_pass1, 6, 10)) {
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Enter Min. 6 to Max. 10 Characters of Old Password!", Toast.LENGTH_LONG).show();
                } else if (!Utility.AlphaNumeric_Text_Check(edt_new_pass1, 6, 10)) {
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Enter Min. 6 to Max. 10 Characters of New Password!", Toast.LENGTH_LONG).show();
                } else if (!Utility.AlphaNumeric_Text_Check(edt_reenter_new_pass1, 6, 10)) {
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Enter Min. 6 to Max. 10 Characters of Re-Entered Password!", Toast.LENGTH_LONG).show();
                }

                if (validationok) {
                    // The match test runs only after all three fields pass, and it compares the
                    // trimmed text exactly, case included.
                    if (edt_new_pass1.equals(edt_reenter_new_pass1)) {
                        ChangePasswordManager.getInstance().sendChangePasswordRequest(ChangePasswordActivity.this, username,
                                sesId, edt_old_pass1, edt_new_pass1, edt_reenter_new_pass1);
                        // The bar is shown after the request is handed off, and only one of the
                        // four listener callbacks hides it again.
                        toggleProgress(true);
                    } else {
                        Toast.makeText(ChangePasswordActivity.this, "New and Re-Entered Password dose not match!", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing plays the right-hand animation pair, the counterpart of the left pair
                // used when the screen opens.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

            }
        });
    }


    /**
     * Loads the login name and session id that the click handler sends with each request.
     */
    private void getValues_from_apppreference() {
        AppPreference appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        Log.i("TAG", appPreference.getUserName() + "");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

    }


    /**
     * true tints the spinner with the progressbarcolor resource using MULTIPLY, shows it and
     * disables the toolbar back arrow; false hides the bar with GONE, which frees its layout
     * space, and enables the arrow again.
     */
    private void toggleProgress(boolean toggle) {
        if (toggle) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onChangePasswordResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onChangePasswordResponseFailed");
        mChangePasswordResponsePojo = ChangePasswordManager.getInstance().getChangePassword();
        Toast.makeText(this, mChangePasswordResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

    }

    @Override
    public void onChangePasswordResponseFailed() {
        toggleProgress(false);
        Log.i(TAG, "onChangePasswordResponseFailed");
        mChangePasswordResponsePojo = ChangePasswordManager.getInstance().getChangePassword();
        if (mChangePasswordResponsePojo.getReason() == null || mChangePasswordResponsePojo.getReason().isEmpty()) {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(this, mChangePasswordResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onChangePasswordErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onChangePasswordErrorresponse");
        if (Utility.isInternet(ChangePasswordActivity.this)) {
            Utility.showMessage(ChangePasswordActivity.this, "please try later");
        } else {
            Utility.showMessage(ChangePasswordActivity.this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onChangePasswordSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onChangePasswordSessionOutResponseReceived");
        Utility.LoginRedirect(this);
        finish();
    }
}
