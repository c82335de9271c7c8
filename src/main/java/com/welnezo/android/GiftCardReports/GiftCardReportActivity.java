/*
 * Shows the gift card records the server returns for a date range and lets the user filter them by
 * name. onCreate reads the from and to dates from the launching intent. It then registers this
 * screen as the manager's listener and sends the report request while a progress bar runs. The
 * manager calls back one of the four listener methods. On success the records are appended to
 * mAdapterData and bound to the list. Failure, network error and session-out each show a message
 * or redirect and then close the screen. Search text filters mAdapterData into a new list that is
 * handed to the adapter.
 */
package com.welnezo.android.GiftCardReports;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

import java.util.ArrayList;

public class GiftCardReportActivity extends AppCompatActivity implements View.OnClickListener,GiftCardReportResponseListener, SearchView.OnQueryTextListener {

    private static final String TAG =GiftCardReportActivity.class.getSimpleName();
    private RecyclerView mRecyclerView;
    /**
     * Full, unfiltered record list, filled only by the success callback; every search query
     * filters this list, never the adapter's current contents.
     */
    private ArrayList<GiftCard_Arr> mAdapterData;
    private AppPreference appPreference;
    private String username;
    private String SessionId;
    private String FDate;
    private String TDate;
    private GiftCardReportResponsePojo mGiftCardReportResponsePojo;
    /**
     * Stays null until the first successful response, which is why the search filter checks it.
     */
    private MyGiftCardReportRecyclerViewAdapter mMyGiftCardReportRecyclerViewAdapter;
    private ProgressBar mProgressBar;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private TextView txt_date_card_report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_giftcard_reports);

        mAdapterData = new ArrayList<>();
        // These keys must match the extras GiftcardReportDateActivity puts in its intent; the
        // values arrive already in MM/dd/yyyy order and go to the request unchanged.
        FDate = getIntent().getStringExtra("edtFDate");
        TDate = getIntent().getStringExtra("edtTDate");

        mRecyclerView = findViewById(R.id.giftcard_recyclerview_id);
        toolbar=findViewById(R.id.toolbar);
        BackButton=toolbar.findViewById(R.id.action_bar_back_button);
        AppTitleTextView=toolbar.findViewById(R.id.App_Title);
        setSupportActionBar(toolbar);
        txt_date_card_report=findViewById(R.id.txt_date_card_report_id);
        txt_date_card_report.setText("From Date : "+FDate+" To Date : "+TDate);
        mProgressBar=findViewById(R.id.giftcard_report_progressBar);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);
        BackButton.setVisibility(View.VISIBLE);

        // The request is sent only after every view it touches (title, back button, progress bar)
        // is bound.
        getProductList();

    }

    private void getProductList() {

        appPreference=new AppPreference(this);
        username=appPreference.getUserName();
        SessionId=appPreference.getUserSessionId();

        AppTitleTextView.setText("Durationwise Report");
        // Registration must come before the send so the manager already holds this screen when the
        // reply arrives; the manager keeps a single listener, so this replaces any earlier one.
        GiftCardReportManager.getInstance().registerGiftCardReportListener(this);
        GiftCardReportManager.getInstance().sendGiftCardReportRequest(this,username,SessionId,FDate,TDate);
        // The back button stays disabled until one of the four callbacks turns the progress off.
        toggleProgress(true);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.action_bar_back_button:
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity; the slide-right transition is then applied to that
        // exit.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onGiftCardReportResponseReceived() {

        Log.i(TAG, "onProductPurchaseListResponseReceived");
        toggleProgress(false);
        // The manager stores the parsed reply before calling back, so this is the same object
        // whose ReasonCode was "1".
        mGiftCardReportResponsePojo = GiftCardReportManager.getInstance().getGiftCardReport();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Records are appended to mAdapterData, which stays the master list for filtering, and a
        // new adapter is built around it on each success.
        mAdapterData.addAll(mGiftCardReportResponsePojo.getGiftCard_Arr());
        mMyGiftCardReportRecyclerViewAdapter = new MyGiftCardReportRecyclerViewAdapter(getApplicationContext(), mAdapterData);
        mRecyclerView.setAdapter(mMyGiftCardReportRecyclerViewAdapter);

    }

    @Override
    public void onGiftCardReportResponseFailed() {
        toggleProgress(false);
        Log.i(TAG, "onGiftCardReportResponseFailed");
        mGiftCardReportResponsePojo = GiftCardReportManager.getInstance().getGiftCardReport();
        // Shows the server's Reason when it is non-null and non-empty, otherwise a generic retry
        // message; the screen closes in both cases.
        if (mGiftCardReportResponsePojo.getReason() != null && !mGiftCardReportResponsePojo.getReason().isEmpty()) {
            Toast.makeText(this, mGiftCardReportResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onGiftCardReportErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onChkGiftCardErrorresponse");
        // Network failures are split into lost connectivity and other errors by checking the
        // network state at callback time.
        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");
        else
            Utility.showMessage(this, "No Internet Access");
        finish();
    }

    @Override
    public void onGiftCardReportSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onChkGiftCardSessionOutResponseReceived");
        // For ReasonCode "2" the user is sent to login and this screen is closed.
        Utility.LoginRedirect(this);
        finish();
    }

    private void toggleProgress(boolean isProgress) {
        if (isProgress) {
            // The spinner is tinted with the app's progress color on each show; the back button is
            // disabled while loading and re-enabled by every callback.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_items, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.menu_items);
        SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        searchView.setOnQueryTextListener(this);
        // Max width lets the SearchView stretch across the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.searchByName));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering already runs on
        // every keystroke.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Matching is a case-insensitive substring test on getName: query "AN" becomes "an" and
        // keeps each record whose lowercased name contains it. An empty query matches every record
        // and restores the full list. Every record's name must be non-null, or toLowerCase throws.
        newText = newText.toLowerCase();
        ArrayList<GiftCard_Arr> mFilteredModelList =new ArrayList<>();
        for (GiftCard_Arr model : mAdapterData) {
            final String text = model.getName().toLowerCase();
            if (text.contains(newText)) {
                mFilteredModelList.add(model);
            }
        }
        // Before the first successful response there is no adapter, so typed text changes nothing.
        if (mMyGiftCardReportRecyclerViewAdapter != null) {
            mMyGiftCardReportRecyclerViewAdapter.setFilter(mFilteredModelList);
        }
        return true;
    }

}
