/*
 * Shows the learning video list for the logged-in user. onCreate reads user name and session id
 * from AppPreference, registers itself with VideoManager and sends the list request, showing a
 * spinner meanwhile. VideoManager answers through exactly one of the four listener callbacks:
 * success fills a RecyclerView from the stored response, failure or network error shows a message
 * and closes, and session-out sends the user to login. A play click opens the player activity with
 * the chosen video's id and title.
 */
package com.welnezo.android.LerningMgmtSyst;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

import java.util.ArrayList;

public class VideoListActivity extends AppCompatActivity implements View.OnClickListener, VideoListResponseListener, onPlaybuttonclick {
    private static final String TAG = "VideoListActivity";

    private RecyclerView mRecyclerview;
    private VideoListRecyclerviewAdapter mVideoListRecyclerviewAdapter;
    /**
     * The same list object is given to the adapter, so a position reported by the adapter indexes
     * directly into it in onPlaybuttonclick.
     */
    private ArrayList<VideoArr> mAdapterData;

    private String sesId, username, currDate, preDate, toDate;

    private LinearLayout paylayout;
    private ProgressBar mProgressBar;

    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView Apptitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mAdapterData = new ArrayList<>();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        Apptitle = (TextView) toolbar.findViewById(R.id.App_Title);
        Apptitle.setText("Learning Management System");
        mProgressBar = (ProgressBar) findViewById(R.id.paymentsum_progressBar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);

        mRecyclerview = (RecyclerView) findViewById(R.id.video_recycler_view);
        AppPreference mAppPreference = new AppPreference(this);
        username = mAppPreference.getUserName();
        sesId = mAppPreference.getUserSessionId();
        Log.i("TAG", username + "");
        Log.i("TAG", sesId + "");

        // Registration comes before the request because VideoManager drops any response that
        // arrives while no listener is set.
        VideoManager.getInstance().registerVideoListListener(this);
        VideoManager.getInstance().sendVideoListRequest(this, username, sesId);
        toggleProgress(true);
        mProgressBar.setVisibility(View.VISIBLE);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);
    }

    /**
     * true tints and shows the spinner and disables the toolbar back button until a callback turns
     * it off; the system back key still works through onBackPressed.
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

    @Override
    public void onVideoListresponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onPaymentSumesponseReceived");
        // VideoManager keeps the last parsed response, so this reads the one that triggered the
        // callback.
        VideoResponsePojo video = VideoManager.getInstance().getVideoList();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerview.setLayoutManager(layoutManager);
        // Each call appends, so a second success callback on the same activity would list every
        // video twice.
        mAdapterData.addAll(video.getVideoArr());
        // The adapter is created after the list is filled because it records the item count in its
        // constructor.
        mVideoListRecyclerviewAdapter = new VideoListRecyclerviewAdapter(getApplicationContext(), mAdapterData, this);
        mRecyclerview.setAdapter(mVideoListRecyclerviewAdapter);
    }

    @Override
    public void onVideoListResponseFailed() {
        VideoResponsePojo video = VideoManager.getInstance().getVideoList();
        Log.i(TAG, "onPaymentSumResponseFailed");
        // A non-empty server reason is shown; a null or empty one falls back to the generic text,
        // then the screen closes.
        if (video.getReason() != null && !video.getReason().isEmpty()) {
            Utility.showMessage(VideoListActivity.this, video.getReason());
        } else {
            Utility.showMessage(VideoListActivity.this, "please try again");
        }
        finish();
    }

    @Override
    public void onVideoListSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onPaymentSumSessionOutResponseReceived");
        // A session-out reply sends the user to login rather than showing the list.
        Utility.LoginRedirect(VideoListActivity.this);
    }

    @Override
    public void onVideoListErrorresponse() {
        toggleProgress(false);
        // Connectivity is checked so a missing connection gets its own message, distinct from a
        // server or timeout error.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view registered with this listener, so no other id is
        // handled.
        switch (v.getId()) {
            case R.id.action_bar_back_button:
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
        }
    }

    @Override
    public void onPlaybuttonclick(int position) {
        Intent intent = new Intent(this, YouTubePlayerViewListVideo_activity.class);
        // The id and title travel under the keys "getVideo_Id" and "getVideo_Title"; the receiving
        // activity must use these same strings.
        intent.putExtra("getVideo_Id", mAdapterData.get(position).getVideo_Id());
        intent.putExtra("getVideo_Title", mAdapterData.get(position).getVideo_Id_Title());
        startActivity(intent);
    }
}
