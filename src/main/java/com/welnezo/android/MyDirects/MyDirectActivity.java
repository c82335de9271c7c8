/*
 * Shows the logged-in user's directs in a list. onCreate reads the user name and session id from
 * AppPreference, registers itself as the listener on the MyDirectManager singleton, sends the
 * request and shows a spinner. The manager later calls one of the four listener methods. Success
 * binds a MyDirectAdapter over the parsed array. A failure code or a network error shows a message
 * and closes the screen, and an expired session hands off to a login redirect.
 */
package com.welnezo.android.MyDirects;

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

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

public class MyDirectActivity extends AppCompatActivity implements MyDirectResponseListener, View.OnClickListener {

    /**
     * Log lines from this screen appear under this tag, so filter logcat by it rather than by the
     * class name.
     */
    private final String TAG = "FAQActivity";
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ListView my_directs_list;
    private ProgressBar my_directs_progressBar;
    private LinearLayout my_directs_layout;
    private String username, SessionId;
    private ImageView BackButton;
    private MyDirectAdapter myDirectAdapter;
    private MyDirectResponsePojo mMyDirectResponsePojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_directs);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        my_directs_list = findViewById(R.id.my_directs_list);
        my_directs_progressBar = findViewById(R.id.my_directs_progressBar);
        my_directs_layout = findViewById(R.id.my_directs_layout);

        toolbar = findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("My Directs");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppPreference appPreference = new AppPreference(MyDirectActivity.this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();

        // The listener must be in place before the request goes out, because the manager delivers
        // results only to its one registered listener.
        MyDirectManager.getInstance().registerMyDirectListener(this);
        MyDirectManager.getInstance().sendMyDirectRequest(MyDirectActivity.this, username, SessionId);
        BackButton.setOnClickListener(this);
        // The spinner and the disabled back arrow stay until a callback calls
        // toggleProgress(false).
        toggleProgress(true);
    }

    /**
     * Only the toolbar arrow is disabled while loading; the system back key still reaches
     * onBackPressed.
     */
    private void toggleProgress(boolean shouldShow) {
        if(shouldShow) {
            my_directs_progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            my_directs_progressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            my_directs_progressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.action_bar_back_button) {
            finish();
            // Runs after finish so the exit uses the right-side animations, mirroring the
            // left-side ones set in onCreate.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onMyDirectResponseReceived() {
        Log.i(TAG, "onMyDirectResponseReceived");
        toggleProgress(false);
        // The array comes from the response the manager stored just before calling this method.
        DirectData[] directDatas = MyDirectManager.getInstance().getMyDirectObject().getDirectData();
        Log.i(TAG, "directDatas.size :: "+directDatas.length);
        myDirectAdapter = new MyDirectAdapter(MyDirectActivity.this, directDatas);
        my_directs_list.setAdapter(myDirectAdapter);
        my_directs_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMyDirectResponseFailed() {
        Log.i(TAG, "onMyDirectResponseFailed");
        toggleProgress(false);
        // A Reason supplied by the server is shown in place of the generic message.
        mMyDirectResponsePojo = MyDirectManager.getInstance().getMyDirectObject();
        if(mMyDirectResponsePojo.getReason() != null) {
            Utility.showMessage(MyDirectActivity.this, mMyDirectResponsePojo.getReason());
        } else {
            Utility.showMessage(MyDirectActivity.this, "please try later");
        }
        finish();
    }

    @Override
    public void onMyDirectSessionOutResponseReceived() {
        Log.i(TAG, "onMyDirectSessionOutResponseReceived");
        toggleProgress(false);
        // Reason code 2 ends here, and unlike the other outcomes this screen does not call finish
        // itself.
        Utility.LoginRedirect(MyDirectActivity.this);
    }

    @Override
    public void onMyDirectErrorresponse() {

        Log.i(TAG, "onMyDirectErrorresponse");
        toggleProgress(false);
        // Utility.isInternet decides which message appears, separating a missing connection from
        // any other request failure.
        if (Utility.isInternet(MyDirectActivity.this)) {
            Utility.showMessage(MyDirectActivity.this, "please try later");
        } else {
            Utility.showMessage(MyDirectActivity.this, "No Internet Access");
        }
        finish();
    }
}
