/*
 * Collects a login name and password, or a login name and email for a password reset, checks their
 * format with Utility and hands them to the LoginManager singleton. LoginManager reports back
 * through the six listener methods this activity implements, and both listeners are registered in
 * onCreate before any button can send a request. Every callback first hides the spinner and
 * re-enables the buttons that toggleProgress disabled when the request went out. The login
 * callbacks read the parsed reply from LoginManager.getLoginobject(), and a success replaces this
 * screen with MainActivity; the forgot-password callbacks read getForgotObject() and only change
 * this screen.
 */
package com.welnezo.android.Login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

/**
 * Login screen with a forgot-password section. A successful login stores the session in
 * AppPreference and opens MainActivity with the agreement and video extras.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginResponseListener, ForgotPasswordResponseListener {

    private static final String TAG = LoginActivity.class.getSimpleName();
    private AutoCompleteTextView mUserNameEditText;
    private EditText mPasswordEditText;
    private Button mLoginButton;
    private TextView mForgotPasswordText;
    private LinearLayout mForgotLayout;
    private EditText mForgotUserNameEditText;
    private EditText mForgotEmailEditText;
    private Button mForgotSubmitButton;
    private ProgressBar mProgressBar;
    /**
     * Holds the stored device id and registration id, the last login name, and the session values
     * written after a successful login.
     */
    private AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mUserNameEditText = findViewById(R.id.login_username);
        mPasswordEditText = findViewById(R.id.login_password);
        mLoginButton = findViewById(R.id.login_button);
        mForgotPasswordText = findViewById(R.id.forgot_password_text);
        mForgotLayout = findViewById(R.id.forgot_layout);
        mForgotUserNameEditText = findViewById(R.id.forgot_username);
        mForgotEmailEditText = findViewById(R.id.forgot_email);
        mForgotSubmitButton = findViewById(R.id.forgot_submit_button);
        mProgressBar = findViewById(R.id.login_progressBar);

        appPreference = new AppPreference(this);

        // The last login name is kept through logout; offer it and prefill it.
        String suggestion = appPreference.getautoCompleteSuggestionUserName();
        // With an empty stored name no dropdown adapter is set and the field stays blank.
        if (!suggestion.isEmpty()) {
            mUserNameEditText.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, new String[]{suggestion}));
            // A threshold of 1 drops the single suggestion down as soon as one character is typed.
            mUserNameEditText.setThreshold(1);
            // Passing false fills the field without running the filter, so the dropdown does not
            // open by itself when the screen starts.
            mUserNameEditText.setText(suggestion, false);
        }

        // Forgot-password replies are only passed on while the login listener is set, so both
        // are registered.
        LoginManager.getInstance().registerLoginListener(this);
        LoginManager.getInstance().registerForgotPasswordListener(this);

        // The token fetch runs alongside the screen; a login sent before it completes carries
        // whatever registration id is already stored.
        registerFCM();

        mLoginButton.setOnClickListener(this);
        mForgotPasswordText.setOnClickListener(this);
        mForgotSubmitButton.setOnClickListener(this);
    }

    /**
     * Stores the push token as the registration id once Firebase hands it over; the login request
     * sends whatever is stored.
     */
    private void registerFCM() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // A failed task or a null token leaves the earlier stored id in place.
                if (task.isSuccessful() && task.getResult() != null) {
                    appPreference.setRegistrationId(task.getResult());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_button) {
            // Both inputs are trimmed before validation and sending, so surrounding spaces never
            // reach the server.
            String loginName = mUserNameEditText.getText().toString().trim();
            String password = mPasswordEditText.getText().toString().trim();
            // The login name is checked with the bounds 8 and 12 before the password, so only the
            // first failing field is reported.
            if (!Utility.uf_AlphaNumeric_Address_Check(loginName, 8, 12)) {
                Toast.makeText(getApplicationContext(), "Invalid User Id!", Toast.LENGTH_LONG).show();
                return;
            }
            // The message states a 6 to 10 character password; for example, a 5-character password
            // stops here and nothing is sent.
            if (!Utility.AlphaNumeric_Text_Check(password, 6, 10)) {
                Toast.makeText(getApplicationContext(), "Enter Min. 6 to Max. 10 Characters of Password!", Toast.LENGTH_LONG).show();
                return;
            }
            // readDeviceId stores the Android id on first use, so later logins send the same
            // stored value.
            LoginManager.getInstance().sendLoginRequest(LoginActivity.this, loginName, password, readDeviceId(), appPreference.getRegistrationId(), getVersionName());
            // The spinner goes up after the request is handed over and stays until a login
            // callback calls toggleProgress(false).
            toggleProgress(true);
        } else if (v.getId() == R.id.forgot_password_text) {
            // The link toggles the section: a second tap hides it again without clearing what was
            // typed.
            if (mForgotLayout.getVisibility() == View.VISIBLE) {
                mForgotLayout.setVisibility(View.GONE);
            } else {
                // Opening the section copies the current trimmed login name, so it need not be
                // typed twice; the email field keeps its earlier text.
                mForgotUserNameEditText.setText(mUserNameEditText.getText().toString().trim());
                mForgotLayout.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.forgot_submit_button) {
            String userName = mForgotUserNameEditText.getText().toString().trim();
            String email = mForgotEmailEditText.getText().toString().trim();
            // The reset form applies the same login name check as the login button, then an email
            // check, before anything is sent.
            if (!Utility.uf_AlphaNumeric_Address_Check(userName, 8, 12)) {
                Toast.makeText(getApplicationContext(), "Invalid User Id!", Toast.LENGTH_LONG).show();
                return;
            }
            if (!Utility.isValidEmail(email)) {
                Toast.makeText(getApplicationContext(), "Invalid Email Id.!", Toast.LENGTH_LONG).show();
                return;
            }
            LoginManager.getInstance().sendForgotPasswordRequest(LoginActivity.this, userName, email);
            // Both buttons are disabled here, so neither a login nor a second reset can be sent
            // until a forgot-password callback arrives.
            toggleProgress(true);
        }
    }

    /**
     * The stored device id, or the Android id, which is then stored.
     */
    private String readDeviceId() {
        String deviceId = appPreference.getDeviceId();
        // An empty stored id triggers a lookup; once a non-empty id is stored, this branch is
        // skipped on every later login.
        if (deviceId.isEmpty()) {
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null Android id is stored as an empty string, so the next login looks it up again.
            if (deviceId == null) {
                deviceId = "";
            }
            appPreference.setDeviceId(deviceId);
        }
        return deviceId;
    }

    private String getVersionName() {
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (versionName != null) {
                return versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached when the package lookup throws or versionName is null, so the request always
        // gets a non-null version.
        return "1.0";
    }

    /**
     * True shows a tinted spinner and disables both buttons while a request is pending.
     */
    private void toggleProgress(boolean toggle) {
        if (toggle) {
            // The spinner drawable is tinted with the app's progress color each time it is shown.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            mLoginButton.setEnabled(false);
            mForgotSubmitButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            mLoginButton.setEnabled(true);
            mForgotSubmitButton.setEnabled(true);
        }
    }

    /**
     * Reason code "1": stores what the other screens read, then opens the home screen.
     */
    @Override
    public void onLoginResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onLoginResponseReceived");
        // The reply is read from LoginManager rather than passed in, so LoginManager must hold it
        // before this callback runs.
        LoginResponsePojo loginResponsePojo = LoginManager.getInstance().getLoginobject();
        appPreference.setUserName(loginResponsePojo.getLoginName());
        appPreference.setUserSessionId(loginResponsePojo.getSesId());
        appPreference.setUserSereverName(loginResponsePojo.getMemName());
        appPreference.setSelfPhotoId(loginResponsePojo.getSelfPhoto());
        appPreference.setCodeNoId(loginResponsePojo.getCodeNo());
        // Storing the login name as the suggestion is what prefills the username field in onCreate
        // on the next visit.
        appPreference.setautoCompleteSuggestionUserName(loginResponsePojo.getLoginName());

        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        // The two video extras use the keys "Video_Id" and "Video_Id_Title", the same default keys
        // YouTubePlayerView_activity reads.
        intent.putExtra("agreementFlag", loginResponsePojo.getAgreement());
        intent.putExtra("Video_TobeDisplayed", loginResponsePojo.getVideo_TobeDisplayed());
        intent.putExtra("Video_Id", loginResponsePojo.getVideo_Id());
        intent.putExtra("Video_Id_Title", loginResponsePojo.getVideo_Id_Title());
        startActivity(intent);
        // Finishing removes the login screen, so back from the home screen does not return here.
        finish();
    }

    @Override
    public void onLoginResponseFailed() {
        toggleProgress(false);
        Log.i(TAG, "onLoginResponseFailed");
        LoginResponsePojo loginResponsePojo = LoginManager.getInstance().getLoginobject();
        // A null or empty reason falls back to a generic message; for example, a reply with Reason
        // "" shows "please try later!!".
        if (loginResponsePojo.getReason() == null || loginResponsePojo.getReason().isEmpty()) {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, loginResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * No parsable response: the message depends on connectivity, and the screen stays open.
     */
    @Override
    public void onLoginErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, "onLoginErrorresponse");
        if (Utility.isInternet(LoginActivity.this)) {
            Utility.showMessage(LoginActivity.this, "please try later");
        } else {
            Utility.showMessage(LoginActivity.this, "No Internet Access");
        }
    }

    /**
     * Reason code "1": shows the server's reason and closes the forgot-password section.
     */
    @Override
    public void onForgotPasswordResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onForgotPasswordResponseReceived");
        ForgetResponsePojo forgetResponsePojo = LoginManager.getInstance().getForgotObject();
        Toast.makeText(this, forgetResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        // Only the email is cleared; the forgot username is overwritten from the login field
        // anyway when the section is opened again.
        mForgotEmailEditText.setText("");
        mForgotLayout.setVisibility(View.GONE);
    }

    @Override
    public void onForgotPasswordResponseFailed() {
        toggleProgress(false);
        Log.i(TAG, "onForgotPasswordResponseFailed");
        ForgetResponsePojo forgetResponsePojo = LoginManager.getInstance().getForgotObject();
        // Same fallback as a failed login: a null or empty reason shows the generic message.
        if (forgetResponsePojo.getReason() == null || forgetResponsePojo.getReason().isEmpty()) {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, forgetResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onForgotErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, "onForgotErrorresponse");
        // Same connectivity-based message as the login error path; the forgot section stays open
        // with its inputs.
        if (Utility.isInternet(LoginActivity.this)) {
            Utility.showMessage(LoginActivity.this, "please try later");
        } else {
            Utility.showMessage(LoginActivity.this, "No Internet Access");
        }
    }
}
