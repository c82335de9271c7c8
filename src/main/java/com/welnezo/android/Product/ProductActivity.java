/*
 * Shows the products of one category in a grid. onCreate reads the category id from the intent,
 * reads the user name and session id from AppPreference, registers with ProductManager and sends
 * the product request while a progress bar shows. ProductManager then calls one of the four
 * listener methods. On success the cached response fills a ProductAdapter; on failure or error a
 * message is shown and the activity finishes; on session-out the user is sent to login. Tapping a
 * cell opens ProductDetailActivity with a shared-element transition on the cell's image.
 */
package com.welnezo.android.Product;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

public class ProductActivity extends AppCompatActivity implements
		View.OnClickListener, ProductResponseListener {
	private Toolbar toolbar;
	private ProductAdapter mProductAdapter;

	private GridView mProductListView;

	private ProductResponsePojo mProductResponsePojo;

	private ProgressBar mProgressBar;

	private String productid;
	private String productname;

	private String SesId;

	private String username;

	private ImageView BackButton;

	private TextView AppTitleTextView;

	String transitionName;



	private final String TAG = ProductActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; requesting them after content
		// is set throws.
		getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
		setContentView(R.layout.activity_product);
		transitionName = getString(R.string.image_transition_name);
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
		mProductListView = (GridView) findViewById(R.id.product_list);
		mProgressBar = (ProgressBar) findViewById(R.id.product_progressBar);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		BackButton = (ImageView) toolbar
				.findViewById(R.id.action_bar_back_button);
		BackButton.setVisibility(ImageView.VISIBLE);
		AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
		AppTitleTextView.setText("Products");
		BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

		Bundle data = getIntent().getExtras();
		// Without extras productid stays null and the request is still sent with a null category.
		if (data != null) {
			
			productid = (String) data.get("prodcat");
			productname = (String) data.get("prodcatname");	

		}

		AppPreference appPreference = new AppPreference(ProductActivity.this);
		username = appPreference.getUserName();
		SesId = appPreference.getUserSessionId();

		// Registered before the request is sent, so this activity is the listener when
		// ProductManager gets the reply.
		ProductManager.getInstance().registerProductListener(
				(ProductResponseListener) ProductActivity.this);

		Log.i("TAG", appPreference.getUserName() + "");

		ProductManager.getInstance().sendProductRequest(ProductActivity.this,
				username, SesId, productid);

		// The grid stays hidden until onProductResponseReceived sets its adapter.
		mProgressBar.setVisibility(ProgressBar.VISIBLE);
		mProductListView.setVisibility(GridView.GONE);
		toggleProgress(true);

		mProductListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				// The position indexes the same product list handed to ProductAdapter, so a cell's
				// position picks its product entry.
				String productdetail = mProductResponsePojo.getProductData()
						.get(position).getProdSrNo().toString();
				String productname = mProductResponsePojo.getProductData()
						.get(position).getProdName().toString();

				Log.i(TAG, productdetail);

				Intent detailintent = new Intent(ProductActivity.this,
						ProductDetailActivity.class);
				detailintent.putExtra("product", productdetail);
				detailintent.putExtra("productname", productname);

				// The cell's prod_image view is the shared element, paired by transitionName with
				// the image on the detail screen.
				ActivityOptionsCompat options = ActivityOptionsCompat
						.makeSceneTransitionAnimation(ProductActivity.this,
								view.findViewById(R.id.prod_image),
								transitionName);
				ProductActivity.this.startActivity(detailintent,
						options.toBundle());
			}

		});
		BackButton.setOnClickListener(this);
	}

	/**
	 * To Show Progress Bar
	 * 
	 * @param isLoading
	 */
	private void toggleProgress(boolean isLoading) {
		// While loading, the spinner is tinted and shown and the toolbar back button is disabled;
		// the system back key still goes through onBackPressed.
		if (isLoading) {
			mProgressBar.getIndeterminateDrawable().setColorFilter(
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
		if (view.getId() == R.id.action_bar_back_button) {
			finish();
			overridePendingTransition(R.anim.trans_right_in,
					R.anim.trans_right_out);
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

	}

	@Override
	public void onProductResponseReceived() {

		toggleProgress(false);
		// Reads the response ProductManager cached when it parsed the reply.
		mProductResponsePojo = ProductManager.getInstance().getProductobject();

		mProductAdapter = new ProductAdapter(ProductActivity.this,
				mProductResponsePojo.getProductData());
		mProductListView.setAdapter(mProductAdapter);
		mProductListView.setVisibility(GridView.VISIBLE);

	}

	@Override
	public void onProductResponseFailed() {

		Log.i(TAG, "onProductResponseFailed");

		toggleProgress(false);

		mProductResponsePojo = ProductManager.getInstance().getProductobject();
		// The server's reason text is shown when it is present and non-empty, otherwise a generic
		// message; either way the activity then finishes.
		if (mProductResponsePojo.getReason() != null
				&& !mProductResponsePojo.getReason().isEmpty()) {
			Utility.showMessage(ProductActivity.this,
					mProductResponsePojo.getReason());
		} else {
			Utility.showMessage(ProductActivity.this, "please try later");
		}

		finish();

	}

	@Override
	public void onProductSessionOutResponseReceived() {
		toggleProgress(false);
		// Hands off to Utility.LoginRedirect with the progress bar already hidden.
		Utility.LoginRedirect(ProductActivity.this);
		return;
	}

	@Override
	public void onProductErrorresponse() {
		toggleProgress(false);
		// Called when no reply came back; the message depends on whether Utility reports a
		// connection.
		if (Utility.isInternet(ProductActivity.this)) {
			Utility.showMessage(ProductActivity.this, "please try later");
		} else
			Utility.showMessage(ProductActivity.this, "No Internet Access");

		finish();

	}

}
