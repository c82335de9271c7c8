/*
 * Loads the product categories for the logged-in user and lists them by name. onCreate registers
 * this activity as the ProductManager singleton's listener, shows the progress bar and sends the
 * request with the stored user name and session id. The manager then calls back on success,
 * failure, session expiry or an error response. On success the response held by the manager is
 * bound to the list, and tapping a row opens ProductActivity with that category's number and name.
 * Failure and error show a message and close the screen, while session expiry redirects to login.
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

public class ProductCatActivity extends AppCompatActivity implements View.OnClickListener , ProductCatResponseListener {


    private ImageView BackButton;
    private TextView AppTitleTextView;
    private Toolbar toolbar;
    private ListView mProductCatListView;
    private String username;
    private String SesId;
    private  ListView mListView;
    private ProgressBar mProgressBar;
    private ProductCatAdapter mProductCatAdapter;
    /**
     * Set by the response callbacks and read by the item click handler. That handler can only fire
     * once the list is visible, which happens after a successful response.
     */
    private ProductCatResponsePojo mProductCatResponsePojo;
    private final String TAG = ProductCatActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_cat);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mListView=(ListView)findViewById(R.id.product_list);
        mProgressBar = (ProgressBar) findViewById(R.id.product_progressBar);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton= (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView= (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Categories");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppPreference pref = new AppPreference(this);
        username=pref.getUserName();
        SesId=pref.getUserSessionId();

        // Registration comes before the request so that the manager's callback reaches this
        // activity.
        ProductManager.getInstance().registerProductCatListener(this);
        Log.i("TAG",""+pref.getUserName());


        // The list stays hidden until onProductCatResponseReceived binds the data to it.
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        toggleProgress(true);
        ProductManager.getInstance().sendProductCatRequest(this, username, SesId);

        BackButton.setOnClickListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i indexes the same list the adapter was built from, so each tapped row
                // matches its data.
                String ProductCatNumber=mProductCatResponsePojo.getProdCatData().get(i).getCatSrNo().toString();
                String ProductCatName=mProductCatResponsePojo.getProdCatData().get(i).getProdCatName().toString();
                Log.i(TAG,ProductCatNumber);

                Intent i_product=new Intent(ProductCatActivity.this,ProductActivity.class);
                // These extra keys are what the receiving screen must read. Both values are passed
                // as strings.
                i_product.putExtra("prodcat",ProductCatNumber);
                i_product.putExtra("prodcatname",ProductCatName);
                startActivity(i_product);

            }
        });
    }

    /**
     * While a request is in flight this shows the tinted progress bar and disables the toolbar
     * back button. Passing false hides the bar and enables the button again.
     */
    private void toggleProgress(boolean isToShowProgress)
    {
        if(isToShowProgress)
        {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        }

        else
        {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v)
    {
        {
            switch (v.getId())
            {


                case R.id.action_bar_back_button:
                {
                    finish();
                    // The transition is set after finish so the screen slides out to the right,
                    // mirroring the left slide used on entry.
                    overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                    break;
                }
            }

        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onProductCatResponseReceived()
    {
        Log.i(TAG,"onProductCatResponseReceived");
        toggleProgress(false);

        // The manager keeps the parsed response, so it is read from there rather than passed as an
        // argument.
        mProductCatResponsePojo = ProductManager.getInstance().getProductCatobject();
        mProductCatAdapter = new ProductCatAdapter(ProductCatActivity.this,mProductCatResponsePojo.getProdCatData());
        mListView.setAdapter(mProductCatAdapter);
        mListView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onProductCatResponseFailed()
    {
        Log.i(TAG,"onProductCatResponseFailed");
        toggleProgress(false);
        mProductCatResponsePojo = ProductManager.getInstance().getProductCatobject();
        // Falls back to a generic message when the server's reason is null or empty, then closes
        // the screen.
        if(mProductCatResponsePojo.getReason()!=null && !mProductCatResponsePojo.getReason().isEmpty()) {
            Utility.showMessage(ProductCatActivity.this,mProductCatResponsePojo.getReason());
        }
        else {
            Utility.showMessage(ProductCatActivity.this,"please try later");

        }
        finish();

    }

    @Override
    public void onSessionOutResponseReceived()
    {
        toggleProgress(false);
        Log.i(TAG,"onSessionOutResponseReceived");
        Utility.LoginRedirect(ProductCatActivity.this);
    }

    @Override
    public void onProductCatErrorresponse()
    {
        toggleProgress(false);
        // Connectivity only chooses the message: "No Internet Access" when offline, otherwise the
        // generic retry text. The screen closes either way.
        if(Utility.isInternet(ProductCatActivity.this)) {
            Utility.showMessage(ProductCatActivity.this, "please try later");
        }
        else {
            Utility.showMessage(ProductCatActivity.this, "No Internet Access") ;
        }
        finish();
    }
}
