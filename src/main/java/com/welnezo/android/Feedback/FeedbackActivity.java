/*
 * Screen for submitting a grievance: the user picks a category and types text, and the screen
 * sends it through the Feedback_Manager singleton. onCreate wires the views, loads the user name
 * and session id from AppPreference and registers this activity as the manager's listener, which
 * must happen before any send because the manager reports back only to its registered listener.
 * onClick validates the text, hides the form, shows progress and sends; the four listener
 * callbacks restore the UI and then either finish, show a retry message or redirect to login.
 */
package com.welnezo.android.Feedback;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.Franchisees.ContryArrayAdapter;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Constants;
import com.welnezo.android.Utils.Utility;

public class FeedbackActivity extends AppCompatActivity implements FeedbackResponseListener, View.OnClickListener {

    private final String TAG = FeedbackActivity.class.getSimpleName();
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private EditText feedback;
    private String feedbackstring;
    private String catagory_spinner;
    private ProgressBar mProgressBar;
    private Button Post_feedback;
    private String username;
    private String SessionId;
    /**
     * Filled from Constants.FEEDBACK_CATAGORY_SPINNER_LIST, using the same spinner_item layout for
     * the closed view and the dropdown.
     */
    private ContryArrayAdapter mFeedback_catagory_spinner_adapter;
    private Spinner mSpinner;
    private FeedbackResponsePojo mFeedbackResponsePojo;
    private RelativeLayout feedbackLoader;
    /**
     * Reset to true on each Post click and cleared by whichever check fails first.
     */
    private boolean validationok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // Keeps the soft keyboard hidden when the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        feedback = findViewById(R.id.feedback_editText);
        Post_feedback = findViewById(R.id.post_feedback_button);
        toolbar = findViewById(R.id.toolbar);
        mProgressBar = findViewById(R.id.feedback_progressBar);
        feedbackLoader = findViewById(R.id.feedbackLoader);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        mSpinner = findViewById(R.id.feedback_catagory_SPinner_id);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Grievance Redressal System");
        // Read once here; username and SessionId go into every request sent from this screen.
        getValues_from_apppreference();
        Post_feedback.setOnClickListener(this);
        BackButton.setOnClickListener(this);
        // The manager holds a single listener, so the most recently registered activity receives
        // all feedback callbacks.
        Feedback_Manager.getInstance().registerFeedbackListener(this);
        mFeedback_catagory_spinner_adapter = new ContryArrayAdapter(this, R.layout.spinner_item, Constants.FEEDBACK_CATAGORY_SPINNER_LIST);
        mFeedback_catagory_spinner_adapter.setDropDownViewResource(R.layout.spinner_item);
        mSpinner.setAdapter(mFeedback_catagory_spinner_adapter);
    }

    private void getValues_from_apppreference() {
        AppPreference appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        Log.i("TAG", "" + appPreference.getUserName());
        // Logs only whether a session id exists, never its value.
        Log.i("TAG", "session id present: " + (appPreference.getUserSessionId() != null));
    }

    /**
     * Success path (reason code 1): hides progress, shows the form again, shows the server's
     * reason text and closes the screen.
     */
    @Override
    public void onFeedbackresponseReceived() {
        toggleProgress(false);
        feedbackLoader.setVisibility(View.VISIBLE);
        Log.i(TAG, "onFeedbackresponseReceived");
        mFeedbackResponsePojo = Feedback_Manager.getInstance().getFeedbackobject();
        Utility.showMessage(this, mFeedbackResponsePojo.getReason());
        finish();
    }

    /**
     * Failure path for any reason code other than 1 or 2: the screen stays open so the user can
     * retry, and a generic message stands in for a missing reason.
     */
    @Override
    public void onFeedbackResponseFailed() {
        toggleProgress(false);
        feedbackLoader.setVisibility(View.VISIBLE);
        Log.i(TAG, "onFeedbackResponseFailed");
        mFeedbackResponsePojo = Feedback_Manager.getInstance().getFeedbackobject();
        if (mFeedbackResponsePojo.getReason() != null) {
            Utility.showMessage(this, mFeedbackResponsePojo.getReason());
        } else {
            Utility.showMessage(this, "please try again");
        }
    }

    /**
     * Reason code 2 means the session has ended, so the user is sent to login through
     * Utility.LoginRedirect.
     */
    @Override
    public void onSessionOutResponseReceived() {
        Log.i(TAG, "onSessionOutResponseReceived");
        Utility.LoginRedirect(this);
    }

    /**
     * Called when the request got no usable reply; the message depends on whether
     * Utility.isInternet reports a connection, and the screen closes either way.
     */
    @Override
    public void onfeedbackErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, "onfeedbackErrorresponse");
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.post_feedback_button) {
            feedbackstring = feedback.getText().toString();
            // The category sent is the selected item's text, not its position.
            catagory_spinner = mSpinner.getSelectedItem().toString();
            validationok=true;
             // Checks run in order and only the first failure is shown: empty text first, then
             // Utility.uf_Modified_AlphaNumeric_Address_Check with bounds 1 and 1000.
             if (feedbackstring.isEmpty()) {
                validationok=false;
                Toast.makeText(getApplicationContext(), "Please enter the data!", Toast.LENGTH_LONG).show();
            }else if (!Utility.uf_Modified_AlphaNumeric_Address_Check(feedbackstring, 1, 1000)) {
                 validationok=false;
                 Toast.makeText(getApplicationContext(), "Please enter your valid Feedback upto 1000 characters!", Toast.LENGTH_LONG).show();
             }
            if (validationok){
                // Hides the form while the request is in flight; the success and failure callbacks
                // make it visible again.
                feedbackLoader.setVisibility(View.GONE);
                toggleProgress(true);
                // Sends with the user name and session id loaded in onCreate.
                Feedback_Manager.getInstance().sendFeedback(this, username, feedbackstring, SessionId, catagory_spinner);
            }
        } else if (v.getId() == R.id.action_bar_back_button) {
            finish();
            // Uses the same exit animation as onBackPressed so both ways out look alike.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * While shown, the back arrow is disabled so the toolbar button cannot close the screen during
     * a send.
     */
    private void toggleProgress(boolean shown) {
        if (shown) {
            int color = getResources().getColor(R.color.progressbarcolor);
            // Tints the indeterminate drawable with progressbarcolor using MULTIPLY each time the
            // bar is shown.
            mProgressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }
}
