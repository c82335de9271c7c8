/*
 * Lets the user pick a date range and request a payment statement for it. onCreate fills the from
 * field with the date 29 days back and the to field with today, both as dd/MM/yyyy, and the
 * calendar icons open date pickers that rewrite those fields. Submit swaps each field to
 * MM/dd/yyyy, reads the login name and session id from AppPreference and asks PayStatementManager
 * to send the request. The activity registers itself as the manager's listener, so the result
 * arrives through the PayStatementResponseListener callbacks, which hide the spinner and then open
 * PaymentStatementDetails, show a message and close, or redirect to login.
 */
package com.welnezo.android.PaymentStatement;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PayStatementActivity extends AppCompatActivity implements PayStatementResponseListener, View.OnClickListener {
    EditText edtToCal, edtFromCal;
    ImageView imgFromCal, imgToCal, BackButton;
    Button btnSubmit;
    /**
     * Last string built by either picker listener, in dd/MM/yyyy form.
     */
    String date;
    /**
     * dd, mm and yyyy hold the default from date's day, 1-based month and year, used to seed the
     * from-date picker; cdd holds today's day of month for the to-date picker.
     */
    private int dd, mm, yyyy, cdd;
    int preMM,preDD, preYYYY,toMM,toDD,toYYYY;
private final String TAG=PayStatementActivity.class.getSimpleName();
    private RelativeLayout payStateLoader;
    private PayStatementResponsePojo payStatementResponsePojo;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    /**
     * Bound to the same view id as mProgressBar; toggleProgress works through this field.
     */
    ProgressBar mprogressBar;
    private AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_statement);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        payStateLoader=(RelativeLayout)findViewById(R.id.payStateLoader);
        mProgressBar = (ProgressBar) findViewById(R.id.paystate_progressBar);
        edtFromCal = (EditText) findViewById(R.id.fromdate_textview);
        imgFromCal = (ImageView) findViewById(R.id.imgFromCal);
        edtToCal = (EditText) findViewById(R.id.todate_textview);
        imgToCal = (ImageView) findViewById(R.id.imgToCal);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mprogressBar = (ProgressBar) findViewById(R.id.paystate_progressBar);
        // Registering before any submit means the manager already has a listener when the network
        // answer comes back.
        PayStatementManager.getInstance().registerpaystatementListener(this);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Payment Statement");

        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
       // set the from date to 29 days before today

        DateFormat _60BeforeDateFromat = new SimpleDateFormat("MM/dd/yyyy");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Example: in a non-leap year, going back 29 days from 15 March gives 14 February;
        // Calendar rolls across month and year boundaries as needed.
        cal.add(Calendar.DAY_OF_YEAR, -29);  // no of days
        String _31daysBefore = _60BeforeDateFromat.format(cal.getTime());

        Log.i(TAG,"_31daysBefore : " + _31daysBefore);

        // Positions are fixed because SimpleDateFormat pads MM and dd to two digits: month at
        // indices 0-2, day at 3-5, year at 6-10, parsed to ints so the picker can be seeded.
        mm=(Integer.valueOf(_31daysBefore.substring(0, 2)));
        dd=(Integer.valueOf(_31daysBefore.substring(3, 5)));
        yyyy=(Integer.valueOf(_31daysBefore.substring(6, 10)));


        String mS = String.valueOf(mm);
        // The parsed numbers are padded back to two digits for display, e.g. a dd of 5 becomes
        // "05".
        if (mm<=9) {
            mS = "0" + mS;
        } else {
            mS = mS;
        }

        String dS = String.valueOf(dd);
        if (dd<10) {
            dS = "0" + dS;
        } else {
            dS = dS;
        }
        // Day comes first, the order the submit handler relies on when it swaps positions.
        edtFromCal.setText(dS + "/" + mS + "/" + yyyy);

        SimpleDateFormat currentMMM = new SimpleDateFormat("MM/dd/yyyy");
        Date todaycurrentMMM = new Date();
        String currentDate = currentMMM.format(todaycurrentMMM);
        // Only the day is kept; the to-date picker takes year and month from a fresh Calendar at
        // the time of the tap.
        cdd=(Integer.valueOf(currentDate.substring(3, 5)));
        Log.i(TAG,"currentDate : " + currentDate);
       // set today date to to date
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date today = new Date();

        String tdate = sdf.format(today);
        // Today in the same ten-character dd/MM/yyyy form as the from field.
        edtToCal.setText(tdate);

        //// click of calender data with from date

        imgFromCal.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // DatePickerDialog months are 0-based, hence mm - 1; the picker always opens on
                // the default from date, since the listener does not update mm, dd or yyyy.
                DatePickerDialog dialog = new DatePickerDialog(PayStatementActivity.this, R.style.DialogTheme, new onDateSetListner(), yyyy, (mm - 1), dd);
                dialog.show();

            }
        });

        //// click of calender data with to date
        imgToCal.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Calendar now = Calendar.getInstance();
                // Opens on the current year and month, with the day of month captured in onCreate.
                DatePickerDialog dialog = new DatePickerDialog(PayStatementActivity.this, R.style.DialogTheme, new myDateSetListner(), now.get(Calendar.YEAR), now.get(Calendar.MONTH), cdd);
                dialog.show();

            }
        });


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // convert dd/MM/yyyy to MM/dd/yyyy for the request
                String fdate = edtFromCal.getText().toString();
               // Swaps dd/MM/yyyy to MM/dd/yyyy by position, e.g. day 05 and month 03 become
               // "03/05/" followed by the year; the substrings need exactly ten characters, which
               // the defaults and both picker listeners produce for four-digit years.
               fdate=fdate.substring(3, 5) +"/" + fdate.substring(0, 2) +"/"+ fdate.substring(6, 10);
                String sdate = edtToCal.getText().toString();


                sdate = sdate.substring(3, 5) +"/" + sdate.substring(0, 2) +"/"+ sdate.substring(6, 10);

                appPreference = new AppPreference(PayStatementActivity.this);
                String LoginId = appPreference.getUserName();
                String SessionId = appPreference.getUserSessionId();
                // Hidden while the request is in flight; the success and failure callbacks show it
                // again.
                payStateLoader.setVisibility(View.GONE);
                toggleProgress(true);
               // The answer comes back asynchronously through the listener methods below.
               PayStatementManager.getInstance().sendPayStatement(PayStatementActivity.this,LoginId,SessionId,fdate,sdate);



            }
        });
        BackButton.setOnClickListener(this);

}
    /**
     * Shows the tinted spinner and disables the back button while a request runs, and reverses
     * both when hiding.
     */
    private  void toggleProgress(boolean showProgress) {
        if (showProgress) {
            // MULTIPLY tints the indeterminate drawable with the progressbarcolor resource.
            mprogressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mprogressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);


        } else {
            mprogressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }

    }

    @Override
    public void onPayStatementResponseReceived() {
        // PayStatementManager stores the parsed response before calling this, so it is available
        // through getPayStatementObject.
        payStateLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        Log.i(TAG,"onPayStatementResponseReceived");
        toggleProgress(false);
        Intent intent = new Intent(this, PaymentStatementDetails.class);
        startActivity(intent);

    }

    @Override
    public void onPayStatementResponseFailed() {
        payStateLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        Log.i(TAG,"onPayStatementResponseFailed");
        // The manager stores the parsed response before dispatching here, so this call returns it;
        // a missing reason falls back to a generic message, and the screen then closes.
        payStatementResponsePojo= PayStatementManager.getInstance().getPayStatementObject();
        if(payStatementResponsePojo.getReason()!=null) {
            Utility.showMessage(this, payStatementResponsePojo.getReason());
        }
        else {
            Utility.showMessage(this, "please try later");
        }
        finish();
    }

    @Override
    public void onSessionOutPayStatementResponseReceived() {
// Reached when the server's reason code is "2"; control passes to Utility.LoginRedirect.
Utility.LoginRedirect(this);
        Log.i(TAG,"onSessionOutPayStatementResponseReceived");
    }

    @Override
    public void onPayStatementErrorresponse() {
        // Transport failure with no parsed body; the message depends on whether Utility.isInternet
        // reports a connection, and the screen then closes.
        toggleProgress(false);
        if(Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        }
        else{
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back button is routed here, because onCreate sets this activity as its
        // listener last, replacing the anonymous one.
        switch (v.getId()) {
            case R.id.action_bar_back_button:
                finish();
                // Reverse slide, the same pair onBackPressed uses.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Formats the to-date choice as dd/MM/yyyy: monthOfYear is 0-based, so 1 is added before
     * padding, e.g. day 7 with month index 0 becomes "07/01/" plus the year.
     */
    class myDateSetListner implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {

            String dS = String.valueOf(dayOfMonth);
            if (dayOfMonth < 10) {
                dS = "0" + dS;
            } else {
                dS = dS;
            }

            String mS = String.valueOf(monthOfYear + 1);
            if (monthOfYear + 1<=9) {
                mS = "0" + mS;
            } else {
                mS = mS;
            }
            date = dS + "/" + mS + "/" + year;
            edtToCal.setText(date);
        }

    }

    /**
     * Same formatting as myDateSetListner but writes the from field; mm, dd and yyyy are left
     * unchanged.
     */
    class onDateSetListner implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {

            String dS = String.valueOf(dayOfMonth);
            if (dayOfMonth < 10) {
                dS = "0" + dS;
            } else {
                dS = dS;
            }

            String mS = String.valueOf(monthOfYear + 1);
            if (monthOfYear + 1<=9) {
                mS = "0" + mS;
            } else {
                mS = mS;
            }
            date = dS + "/" + mS + "/" + year;
            edtFromCal.setText(date);
        }
    }





}
