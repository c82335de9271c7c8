/*
 * Shows the sales detail figures for one code over a date range. onCreate binds the sixteen
 * TextViews, reads the user name and session id from AppPreference, and reads the code and dates
 * from the launching intent. It then registers with the SalesManager singleton and sends the
 * detail request. The layout stays hidden until onSalesDetailResponseReceived copies each field of
 * the shared SalesDetailResponsePojo into its TextView. The failure, error and session-out
 * callbacks each show a message or redirect, then close the screen.
 */
package com.welnezo.android.Sales;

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

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

public class SalesDetailActivity extends AppCompatActivity implements SalesDetailResponseListener, View.OnClickListener {
    private final String TAG=SalesDetailActivity.class.getSimpleName();
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private String fdate,tdate,username,SesId,salescode;
    private ProgressBar  mProgressBar;
    private LinearLayout  salesdetail;
    private SalesDetailResponsePojo  mSalesDetailResponsePojo;
    private TextView Head1, Head2, Head3, Dur_PaidLPt, Dur_PaidRPt, DurAwLPt, DurAwRPt, Head4, PaidLPt, PaidRPt, RatioPaidLPt, RatioPaidRPt, BalPaidLPt, BalPaidRPt, AwLPt, AwRPt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_detail);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        salesdetail=(LinearLayout)findViewById(R.id.salesdetail);
        mProgressBar=(ProgressBar)findViewById(R.id.salesdetail_progressBar);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        BackButton=(ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView=(TextView)toolbar.findViewById(R.id.App_Title);
        // Views must be bound before the request is sent, because getsalesdetail writes to them
        // when the response arrives.
        FindIdAllTextView();

        // Preferences come first because getintentdata puts username into the title.
        // sendSalesDetail then needs the name, session id, code and both dates. Registering before
        // sending lets the callback reach this activity.
        getValues_from_apppreference();
        getintentdata();
        SalesManager.getInstance().registersalesDetailListener(this);
        SalesManager.getInstance().sendSalesDetail(this,username,SesId,salescode,fdate,tdate);
        // The content layout stays hidden until getsalesdetail fills it. Meanwhile the spinner
        // shows and the back button is disabled.
        mProgressBar.setVisibility(View.VISIBLE);
        salesdetail.setVisibility(View.GONE);
        toggleProgress(true);
        BackButton.setOnClickListener(this);

    }

    /**
     * Tints and shows the spinner and disables back while the request runs. Each callback calls it
     * with false first.
     */
    private  void  toggleProgress(boolean visibilityStatus){
        if(visibilityStatus){
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        }else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onSalesDetailResponseReceived() {
        toggleProgress(false);
        getsalesdetail();
    }

    @Override
    public void onSalesDetailResponseFailed() {
        toggleProgress(false);
        Log.i(TAG,"onsalesDETAILResponseFailed");
        mSalesDetailResponsePojo=SalesManager.getInstance().getSalesDetailObject();
        // Falls back to the generic message when Reason is null or empty, then closes the screen.
        if(mSalesDetailResponsePojo.getReason()!=null && !mSalesDetailResponsePojo.getReason().isEmpty()){
            Utility.showMessage(SalesDetailActivity.this,mSalesDetailResponsePojo.getReason());
        }else{
            Utility.showMessage(SalesDetailActivity.this,"please try again");
        }
        finish();
    }

    @Override
    public void onSalesDetailSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(SalesDetailActivity.this);
        finish();
    }

    @Override
    public void onSalesDetailErrorresponse() {

        toggleProgress(false);
        if(Utility.isInternet(SalesDetailActivity.this)){
            Utility.showMessage(SalesDetailActivity.this,"please try later");
        }else{
            Utility.showMessage(SalesDetailActivity.this,"No Internet Access");
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.action_bar_back_button){
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    private  void  getValues_from_apppreference(){
        AppPreference  SP=new AppPreference(SalesDetailActivity.this);
        username=SP.getUserName();
        SesId=SP.getUserSessionId();
        Log.i("TAG",""+SP.getUserName());
    }
    private void getintentdata() {
        Bundle extras = getIntent().getExtras();
        // Without extras, fdate, tdate and salescode stay null and the title keeps its layout
        // text. The request is still sent, with those nulls. SalesActivity puts the dates here
        // month first.
        if (extras != null) {
            fdate = (String) extras.get("fdate");
            tdate = (String) extras.get("tdate");
            salescode = (String) extras.get("salescode");
            AppTitleTextView.setText("A :B Sales Team for: " + username);
        }
    }

    private void getsalesdetail() {
        toggleProgress(false);
        mSalesDetailResponsePojo = SalesManager.getInstance().getSalesDetailObject();
        // Every value goes through toString, so any null field in the response throws
        // NullPointerException before the layout becomes visible.
        Head1.setText(mSalesDetailResponsePojo.getHead1().toString());
        Head2.setText(mSalesDetailResponsePojo.getHead2().toString());
        Head3.setText(mSalesDetailResponsePojo.getHead3().toString());
        Dur_PaidLPt.setText(mSalesDetailResponsePojo.getDur_PaidLPt().toString());
        Dur_PaidRPt.setText(mSalesDetailResponsePojo.getDur_PaidRPt().toString());
        DurAwLPt.setText(mSalesDetailResponsePojo.getDurAwLPt().toString());
        DurAwRPt.setText(mSalesDetailResponsePojo.getDurAwRPt().toString());
        Head4.setText(mSalesDetailResponsePojo.getHead4().toString());
        PaidLPt.setText(mSalesDetailResponsePojo.getPaidLPt().toString());
        PaidRPt.setText(mSalesDetailResponsePojo.getPaidRPt().toString());
        RatioPaidLPt.setText(mSalesDetailResponsePojo.getRatioPaidLPt().toString());
        RatioPaidRPt.setText(mSalesDetailResponsePojo.getRatioPaidRPt().toString());
        BalPaidLPt.setText(mSalesDetailResponsePojo.getBalPaidLPt().toString());
        BalPaidRPt.setText(mSalesDetailResponsePojo.getBalPaidRPt().toString());
        AwLPt.setText(mSalesDetailResponsePojo.getAwLPt().toString());
        AwRPt.setText(mSalesDetailResponsePojo.getAwRPt().toString());
        salesdetail.setVisibility(View.VISIBLE);
    }

    private void FindIdAllTextView() {
        Head1 = (TextView) findViewById(R.id.head1);
        Head2 = (TextView) findViewById(R.id.head2);
        Head3 = (TextView) findViewById(R.id.head3);
        Dur_PaidLPt = (TextView) findViewById(R.id.Dur_PaidLPt);
        Dur_PaidRPt = (TextView) findViewById(R.id.Dur_PaidRPt);
        DurAwLPt = (TextView) findViewById(R.id.DurAwLPt);
        DurAwRPt = (TextView) findViewById(R.id.DurAwRPt);
        Head4 = (TextView) findViewById(R.id.head4);
        PaidLPt = (TextView) findViewById(R.id.PaidLPt);
        PaidRPt = (TextView) findViewById(R.id.PaidRPt);
        RatioPaidLPt = (TextView) findViewById(R.id.RatioPaidLPt);
        RatioPaidRPt = (TextView) findViewById(R.id.RatioPaidRPt);
        BalPaidLPt = (TextView) findViewById(R.id.BalPaidLPt);
        BalPaidRPt = (TextView) findViewById(R.id.BalPaidRPt);
        AwLPt = (TextView) findViewById(R.id.AwLPt);
        AwRPt = (TextView) findViewById(R.id.AwRPt);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

}
