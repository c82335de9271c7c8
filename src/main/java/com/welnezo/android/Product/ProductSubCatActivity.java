/*
 * Shows the sub-categories of one product category and opens the product list for the one the user
 * taps. onCreate reads the category id from the intent and the user name and session id from
 * AppPreference. It then registers with ProductManager, sends the sub-category request and shows a
 * progress bar. ProductManager answers through one of the four listener callbacks. On success the
 * list is filled from the reply ProductManager stored. A failure or network error shows a message
 * and closes the screen, and a session-out reply goes to the login redirect.
 */
package com.welnezo.android.Product;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

public class ProductSubCatActivity extends AppCompatActivity implements View.OnClickListener, ProductSubCatResponseListener {

        private final String TAG = "ProductSubCatActivity";
        private TextView AppTitleTextView;
        private ImageView BackButton;
        private ListView mProductSubCatListView;
        private ProgressBar mProgressBar;
        /**
         * Set only in the response callbacks; the item click handler reads it, which works because
         * the list stays hidden until the success callback has set it.
         */
        private ProductSubCatResponsePojo mProductSubCatResponsePojo;
        private ProductSubCatAdapter mProductSubCatAdapter;
        private String productcatid;
        private String productname;
        private String username;
        private String SesId;
        private Toolbar toolbar;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_product_sub_cat);
            // Slide-in animation for opening; onClick and onBackPressed play the reverse pair when
            // leaving.
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
            mProductSubCatListView = (ListView) findViewById(R.id.product_subcat_list);
            mProgressBar = (ProgressBar) findViewById(R.id.product_subcat_progressBar);
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
            BackButton.setVisibility(View.VISIBLE);
            AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
            AppTitleTextView.setText("Sub Categories");
            BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
            Bundle extras = getIntent().getExtras();
            // The extras "prodcat" and "prodcatname" come from the screen that opened this one.
            // Without them productcatid stays null and the request is sent with a null CatSrNo.
            if (extras != null) {
                productcatid = (String) extras.get("prodcat");
                productname = (String) extras.get("prodcatname");
            }
            AppPreference appPreference = new AppPreference(this);
            username = appPreference.getUserName();
            SesId = appPreference.getUserSessionId();
            // Registration comes before the send, because ProductManager calls the listener
            // without a null check when the reply arrives.
            ProductManager.getInstance().registerProductSubCatListener(this);
            Log.i("TAG", "" + appPreference.getUserName());
            ProductManager.getInstance().sendProductSubCatRequest(this, username, SesId, productcatid);
            mProgressBar.setVisibility(View.VISIBLE);
            // The list stays hidden until onProductSubCatResponseReceived makes it visible, so no
            // item can be clicked before the data exists.
            mProductSubCatListView.setVisibility(View.GONE);
            toggleProgress(true);

            mProductSubCatListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the same ProdSubCatData list the adapter was built from, so
                    // row 3 maps to element 3. The id and name are passed to ProductActivity as
                    // "prodsubcat" and "prodsubcatname".
                    String prodsubcatid = mProductSubCatResponsePojo.getProdSubCatData().get(position).getSubCatSrNo().toString();
                    String prodsubcatname = mProductSubCatResponsePojo.getProdSubCatData().get(position).getProdSubCatName().toString();
                    Log.i(TAG, prodsubcatid);
                    Intent mProductIntent = new Intent(ProductSubCatActivity.this, ProductActivity.class);
                    mProductIntent.putExtra("prodsubcat", prodsubcatid);
                    mProductIntent.putExtra("prodsubcatname", prodsubcatname);
                    startActivity(mProductIntent);
                }
            });

            BackButton.setOnClickListener(this);
        }

        /**
         * true tints the bar with progressbarcolor, shows it and disables the toolbar back button;
         * false hides the bar and enables the button again. Each response callback calls it with
         * false before doing anything else.
         */
        private void toggleProgress(boolean isShowProgress) {
            if (isShowProgress) {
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
                    // Called right after finish so the closing screen slides out to the right.
                    overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                    break;

            }
        }

        @Override
        public void onBackPressed() {
            // The system back key closes the screen even while loading, because only the toolbar
            // button is disabled; it uses the same exit animation.
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

        }

        @Override
        public void onProductSubCatResponseReceived() {
            Log.i(TAG, "onProductSubCatResponseReceived");
            toggleProgress(false);
            // Takes the reply ProductManager has just parsed and stored, and builds the adapter
            // over its list.
            mProductSubCatResponsePojo = ProductManager.getInstance().getProductSubCatobject();
            mProductSubCatAdapter = new ProductSubCatAdapter(ProductSubCatActivity.this, mProductSubCatResponsePojo.getProdSubCatData());
            mProductSubCatListView.setAdapter(mProductSubCatAdapter);
            mProductSubCatListView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onProductSubCatResponseFailed() {
            // Reads the stored reply so its server Reason text can be shown before the screen
            // closes.
            mProductSubCatResponsePojo = ProductManager.getInstance().getProductSubCatobject();
            Log.i(TAG, "onProductSubCatResponseFailed");
            toggleProgress(false);
            Utility.showMessage(ProductSubCatActivity.this, mProductSubCatResponsePojo.getReason());
            finish();
        }

        @Override
        public void onProductSubCatDetailSessionOutResponseReceived() {
            toggleProgress(false);
            // A session-out reply goes to Utility.LoginRedirect; this screen does not call finish
            // itself here.
            Utility.LoginRedirect(this);
        }

        @Override
        public void onProductSubCatErrorresponse() {
            toggleProgress(false);
            // Tells a server or transport failure apart from having no connection, shows the
            // matching message, then closes the screen.
            if (Utility.isInternet(ProductSubCatActivity.this)) {
                Utility.showMessage(ProductSubCatActivity.this, "please try later");
            } else {
                Utility.showMessage(ProductSubCatActivity.this, "No Internet Access");
            }
            finish();
        }
    }
