/*
 * Shows the signed-in user's club IDs as a list and opens another screen for a tapped row.
 * onCreate reads the user name and session ID from AppPreference and shows the progress bar. It
 * then registers with the AllClubIdManager singleton and sends the request, and the manager
 * answers through one of the four AllClubIdResponseListener callbacks. On success, the response's
 * AllCodeRank array feeds both the list adapter and the row click handler, so a row's position
 * indexes that same array. The failure and error callbacks show a message and close the screen,
 * and the session-out callback hands off to the login redirect.
 */
package com.welnezo.android.AllClubId;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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

public class AllClubIdActivity extends AppCompatActivity implements AllClubIdResponseListener, View.OnClickListener{
    private final String TAG = AllClubIdActivity.class.getSimpleName();

    private ImageView BackButton;
    private TextView AppTitleTextView;
    private Toolbar toolbar;
    /**
     * Set only when the success or failure callback runs. The item click handler reads its
     * AllCodeRank array, so clicks rely on the success callback having stored it first.
     */
    private AllClubIdResponsePojo mAllClubIdResponsePojo;
    private String username,SesId;
    private ListView mListView;
    private ProgressBar mProgressBar;
    private AllClubIdAdapter mAllClubIdAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allclubid);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = findViewById(R.id.toolbar);


        mListView = findViewById(R.id.allclubid_list);
        mProgressBar = findViewById(R.id.allclubid_progressBar);

        // Must run before the title is set and the request is sent, since both use username and
        // SesId.
        getValues_from_apppreference();


        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("All club IDs for: " + username);

        // The list stays hidden until the success callback gives it an adapter and makes it
        // visible.
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);

        // Called after BackButton is looked up, because it disables that button while the request
        // runs.
        toggleProgress(true);
        // Registering before sending means the manager already holds this listener when it reports
        // the outcome.
        AllClubIdManager.getInstance().registerAllClubIdListener(this);

        AllClubIdManager.getInstance().sendAllClubIdRequest(this,username,SesId);


        BackButton.setOnClickListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // position matches the adapter's index, since both read getAllCodeRank() from the
                // stored response. Tapping the third row (position 2) opens AllClubIdListActivity
                // with that row's code number as the "codeno" extra.
                String codeno = mAllClubIdResponsePojo.getAllCodeRank()[position].getCodeNo().toString();
                Log.i(TAG,"codeno : "+codeno);
                Intent intent = new Intent(AllClubIdActivity.this, AllClubIdListActivity.class);
                intent.putExtra("codeno", codeno);
                startActivity(intent);
            }
        });
    }

    private void getValues_from_apppreference() {

        AppPreference mAppPreference = new AppPreference(this);
        username = mAppPreference.getUserName();
        SesId = mAppPreference.getUserSessionId();
        Log.i("TAG","" + mAppPreference.getUserName());
    }

    /**
     * Tints the indeterminate spinner with the progress colour and disables the toolbar back
     * button while loading. The system back key is not blocked and still goes through
     * onBackPressed.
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
    public void onAllClubIdresponseReceived() {
        Log.i(TAG, "onAllClubIdresponseReceived");
        toggleProgress(false);
        mAllClubIdResponsePojo = AllClubIdManager.getInstance().getAllClubIdObject();
        mAllClubIdAdapter = new AllClubIdAdapter(this, mAllClubIdResponsePojo.getAllCodeRank());
        mListView.setAdapter(mAllClubIdAdapter);
        mListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAllClubIdResponseFailed() {
        Log.i(TAG, "onAllClubIdResponseFailed");
        toggleProgress(false);
        mAllClubIdResponsePojo = AllClubIdManager.getInstance().getAllClubIdObject();
        // Uses a generic message when there is no response object or its Reason is null or empty.
        // For example, a Reason of "" shows "please try later!!"; the screen closes either way.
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
        // Hands off to Utility.LoginRedirect; unlike the failure and error paths, this method does
        // not call finish itself.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onAllClubIdErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onAllClubIdErrorresponse");
        // Chooses the message by whether Utility.isInternet reports connectivity, then closes the
        // screen in both cases.
        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");
        else
            Utility.showMessage(this, "No Internet Access");
        finish();
    }

}
