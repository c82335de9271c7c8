/*
 * Shows a product showcase in a ViewPager that advances on its own. onCreate reads the stored user
 * name and session id, registers with the shared ProductShowcaseManager, sends the request and
 * shows a progress spinner. The manager then calls back exactly one of four methods. On success
 * the activity builds the pager adapter from the manager's parsed response and starts a Timer that
 * moves to the next page every 8 seconds. Failure and network error show a message and close the
 * screen, and session-out sends the user to login. onDestroy cancels the Timer.
 */
package com.welnezo.android.ProductShowcase;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Timer;
import java.util.TimerTask;

public class ProductShowcaseActivity extends AppCompatActivity implements ProductShowcaseResponseListener,View.OnClickListener{
    private final String TAG = "ProductShowcaseActivity";
    /**
     * Each opening has its own pager and page count, so its timer starts again from the first page.
     * CurrentPage starts at 1 because page 0 is already on screen when the first tick fires.
     */
    private int Total_No_Pages = 0;
    private int CurrentPage = 1;
    private ViewPager mViewPager;
    private CirclePageIndicator mPageIndicator;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar product_showcase_progressBar;
    private LinearLayout product_showcase_layout;
    private String SessionId,username;
    /**
     * Fetched from the manager singleton when a callback fires, not passed in as an argument.
     */
    private ProductShowcaseResponsePojo mProductShowcaseResponsePojo;
    /**
     * Created only in the success callback, so it stays null on every other path; onDestroy checks
     * for that.
     */
    private Timer swipeTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_showcase);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mViewPager = findViewById(R.id.pager);
        mPageIndicator = findViewById(R.id.indicator);

        product_showcase_progressBar = (ProgressBar) findViewById(R.id.product_showcase_progressBar);
        product_showcase_layout = (LinearLayout) findViewById(R.id.product_showcase_layout);

        toolbar = findViewById(R.id.toolbar);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Showcase");

        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppPreference mAppPreference = new AppPreference(ProductShowcaseActivity.this);
        username = mAppPreference.getUserName();
        SessionId = mAppPreference.getUserSessionId();

        // Registration must come before the send so the response finds this activity. The manager
        // keeps a single listener, so this replaces any screen registered earlier.
        ProductShowcaseManager.getInstance().registerProductShowcaseListener(this);
        ProductShowcaseManager.getInstance().sendProductShowcase(this,username,SessionId);

        BackButton.setOnClickListener(this);
        // The spinner stays up and the back button stays disabled until one of the four callbacks
        // hides it.
        toggleProgress(true);
    }
    private void toggleProgress(boolean show) {
        if (show) {
            // Tints the spinner's indeterminate drawable with the app colour before showing it.
            product_showcase_progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            product_showcase_progressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            product_showcase_progressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_back_button:
                finish();
                // Set after finish so the reverse slide plays on the way out.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so hardware back uses the same reverse slide as the toolbar button.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        if (swipeTimer != null) {
            // Without this, the Timer thread keeps posting page changes every 8 seconds to a pager
            // whose activity is gone.
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onProductShowcaseResponseReceived() {
        Log.i(TAG, "onProductShowcaseResponseReceived");
        toggleProgress(false);

        mProductShowcaseResponsePojo = ProductShowcaseManager.getInstance().getProductShowcaseObject();
        // The adapter and the page count both come from the same ProductData array, so the
        // wrap-around in Update matches the pages that exist.
        mViewPager.setAdapter(new ShowcasePagerAdapter(ProductShowcaseActivity.this, mProductShowcaseResponsePojo.getProductData()));
        Total_No_Pages = mProductShowcaseResponsePojo.getProductData().length;

        product_showcase_layout.setVisibility(View.VISIBLE);

        final float density = getResources().getDisplayMetrics().density;
        //Set circle indicator radius
        mPageIndicator.setViewPager(mViewPager);
        // Converts 5 dp to pixels; at density 2.0 the radius is 10 px.
        mPageIndicator.setRadius(5 * density);

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps to the first page. With 3 pages the ticks show pages 1 and 2; CurrentPage
                // then reaches 3, resets to 0 and shows page 0, and the cycle repeats. The
                // post-increment shows the current value first and then moves it on.
                if (CurrentPage == Total_No_Pages) {
                    CurrentPage = 0;
                }
                mViewPager.setCurrentItem(CurrentPage++, true);
            }
        };
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 8000, 8000);
    }

    @Override
    public void onProductShowcaseResponseFailed() {
        Log.i(TAG, "onProductShowcaseResponseFailed");
        toggleProgress(false);
        mProductShowcaseResponsePojo = ProductShowcaseManager.getInstance().getProductShowcaseObject();
        // Shows the server's reason when it has one and a generic message otherwise, then closes
        // the screen.
        if(mProductShowcaseResponsePojo.getReason() != null){
            Utility.showMessage(ProductShowcaseActivity.this, mProductShowcaseResponsePojo.getReason());
        }else{
            Utility.showMessage(ProductShowcaseActivity.this, "please try later");
        }
        finish();
    }

    @Override
    public void onSessionOutResponseReceived() {
        Log.i(TAG, "onSessionOutResponseReceived");
        toggleProgress(false);
        // Hands off to the login redirect; this method does not finish the activity itself.
        Utility.LoginRedirect(ProductShowcaseActivity.this);
    }

    @Override
    public void onProductShowcaseErrorresponse() {
        Log.i(TAG, "onProductShowcaseErrorresponse");
        toggleProgress(false);
        // The connectivity check decides which message the user sees for a transport failure.
        if (Utility.isInternet(this)) {
            Utility.showMessage(ProductShowcaseActivity.this, "please try later");
        } else {
            Utility.showMessage(ProductShowcaseActivity.this, "No Internet Access");
        }
        finish();
    }


}
