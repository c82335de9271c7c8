/*
 * Runs the training screen as two network round trips through the Training_Manager singleton. On
 * create it registers for and sends a state-list request; when that succeeds, the states fill the
 * spinner, and picking one stores its name. Submit then registers for and sends a training request
 * with the user, fixed country, chosen state and session, hides the form and shows progress.
 * Success swaps in an expandable list of records; a failed reply restores the form; session-out
 * redirects to login; an error shows a message and closes the screen.
 */
package com.welnezo.android.Training;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.welnezo.android.Utils.Utility;

public class Training_Activity extends AppCompatActivity implements View.OnClickListener, TrainingResponseListener, TrainingResponseStateListener {


    private ExpandableListView mTrainingList;
    private TrainingAdapter mTrainingAdapter;
    private TrainingStateAdapter mTraingStateAdapter;
    private Spinner mSpinner;
    private Button SubmitButton;
    private Training_Response_Object mTraining_response_object;
    private Training_State_Response_Object mTraining_State_response_object;
    private RelativeLayout trainingLayout;
    private LinearLayout SpinnerLayout;
    private ProgressBar mProgressBar;
    /**
     * This is never reassigned here, so every training request sends this country.
     */
    private String country = "India";
    /**
     * This is set only by the spinner's selection listener and is read when submit is pressed.
     */
    private String States;
    private String username;
    private String SessionId;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ContryArrayAdapter nationalityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.training_activity);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mTrainingList = (ExpandableListView) findViewById(R.id.training_list);
        SubmitButton = (Button) findViewById(R.id.training_submit_button);
        mSpinner = (Spinner) findViewById(R.id.training_franchiees_spinner);
        trainingLayout = (RelativeLayout) findViewById(R.id.trainingLoader);
        SpinnerLayout = (LinearLayout) findViewById(R.id.training_spinner_layout);
        mProgressBar = (ProgressBar) findViewById(R.id.training_progressBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Training & Seminars");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        // The state request goes out during creation, and its reply arrives later through the
        // state callbacks.
        getStateDetails();
        BackButton.setOnClickListener(this);
        SubmitButton.setOnClickListener(this);

    }

    private void getStateDetails()
    {
            // Login name and session id are read from preferences and go into the state request
            // body.
            AppPreference mAppPreference = new AppPreference(this);
            username = mAppPreference.getUserName();
            SessionId = mAppPreference.getUserSessionId();
            // Registering must come before sending, because the manager does not parse or deliver
            // a state reply when no state listener is set.
            Training_Manager.getInstance().registerTrainingStateListener(this);
            Training_Manager.getInstance().sendTrainingStateRequest(this,username,SessionId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_bar_back_button:
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
            case R.id.training_submit_button:
                // Credentials are read again from preferences on each submit rather than reused
                // from getStateDetails.
                AppPreference mAppPreference = new AppPreference(this);
                username = mAppPreference.getUserName();
                SessionId = mAppPreference.getUserSessionId();
                // Registering first lets the manager route the TRAINING reply back here; without a
                // training listener the reply is dropped.
                Training_Manager.getInstance().registerTrainingListener(this);
                Log.i("TAG",""+mAppPreference.getUserName());
                // Sends whatever state name the spinner last reported.
                Training_Manager.getInstance().sendTrainingRequest(this ,username,country, States,SessionId);
                // Hides the state chooser and the list container while the request runs;
                // toggleProgress also disables the back arrow.
                SpinnerLayout.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                trainingLayout.setVisibility(View.GONE);

                toggleProgress(true);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onTrainingResponseReceived() {
        trainingLayout.setVisibility(View.VISIBLE);
        toggleProgress(false);
        // The manager stores the parsed reply just before invoking this callback, so the getter
        // returns the current response.
        mTraining_response_object = Training_Manager.getInstance().getTrainingobject();
        // The reply's record list is passed to the adapter by reference, so each record becomes
        // one expandable group.
        mTrainingAdapter = new TrainingAdapter(this, mTraining_response_object.getJData());
        mTrainingList.setAdapter(mTrainingAdapter);
        mTrainingList.setVisibility(View.VISIBLE);
        // On success the form stays hidden; onClick has no path that shows it again.
        SubmitButton.setVisibility(View.GONE);
        SpinnerLayout.setVisibility(View.GONE);

    }

    @Override
    public void onTrainingResponseFailed() {
        trainingLayout.setVisibility(View.VISIBLE);
        toggleProgress(false);
        mTraining_response_object = Training_Manager.getInstance().getTrainingobject();
        // Shows the server's reason when it is non-null and non-empty; otherwise it shows a
        // generic retry message.
        if (mTraining_response_object.getReason() != null && !mTraining_response_object.getReason().isEmpty()) {
            Toast.makeText(this, mTraining_response_object.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        // Restores the form so the user can pick a state and submit again.
        SubmitButton.setVisibility(View.VISIBLE);
        SpinnerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTrainingSessionOutResponseReceived() {
        toggleProgress(false);
        // The manager calls this for reason code 2; progress is cleared before
        // Utility.LoginRedirect.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onTrainingErrorresponse() {
        toggleProgress(false);
        // Utility.isInternet picks the message: a retry hint when connected, or "No Internet
        // Access" when not. The screen closes either way.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    /**
     * When true, tints the indeterminate drawable with progressbarcolor using MULTIPLY, shows the
     * bar and disables the back arrow; when false, hides the bar and re-enables the arrow.
     */
    private void toggleProgress(boolean isShowProgress) {
        if (isShowProgress == true) {

            mProgressBar.getIndeterminateDrawable()
                    .setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onTrainingStateResponseReceived() {

        mTraining_State_response_object = Training_Manager.getInstance().getTrainingstateobject();
        // The spinner rows and the selection lookup below read the same getState1 list, so index i
        // maps to the row the user picked.
        mTraingStateAdapter = new TrainingStateAdapter(this,mTraining_State_response_object.getState1());
        mSpinner.setAdapter(mTraingStateAdapter);
                mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the picked state's name for the next submit.
                States = mTraining_State_response_object.getState1().get(i).getState_Name();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onTrainingStateResponseFailed() {
        // Uses the same reason-or-generic message rule as the training failure, but changes no
        // visibility, since the form was never hidden for this request.
        mTraining_State_response_object = Training_Manager.getInstance().getTrainingstateobject();
        if (mTraining_State_response_object.getReason() != null && !mTraining_State_response_object.getReason().isEmpty()) {
            Toast.makeText(this, mTraining_State_response_object.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onTrainingStateSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onTrainingStateErrorresponse() {
        // As with the training error, the message depends on connectivity and the screen then
        // closes.
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}
