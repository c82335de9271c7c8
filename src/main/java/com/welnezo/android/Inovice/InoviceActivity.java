/*
 * Shows the header of one invoice after fetching it from the server. onCreate reads the invoice id
 * from the launching intent and the login name and session id from AppPreference, then shows the
 * progress bar. It then registers itself with InoviceManager and posts the request. InoviceManager
 * answers through one of four callbacks. Success fills the TextViews and reveals the invoice
 * layout. A reply failure or a network error shows a message and finishes the activity, and a
 * session timeout hands off to Utility.LoginRedirect. Tapping the invoice text opens
 * InvoiceDetailsActivity.
 */
package com.welnezo.android.Inovice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

public class InoviceActivity extends Activity implements InoviceResponseListener{

	private Intent intent;
	private Toolbar toolbar;
	private TextView AppTitleTextView;
	private ImageView BackButton;
	private final String TAG = "InoviceActivity";
	
	private int invNo;
	private TextView txtPayDtls, txtCodeNo, txtFullName, txtFranId;
	private TextView txtTotSale, txtShopName, txtMemId, txtSaleDt;
	private TextView txtShopCity, txtInvNo,invoice;
    private LinearLayout invoicelayLinearLayout;
	private ProgressBar mProgressBar;
	private InoviceResponsePojo inoviceResponsePojo;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inovice);
        // Slides in from the left; the back button and the system back both play the matching
        // trans_right animations when leaving.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);

		BackButton.setVisibility(View.VISIBLE);
		BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

		// This button cannot close the screen while a request is running, because toggleProgress
		// disables it until a callback arrives.
		BackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

			}
		});
        invoicelayLinearLayout=(LinearLayout)findViewById(R.id.invoicelayout);
		mProgressBar = (ProgressBar) findViewById(R.id.invoice_progressBar);
		AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
		AppTitleTextView.setText("Invoice");
		// init must run before the request is sent, because the response callbacks write into the
		// TextViews it looks up.
		init();
		// Sets inoviceNo, which the request below needs. The local loginName and sesId that follow
		// shadow the fields this call fills, and both read the same preferences.
		getValues_from_apppreference();
		appPreference = new AppPreference(InoviceActivity.this);
		String loginName = appPreference.getUserName();
		String sesId = appPreference.getUserSessionId();
		Log.i(TAG, "Send Request : ");
		toggleProgress(true);
		// Registering before sending matters because InoviceManager ignores replies while no
		// listener is set.
		InoviceManager.getInstance().registerInoviceListener(this);
		InoviceManager.getInstance().sendInoviceRequest(this,
				new InoviceRequestPojo(loginName, sesId, inoviceNo));

		invoice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent=new Intent(InoviceActivity.this,InvoiceDetailsActivity.class);
				startActivity(intent);
			}
		});

	}



    private  AppPreference appPreference;
    private  String loginName,sesId;
    private String inoviceNo;

	/**
	 * Reads the invoice id from the REPURCHASE_INVID extra, which defaults to 0 when absent, and
	 * turns it into the string sent in the request; for example 1234 becomes "1234".
	 */
	private void getValues_from_apppreference() {

		intent = getIntent();
		int myReturnValue = intent.getIntExtra("REPURCHASE_INVID", 0);
		invNo=myReturnValue;
		inoviceNo = ""+invNo;
		appPreference = new AppPreference(InoviceActivity.this);
		loginName = appPreference.getUserName();
		sesId = appPreference.getUserSessionId();
		Log.i("TAG", "" + appPreference.getUserName());

	}
	private void init() {
		txtPayDtls = (TextView) findViewById(R.id.txtPayDtls);
		txtCodeNo = (TextView) findViewById(R.id.txtCodeNo);
		txtFullName = (TextView) findViewById(R.id.txtFullName);
		txtFranId = (TextView) findViewById(R.id.txtFranId);
		txtTotSale = (TextView) findViewById(R.id.txtTotSale);
		txtShopName = (TextView) findViewById(R.id.txtShopName);
		txtInvNo = (TextView) findViewById(R.id.txtInvNo);
		txtMemId = (TextView) findViewById(R.id.txtMemId);
		txtSaleDt = (TextView) findViewById(R.id.txtSaleDt);
		txtShopCity = (TextView) findViewById(R.id.txtShopCity);
		invoice=(TextView)findViewById(R.id.invoicetextview);
	}

	/*
	 * To toggle show/hide progress while network calls
	 */
	private void toggleProgress(boolean toggle) {

		// While shown, tints the spinner with progressbarcolor and disables the back button so the
		// screen stays open until a callback arrives; hiding re-enables the button.
		if (toggle) {
			mProgressBar
					.getIndeterminateDrawable()
					.setColorFilter(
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
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
	}

	@Override
	public void onInoviceResponseReceived(InoviceResponsePojo inoviceResponsePojo) {
		toggleProgress(false);
		txtPayDtls.setText(inoviceResponsePojo.getPayDtls());
		txtCodeNo.setText("" + inoviceResponsePojo.getCodeNo()+" -");
		txtFullName.setText(inoviceResponsePojo.getFullName());
		txtFranId.setText(inoviceResponsePojo.getFranId());
		txtTotSale.setText(inoviceResponsePojo.getTotSale());
		txtShopName.setText(inoviceResponsePojo.getShopName());
		txtInvNo.setText("" + inoviceResponsePojo.getInvNo());
		txtMemId.setText(inoviceResponsePojo.getMemId());
		txtSaleDt.setText(inoviceResponsePojo.getSaleDt());
		txtShopCity.setText(inoviceResponsePojo.getShopCity());

        // The invoice layout is revealed only after its fields are filled.
        invoicelayLinearLayout.setVisibility(View.VISIBLE);
		Log.i(TAG, "List Size : " + inoviceResponsePojo.getInvDtls().size());
		

	}

	@Override
	public void onInoviceResponseFailed() {
		toggleProgress(false);
		Log.i(TAG, " onInoviceResponseFailed");
		inoviceResponsePojo = InoviceManager.getInstance().getinvoiceObject();
		if (inoviceResponsePojo.getReason() != null)
			Toast.makeText(InoviceActivity.this,
					inoviceResponsePojo.getReason(), Toast.LENGTH_LONG).show();
		else
			Toast.makeText(InoviceActivity.this, "please try later!!",
					Toast.LENGTH_LONG).show();
		finish();
	}
	
	@Override
	public void onSessionOutResponse() {
		Log.i(TAG, "oninvoiceSessionOutResponse()");
		
		Utility.LoginRedirect(InoviceActivity.this);
	}

	@Override
	public void onInvoiceErrorresponse() {
		toggleProgress(false);
		Log.i(TAG, "onInvoiceErrorresponse()");
		if (Utility.isInternet(InoviceActivity.this))
			Utility.showMessage(InoviceActivity.this,"please try later");
			else
			Utility.showMessage(InoviceActivity.this,"No Internet Access");
		finish();
	}

	
}
