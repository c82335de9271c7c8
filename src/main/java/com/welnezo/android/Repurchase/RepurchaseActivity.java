/*
 * Lets the user pick a from and a to date, defaulting to 29 days ago and today, and asks the
 * server for purchases in that range. Both fields hold dd/MM/yyyy text. The submit handler
 * reorders each into MM/dd/yyyy, adds the stored login name and session ID, and hands a
 * RepurchaseRequestPojo to the RepurchaseManager singleton. The activity registers itself as that
 * manager's listener in onCreate, so the reply arrives through one of the four callbacks below,
 * and each of them hides the progress bar. A success opens RepurchaseActivityDetail, which reads
 * the response the manager kept rather than one passed to it.
 */
package com.welnezo.android.Repurchase;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RepurchaseActivity extends Activity implements RepurchaseResponseListener {

    private EditText edtFromCal, edtToCal;
    private ImageView imgFromCal, imgToCal;
    private final String TAG = "RepurchaseActivity";
    /**
     * Day, month (1 to 12) and year of the default start date, plus today's day of month. They are
     * set once in onCreate and only seed the date pickers.
     */
    private int dd, mm, yyyy, cdd;
    /**
     * Last date text written by either picker listener; both listeners share it.
     */
    private String date;
    private AppPreference appPreference;
    private Button btnSubmit;
    private ProgressBar mProgressBar;
    private Toolbar toolbar;
    private RelativeLayout repurchaseLoader;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private LinearLayout companylayout;
    /**
     * Filled from the manager only when a failure arrives, so its reason text can be shown.
     */
    private RepurchaseResponsePojo repurchaseResponsePojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repurchase_layout);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        edtFromCal = (EditText) findViewById(R.id.edtFromCal);
        repurchaseLoader = (RelativeLayout) findViewById(R.id.repurchaseLoader);
        mProgressBar = (ProgressBar) findViewById(R.id.repurchase_progressBar);
        imgFromCal = (ImageView) findViewById(R.id.imgFromCal);
        edtToCal = (EditText) findViewById(R.id.edtToCal);
        imgToCal = (ImageView) findViewById(R.id.imgToCal);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE) ;
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
          AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
           AppTitleTextView.setText("My Purchase History");

        RepurchaseManager.getInstance().registerRepurchaseListener(this);

        DateFormat dateFormat1 = new SimpleDateFormat("MM/dd/yyyy");

        Calendar _calendar = Calendar.getInstance();
        _calendar.setTime(new Date());
        // Calendar carries the 29-day step across month and year borders, so day 5 of a month
        // lands in the previous month.
        _calendar.add(Calendar.DAY_OF_YEAR, -29);
        String _31daysBefore = dateFormat1.format(_calendar.getTime());

        Log.i(TAG, "_31daysBefore : " + _31daysBefore);

        // The fixed offsets work because MM/dd/yyyy pads month and day to two digits: month at
        // 0-2, day at 3-5, year at 6-10.
        mm = Integer.valueOf(_31daysBefore.substring(0, 2));
        dd = Integer.valueOf(_31daysBefore.substring(3, 5));
        yyyy = Integer.valueOf(_31daysBefore.substring(6, 10));
        String dm = String.valueOf(mm);

        // Integer parsing dropped the leading zero, so it is put back: mm 3 gives "03", while 10
        // to 12 stay unchanged.
        if (mm <= 9) {
            dm = "0" + dm;
        }

        String dd1 = String.valueOf(dd);
        if (dd < 10) {
            dd1 = "0" + dd1;
        }
        // The field shows the day first, unlike the MM/dd/yyyy used for parsing; the submit
        // handler depends on this dd/MM/yyyy order.
        edtFromCal.setText(dd1 + "/" + dm + "/" + yyyy);

        SimpleDateFormat pre = new SimpleDateFormat("MM/dd/yyyy");
        String currentDate = pre.format(new Date());

        // Only the day is kept, because the To picker takes year and month from a fresh Calendar
        // when it opens.
        cdd = Integer.valueOf(currentDate.substring(3, 5));

        Log.i(TAG, "currentDate : " + currentDate);

        // Uses the same dd/MM/yyyy order as the start field, so submit can slice both fields with
        // the same offsets.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currentDateandTime = sdf.format(new Date());
        edtToCal.setText(currentDateandTime);


        imgFromCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DatePickerDialog counts months from 0, so the 1-based mm is lowered by one. A
                // pick never changes mm, dd or yyyy, so the dialog reopens at the default start
                // date, not the last choice.
                int month = mm - 1;
                new DatePickerDialog(RepurchaseActivity.this, R.style.DialogTheme, new onDateSetListner(), yyyy, month, dd).show();
            }
        });

        imgToCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar now = Calendar.getInstance();
                // Opens at the current year and month, with the day of month captured in onCreate.
                new DatePickerDialog(RepurchaseActivity.this, R.style.DialogTheme, new myDateSetListner(), now.get(Calendar.YEAR), now.get(Calendar.MONTH), cdd).show();
            }
        });


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loader layout is hidden and the spinner shown until one of the callbacks
                // restores them.
                repurchaseLoader.setVisibility(View.GONE);
                toggleProgress(true);

                // dd/MM/yyyy from the field is sent as MM/dd/yyyy
                String startDate = edtFromCal.getText().toString();
                Log.e(TAG, "onClick: " + startDate);
                // The offsets need exactly two-digit day and month and a four-digit year; text
                // shorter than ten characters makes substring throw. Example: day 07 and month 11
                // become "11/07/" followed by the year.
                String sdd = startDate.substring(0, 2);
                String sm = startDate.substring(3, 5);
                String sy = startDate.substring(6, 10);
                String sfd = sm + "/" + sdd + "/" + sy;

                String endDate = edtToCal.getText().toString();
                Log.e(TAG, "onClick: " + endDate);
                String edd = endDate.substring(0, 2);
                String em = endDate.substring(3, 5);
                String ey = endDate.substring(6, 10);
                String tfd = em + "/" + edd + "/" + ey;

                // Read at click time, so the request carries whatever login name and session ID
                // are stored at that moment.
                appPreference = new AppPreference(RepurchaseActivity.this);
                String loginName = appPreference.getUserName();
                String sessionId = appPreference.getUserSessionId();

                Log.i(TAG, "Send Request : ");

                // Nothing is returned here; the result comes back through one of the listener
                // callbacks below.
                RepurchaseManager.getInstance().sendRepurchaseRequest(RepurchaseActivity.this, new RepurchaseRequestPojo(loginName, sessionId, sfd, tfd));

            }


        });


    }

    /**
     * RepurchaseManager calls this for reason code 1. The object passed in is not forwarded;
     * RepurchaseActivityDetail fetches the same stored response from the manager itself.
     */
    @Override
    public void onRepurchaseResponseReceived(RepurchaseResponsePojo repurchaseResponsePojo) {
        Log.i(TAG, "onRepurchaseResponseReceived");
        repurchaseLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        Intent intent = new Intent(RepurchaseActivity.this, RepurchaseActivityDetail.class);
        startActivity(intent);

    }

    /**
     * Reason code 0. The reason text comes from the manager's stored response, and a null reason
     * gives a generic message instead.
     */
    @Override
    public void onRepurchaseResponseFailed() {
        repurchaseLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        repurchaseResponsePojo = RepurchaseManager.getInstance().getRepurchaseResponsePojo();

        if (repurchaseResponsePojo.getReason() == null) {
            Utility.showMessage(this, "Please try later");
        } else {
            Utility.showMessage(this, " " + repurchaseResponsePojo.getReason());

        }

        Log.i(TAG, "onRepurchaseResponseFailed");
    }

    /**
     * Reason code 2. After restoring the UI, control passes to Utility.LoginRedirect.
     */
    @Override
    public void onSessionOutResponse() {
        repurchaseLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponse");
        Utility.LoginRedirect(this);
    }

    /**
     * Network-level failure. The message depends on Utility.isInternet, and the activity then
     * finishes, so the user leaves the date form.
     */
    @Override
    public void onRepurchaseErrorresponse() {
        toggleProgress(false);

        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");
        else {
            Utility.showMessage(this, "No Internet Access");

        }

        finish();


    }

    /**
     * Shows or hides the spinner and disables the toolbar back button while a request runs. Each
     * time the spinner is shown, it is tinted with the progressbarcolor resource by multiply
     * blending.
     */
    private void toggleProgress(boolean isInProgress) {

        if (isInProgress) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);

            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);

        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    /**
     * Writes a picked start date into the from field as dd/MM/yyyy.
     */
    class onDateSetListner implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            String d = String.valueOf(dayOfMonth);
            String m = String.valueOf(month + 1);
            // month is 0-based: month 8 gives "09", while month 9 gives "10" with no padding,
            // which is why the test is month < 9.
            if (month < 9) {
                m = "0" + m;
            }
            if (dayOfMonth < 10) {
                d = "0" + d;
            }

            date = d + "/" + m + "/" + year;
            edtFromCal.setText(date);

        }
    }

    /**
     * Formats the date the same way as onDateSetListner, but fills the to field.
     */
    class myDateSetListner implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            String d = String.valueOf(dayOfMonth);
            String m = String.valueOf(month + 1);
            if (month < 9) {
                m = "0" + m;
            }
            if (dayOfMonth < 10) {
                d = "0" + d;
            }

            date = d + "/" + m + "/" + year;
            edtToCal.setText(date);
        }
    }

    /**
     * Plays the exit animation after the system back action finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


}
