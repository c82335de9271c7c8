/*
 * Screen where the user picks a state from a spinner and fetches the franchisees for it. Submit
 * hides the franLoader view, shows the progress bar and calls SendRequest. SendRequest reads the
 * login name and session id from AppPreference, registers this activity with FranchiseeManager and
 * posts the request with the country fixed at India. FranchiseeManager then calls one of the four
 * listener methods: success swaps the spinner and button for the expandable shop list, a failure
 * reason restores them, session expiry redirects to login, and a network error shows a message and
 * closes the screen.
 */
package com.welnezo.android.Franchisees;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Constants;
import com.welnezo.android.Utils.Utility;

public class FranchiseesActivity extends AppCompatActivity implements FranchiseeResponseListener ,View.OnClickListener {

    private ImageView BackButton ;

    private Toolbar toolbar;

    private TextView AppTitleTextView;

    private FranchieesAdapter mFranchieesAdapter;

    private ExpandableListView mFranchieesList ;
    private Button SubmitButton ;

    private final String TAG = "FranchiseesActivity" ;

    /**
     * Sent as the country in every request; only the state comes from the spinner.
     */
    private String country ="India";

    private Spinner mSpinner ;
    private ContryArrayAdapter nationalityAdapter;
    private LinearLayout SpinnerLayout;
    private RelativeLayout franLoader;
    private String username ;
    private String SessionId ;

    private FranchiseeResponsePojo mFranchiseeResponsePojo ;

    private ProgressBar mProgressBar ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_franchisees);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        mFranchieesList = (ExpandableListView) findViewById(R.id.franchiees_list) ;
        SubmitButton = (Button) findViewById(R.id.submit_button);

        mSpinner = (Spinner) findViewById(R.id.franchiees_spinner);
        SpinnerLayout = (LinearLayout) findViewById(R.id.spinner_layout);
        franLoader = (RelativeLayout) findViewById(R.id.franLoader);


        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Franchisees");

        mProgressBar = (ProgressBar) findViewById(R.id.franchisee_progressBar) ;



        // The spinner lists the Constants.StateList entries, and the selected entry's text becomes
        // the state in SendRequest.
        nationalityAdapter = new ContryArrayAdapter(this,R.layout.spinner_item, Constants.StateList) ;
        nationalityAdapter.setDropDownViewResource(R.layout.spinner_item);
        mSpinner.setAdapter(nationalityAdapter);

        BackButton.setOnClickListener(this);
        SubmitButton.setOnClickListener(this);
    }

    @Override
    public void onFranchiseeResponseReceived() {
        franLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        Log.i(TAG , "onFranchiseeResponseReceived");
            // The parsed reply is read from the manager, which stores it before invoking this
            // callback.
            mFranchiseeResponsePojo = FranchiseeManager.getInstance().getFrancheeseobject();

                mFranchieesAdapter = new FranchieesAdapter(this,mFranchiseeResponsePojo.getShopData());
                mFranchieesList.setAdapter(mFranchieesAdapter);
                mFranchieesList.setVisibility(View.VISIBLE);
                // After a successful load, the spinner and submit button stay hidden, so this
                // screen offers no new search.
                SubmitButton.setVisibility(View.GONE);
                SpinnerLayout.setVisibility(View.GONE);

    }

    @Override
    public void onFranchiseeResponseFailed() {
        mFranchiseeResponsePojo = FranchiseeManager.getInstance().getFrancheeseobject();
        franLoader.setVisibility(View.VISIBLE);
        Log.i(TAG ,"onFranchiseeResponseFailed") ;
        toggleProgress(false);
        // The server's Reason is shown when it is non-empty, and a generic retry message
        // otherwise. The spinner and submit button then come back so the user can try again.
        if (mFranchiseeResponsePojo.getReason() != null && !mFranchiseeResponsePojo.getReason().isEmpty()) {
            Utility.showMessage(this, mFranchiseeResponsePojo.getReason());
        } else {
            Utility.showMessage(this, "please try again");
        }
        SubmitButton.setVisibility(View.VISIBLE);
        SpinnerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * On true, tints the spinning drawable with progressbarcolor, shows it and disables the
     * toolbar back arrow. On false, hides it and enables the arrow again.
     */
    private void toggleProgress(boolean on) {
        if (on) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }

    }

    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.action_bar_back_button)
        {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
        // Only the toolbar back arrow and the submit button are wired to this handler in onCreate.
        if(view.getId() == R.id.submit_button)
        {
            franLoader.setVisibility(View.GONE);
            toggleProgress(true);
            SendRequest();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        // Detaches FranchiseeManager from NetworkManager and clears its listener, so later replies
        // do not reach this destroyed activity.
        FranchiseeManager.getInstance().deregisterFranchiseeListener();
        super.onDestroy();
    }


    @Override
    public void onSessionOutResponseReceived() {
    toggleProgress(false);
        Log.i(TAG," Franchisee onSessionOutResponseReceived") ;
        Utility.LoginRedirect(FranchiseesActivity.this);
    }

    @Override
    public void onfranchiseeErrorresponse() {
        Log.i(TAG, "onfranchiseeErrorresponse");
        toggleProgress(false);
        // The message depends on connectivity at the time of the error, and the screen closes
        // either way.
        if (Utility.isInternet(FranchiseesActivity.this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    private void SendRequest() {
        AppPreference preference = new AppPreference(this) ;
        username = preference.getUserName() ;
        SessionId =preference.getUserSessionId();
        String state = mSpinner.getSelectedItem().toString() ;

        // Registering before the send makes sure the manager is hooked into NetworkManager by the
        // time the reply arrives.
        FranchiseeManager.getInstance().registerFranchiseeListener(this);
        Log.i("TAG",""+preference.getUserName());

        FranchiseeManager.getInstance().sendFranchiseeRequest(this,username,country,state,SessionId);

        SpinnerLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);

    }


}
