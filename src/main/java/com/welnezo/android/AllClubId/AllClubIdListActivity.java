/*
 * Shows the list of title headings returned for one code number, and opens a detail screen for the
 * row the user taps. onCreate reads the user name and session id from AppPreference and the
 * "codeno" extra from the launching intent. It then shows the progress bar, registers this screen
 * with the shared AllClubIdManager and posts a list request for rank "1". The manager answers
 * through exactly one of the four listener methods. On success the adapter is built from the
 * response the manager stored; failure, error and session-out hide the progress bar and leave the
 * screen or redirect to login.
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

public class AllClubIdListActivity extends AppCompatActivity implements AllClubIdListResponseListener,View.OnClickListener{

	private final String TAG = "AllClubIdActivity";
	private Toolbar toolbar;
	private ListView mListView;
	private AllClubIdListAdapter mAllClubIdListAdapter;
	private ImageView BackButton;
	private TextView AppTitleTextView;
	/**
	 * Filled from AppPreference; used in the request body and in the toolbar title.
	 */
	private String username;
	private String SesId;
	private ProgressBar mProgressBar;
	private AllClubIdListResponsePojo mAllClubIdListResponsePojo;
	/**
	 * Code number passed in by the launching screen; forwarded unchanged to both the list request
	 * and the detail screen.
	 */
	private String codeNo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_allclubid_list);

		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

		// Must run before the title text and the request below, because both read username and
		// SesId.
		getValues_from_apppreference();

		toolbar = (Toolbar) findViewById(R.id.toolbar);

		codeNo = getIntent().getStringExtra("codeno");

		mListView = (ListView) findViewById(R.id.allclubid_list_view);
		mProgressBar = (ProgressBar) findViewById(R.id.allclubidlist_progressBar);

		// Assigned before toggleProgress(true), which disables this button while the request is
		// pending.
		BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
		BackButton.setVisibility(View.VISIBLE);
		BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

		AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
		AppTitleTextView.setText("DownLine Ranks for" + ": " + username);

		mProgressBar.setVisibility(View.VISIBLE);
		mListView.setVisibility(View.GONE);
		toggleProgress(true);
		// Registering before sending matters because the manager hands the reply only to the list
		// listener it holds when the reply arrives.
		AllClubIdManager.getInstance().registerAllClubIdListListener(this);

		AllClubIdManager.getInstance().sendAllClubIdListRequest(AllClubIdListActivity.this, username, SesId, codeNo, "1");
		BackButton.setOnClickListener(this);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

				// Row positions are 0-based but the rank sent is 1-based: tapping the third row
				// (position 2) sends "3".
				String rankreq = String.valueOf(position + 1);
				Log.i(TAG, "codeno : " + codeNo);
				Intent mIntent = new Intent(AllClubIdListActivity.this, AllClubIdDetailsActivity.class);
				mIntent.putExtra("codeno", codeNo);
				mIntent.putExtra("rankreq", rankreq);
				// Reads the heading at the same index from the manager's stored response, which is
				// the same array the adapter displays.
				mIntent.putExtra("title", AllClubIdManager.getInstance().getAllClubIdListObject().getTitleName()[position].getTitleHeading());
				startActivity(mIntent);
			}
		});
	}

	private void getValues_from_apppreference() {
		AppPreference mAppPreference = new AppPreference(AllClubIdListActivity.this);
		username = mAppPreference.getUserName();
		SesId = mAppPreference.getUserSessionId();
		Log.i("TAG", "" + mAppPreference.getUserName());
		Log.i("TAG", "" + mAppPreference.getUserSessionId());
	}

	/**
	 * Showing the progress tints the spinner with progressbarcolor and disables back so the screen
	 * cannot be left mid-request; hiding re-enables it.
	 */
	private void toggleProgress(boolean show) {

		if (show) {
			mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
			mProgressBar.setVisibility(View.VISIBLE);
			BackButton.setEnabled(false);
		} else {

			mProgressBar.setVisibility(View.GONE);
			BackButton.setEnabled(true);

		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.action_bar_back_button:
				finish();
				// Plays the right-side animation after finish, mirroring the left-side one used on
				// open.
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
	public void onAllClubIdListresponseReceived() {
		Log.i(TAG, "onAllClubIdListresponseReceived");
		toggleProgress(false);

		// The manager stores the parsed reply before calling back, so this returns the response
		// that triggered the call.
		mAllClubIdListResponsePojo = AllClubIdManager.getInstance().getAllClubIdListObject();
		AppTitleTextView.setText("DownLine Ranks for" + ": " + username);
		mAllClubIdListAdapter = new AllClubIdListAdapter(this, mAllClubIdListResponsePojo.getTitleName());
		mListView.setAdapter(mAllClubIdListAdapter);
		mListView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAllClubIdListResponseFailed() {
		Log.i(TAG, "onAllClubIdResponseFailed");
		toggleProgress(false);

		mAllClubIdListResponsePojo = AllClubIdManager.getInstance().getAllClubIdListObject();
		// Shows the server's Reason when it is non-empty, otherwise a generic message, then closes
		// the screen.
		if ((mAllClubIdListResponsePojo.getReason() != null) && (!mAllClubIdListResponsePojo.getReason().isEmpty())) {
			Toast.makeText(AllClubIdListActivity.this, mAllClubIdListResponsePojo.getReason(), Toast.LENGTH_LONG).show();
		} else {

			Toast.makeText(AllClubIdListActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
		}
		finish();


	}

	@Override
	public void onSessionOutResponseReceived() {
		toggleProgress(false);
		Log.i(TAG, "onSessionOutResponseReceived");
		// Reached when the reply's ReasonCode is "2"; login is handled by Utility.
		Utility.LoginRedirect(AllClubIdListActivity.this);
	}

	@Override
	public void onAllClubIdListErrorresponse() {

		toggleProgress(false);
		Log.i(TAG, " onAllClubIdErrorresponse");
		// The message depends on connectivity at the moment of the error, not at send time.
		if (Utility.isInternet(AllClubIdListActivity.this))
			Utility.showMessage(AllClubIdListActivity.this, "please try later");
		else
			Utility.showMessage(AllClubIdListActivity.this, "No Internet Access");
		finish();
	}
}
