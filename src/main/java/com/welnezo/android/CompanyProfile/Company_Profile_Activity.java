/*
 * Shows the company profile text. On creation it reads the stored user name and session id,
 * registers with the shared Comapny_Profile_Manager and sends the request, keeping the content
 * hidden and a spinner shown until a CompanyResponseListener callback arrives. On success it
 * copies ProfileData from the manager's last parsed response into the text view and reveals the
 * layout. A failure reason code, a session-out code or a network error each hide the spinner, tell
 * the user and close the screen; session out also redirects to login through Utility.
 */
package com.welnezo.android.CompanyProfile;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

public class Company_Profile_Activity extends AppCompatActivity implements CompanyResponseListener ,View.OnClickListener{
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private TextView ProfileTextView;
    private String username;
    private String sesId;
    /**
     * Fetched again from the manager in each callback, because the listener methods take no
     * arguments.
     */
    private CompanyResponsePojo mCompanyResponsePojo;
    private final String TAG= "Company_Profile_Activity";
    private LinearLayout companylayout;
    private ProgressBar mProgressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company__profile);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        BackButton=(ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView=(TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Company Profile");
        ProfileTextView=(TextView)findViewById(R.id.company_profile_text);
        mProgressBar=(ProgressBar)findViewById(R.id.company_progressBar);
        companylayout=(LinearLayout)findViewById(R.id.companylayout);
        // Kept invisible until onCompanyResponseReceived makes it visible.
        companylayout.setVisibility(View.INVISIBLE);
        // Must run before the request below, which sends these two fields.
        getValues_from_apppreference();
        // Registering before sending matters, because the manager drops any response that arrives
        // while no listener is set.
        Comapny_Profile_Manager.getInstance().registercompanyListener(Company_Profile_Activity.this);
        Comapny_Profile_Manager.getInstance().sendCompanyProfile(Company_Profile_Activity.this,username,sesId);

        mProgressBar.setVisibility(View.VISIBLE);
        // Also disables the toolbar back arrow until one of the callbacks re-enables it.
        toggleProgress(true);
        BackButton.setOnClickListener(this);

    }

    /**
     * Passing true tints and shows the spinner and disables the toolbar back arrow. Passing false
     * hides the spinner with GONE and enables the arrow again; the system back key is not affected
     * either way.
     */
    private void toggleProgress(boolean toggle) {
        if (toggle) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);

        } else {
            mProgressBar.setVisibility(View.GONE);
           BackButton.setEnabled(true);
        }
    }

    private void getValues_from_apppreference() {
        AppPreference mAppPreference=new AppPreference(Company_Profile_Activity.this);
        username=mAppPreference.getUserName();
        sesId=mAppPreference.getUserSessionId();
        Log.i("TAG",""+mAppPreference.getUserName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.action_bar_back_button:
                finish();
                // Called after finish so the right-slide closing animation replaces the default
                // exit transition.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onCompanyResponseReceived() {
        Log.i(TAG,"onCompanyResponseReceived");
        toggleProgress(false);
        // Reads the object the manager stored just before it called this method.
        mCompanyResponsePojo =Comapny_Profile_Manager.getInstance().getCompanyobject();
        ProfileTextView.setText(mCompanyResponsePojo.getProfileData());
        companylayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onCompanyResponseFailed() {
        toggleProgress(false);
        Log.i(TAG,"onCompanyResponseFailed");
        mCompanyResponsePojo =Comapny_Profile_Manager.getInstance().getCompanyobject();
        // Checks for null before isEmpty, so a missing or empty Reason falls back to the generic
        // toast instead of showing a blank one.
        if(mCompanyResponsePojo.getReason()!=null && !mCompanyResponsePojo.getReason().isEmpty())
        Toast.makeText(Company_Profile_Activity.this, mCompanyResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        else{
            Toast.makeText(Company_Profile_Activity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG,"oncompanySessionOutResponseReceived");
        // Hands off to Utility's login redirect, then finishes so this screen does not stay on the
        // back stack.
        Utility.LoginRedirect(Company_Profile_Activity.this);
        finish();
    }

    @Override
    public void onCompanyErrorresponse() {
        toggleProgress(false);
        Log.i(TAG," onCompanyErrorresponse");
        // Picks the message by connectivity. With internet access the user is asked to retry
        // later; without it, they are told there is no internet access.
        if (Utility.isInternet(Company_Profile_Activity.this)) {
            Utility.showMessage(Company_Profile_Activity.this, "please try later");
        } else {
            Utility.showMessage(Company_Profile_Activity.this, "No Internet Access");
        }
        finish();
    }
}
