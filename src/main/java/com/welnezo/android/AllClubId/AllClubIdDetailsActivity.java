/*
 * Lists the IDs under one club code for the signed-in user. onCreate takes the user name and
 * session ID from AppPreference, and the code number, requested rank and title from the launching
 * intent's extras. It then registers with the AllClubIdManager singleton and sends the details
 * request with all four values. The manager answers through one of the four
 * AllClubIdDetailsResponseListener callbacks. Success fills the list from the response's
 * TitleData1 array, failure and error show a message and finish, and session-out redirects to
 * login. Both the toolbar back button and the system back key close the screen with the right-side
 * transition.
 */
package com.welnezo.android.AllClubId;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

public class AllClubIdDetailsActivity extends AppCompatActivity implements AllClubIdDetailsResponseListener, View.OnClickListener{
    private final String TAG = AllClubIdDetailsActivity.class.getSimpleName();

    private ImageView BackButton;
    private TextView AppTitleTextView,AppTitleTextView2;
    private Toolbar toolbar;
    private AllClubIdDetailsResponsePojo mAllClubIdResponsePojo;
    private String username,SesId,codeNo,rankreq,title;
    private ListView mListView;
    private ProgressBar mProgressBar;
    private AllClubIdDetailsAdapter mAllClubIdDetailsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allclubid_details);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = findViewById(R.id.toolbar);
        getValues_from_apppreference();

        // getStringExtra gives null for any extra the launching intent did not set. title goes
        // straight into the toolbar, while codeNo and rankreq go into the request.
        codeNo = getIntent().getStringExtra("codeno");
        rankreq = getIntent().getStringExtra("rankreq");
        title = getIntent().getStringExtra("title");

        mListView = findViewById(R.id.allclubid_details_list);
        mProgressBar = findViewById(R.id.allclubid_details_progressBar);


        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        // Makes a second title line visible that names the user whose IDs are listed, alongside
        // the title passed in the intent.
        AppTitleTextView2 = toolbar.findViewById(R.id.App_Title2);
        AppTitleTextView2.setVisibility(View.VISIBLE);
        AppTitleTextView.setText(title);
        AppTitleTextView2.setText("IDs under: " + username);
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        // Runs after BackButton is found, because it disables that button while loading.
        toggleProgress(true);
        // Registered before sending, so the manager holds this listener when the outcome arrives.
        AllClubIdManager.getInstance().registerAllClubIdDetailsListener(this);
        AllClubIdManager.getInstance().sendAllClubIdDetailsRequest(this,username,SesId,codeNo,rankreq);


        BackButton.setOnClickListener(this);
    }

    private void getValues_from_apppreference() {

        AppPreference mAppPreference = new AppPreference(this);
        username = mAppPreference.getUserName();
        SesId = mAppPreference.getUserSessionId();
        Log.i("TAG","" + mAppPreference.getUserName());
    }

    /**
     * Tints the spinner with the progress colour and disables the toolbar back button while the
     * request is outstanding. Each of the four callbacks re-enables the button by passing false.
     */
    private void toggleProgress(boolean isDisplay) {
        if (isDisplay) {
            mProgressBar
                    .getIndeterminateDrawable()
                    .setColorFilter(
                            getResources().getColor(R.color.progressbarcolor),
                            PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);

        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar back button is handled. The transition override after finish mirrors
        // the left-side animation used on entry.
        int id = view.getId();
        switch (id) {
            case R.id.action_bar_back_button:
                finish();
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
    public void onAllClubIdDetailsresponseReceived() {
        Log.i(TAG, "onAllClubIdDetailsresponseReceived");
        toggleProgress(false);
        mAllClubIdResponsePojo = AllClubIdManager.getInstance().getAllClubIdDetailsObject();
        // The rows come from the response's TitleData1 array, and the list becomes visible only at
        // this point.
        mAllClubIdDetailsAdapter = new AllClubIdDetailsAdapter(this, AllClubIdManager.getInstance().getAllClubIdDetailsObject().getTitleData1());
        mListView.setAdapter(mAllClubIdDetailsAdapter);
        mListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAllClubIdDetailsResponseFailed() {
        Log.i(TAG, "onAllClubIdDetailsResponseFailed");
        toggleProgress(false);
        mAllClubIdResponsePojo = AllClubIdManager.getInstance().getAllClubIdDetailsObject();
        // Shows the server's Reason when it is present. A null response, a null Reason or an empty
        // Reason falls back to the generic message, and the screen closes in every case.
        if(mAllClubIdResponsePojo==null || mAllClubIdResponsePojo.getReason()==null || mAllClubIdResponsePojo.getReason().isEmpty())
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        else
            Toast.makeText(this, mAllClubIdResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponseReceived");
        Utility.LoginRedirect(this);
    }

    @Override
    public void onAllClubIdDetailsErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onAllClubIdErrorresponse");
        // Picks the message by whether Utility.isInternet reports connectivity, then closes the
        // screen.
        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");
        else
            Utility.showMessage(this, "No Internet Access");
        finish();
    }
}
