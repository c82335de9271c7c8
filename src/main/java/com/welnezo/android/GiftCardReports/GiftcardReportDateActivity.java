/*
 * Lets the user pick a from and to date for the gift card report and opens the report screen with
 * them. onCreate fills the from field with the date 29 days before today and the to field with
 * today, both shown as dd/MM/yyyy. The calendar icons open date pickers whose listeners write the
 * chosen date back into the matching field through the shared date string. Submit swaps the day
 * and month of each field and passes the results as intent extras to GiftCardReportActivity.
 */
package com.welnezo.android.GiftCardReports;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GiftcardReportDateActivity extends AppCompatActivity implements View.OnClickListener {
    private final String TAG = GiftcardReportDateActivity.class.getSimpleName();
    EditText edtFromCal, edtToCal;
    ImageView imgFromCal, imgToCal;
    Button btnSubmit;
    /**
     * Scratch string that both picker listeners write before copying it into their field.
     */
    String date;
    ProgressBar mprogressBar;
    /**
     * mm, dd and yyyy hold the default from-date and seed the from picker; they are not updated
     * when the user picks a date, so the picker always reopens at the default.
     */
    private int mm;
    private int dd;
    private int yyyy;
    /**
     * Today's day of month, used as the initial day of the to picker.
     */
    private int cdd;
    int preDD;
    int preMM;
    int preYYYY, toYYYY;
    int toMM, toDD;
    private ProgressBar mProgressBar;
    private RelativeLayout payStateLoader;
    private Toolbar toolbar;
    ImageView BackButton;
    private TextView AppTitleTextView;
    private AppPreference appPreference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_statement);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        payStateLoader = findViewById(R.id.payStateLoader);
        mProgressBar = (ProgressBar) findViewById(R.id.paystate_progressBar);
        edtFromCal = (EditText) findViewById(R.id.fromdate_textview);
        imgFromCal = (ImageView) findViewById(R.id.imgFromCal);
        edtToCal = (EditText) findViewById(R.id.todate_textview);
        imgToCal = (ImageView) findViewById(R.id.imgToCal);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);

        toolbar = findViewById(R.id.toolbar);
        mprogressBar = (ProgressBar) findViewById(R.id.paystate_progressBar);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Gift Card Report");
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        // This listener is replaced at the end of onCreate by setOnClickListener(this).
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The substrings below depend on this MM/dd/yyyy output: positions 0-2, 3-5 and 6-10 pick
        // month, day and year.
        DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
        Calendar cal = Calendar.getInstance();

        Date date = new Date();

        cal.setTime(date);
        // The from-date default is today minus 29 days, so the default range spans 30 calendar
        // days when both ends are counted.
        cal.add(Calendar.DAY_OF_YEAR, -29); //-1 for subtracting 1 days, -2 for before 2 days and so on.

        String _31daysBefore = df.format(cal.getTime());
        Log.i(TAG, "_31daysBefore : " + _31daysBefore);

        mm = Integer.valueOf(_31daysBefore.substring(0, 2));
        dd = Integer.valueOf(_31daysBefore.substring(3, 5));
        yyyy = Integer.valueOf(_31daysBefore.substring(6, 10));

        // Values under 10 get their leading zero back after the int parse dropped it; for example,
        // month 3 becomes "03".
        String _MM = String.valueOf(mm);
        if (mm <= 9)
            _MM = "0" + _MM;

        String _yDD = String.valueOf(dd);
        if (dd <= 9)
            _yDD = "0" + _yDD;


        // Shown day first, unlike the MM/dd/yyyy string it was parsed from.
        edtFromCal.setText(_yDD + "/" + _MM + "/" + yyyy);

        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        String currentDate = format.format(new Date());
        // The day sits at 3-5 because this format is MM/dd/yyyy.
        cdd = Integer.valueOf(currentDate.substring(3, 5));
        Log.i(TAG, "currentDate : " + currentDate);

        SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
        String currentDate1 = format1.format(new Date());

        edtToCal.setText(currentDate1);


        imgFromCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // DatePickerDialog months are zero-based, so month 3 is passed as 2.
                int i = mm;
                --i;

                DatePickerDialog datePickerDialog = new DatePickerDialog(GiftcardReportDateActivity.this, R.style.DialogTheme,
                        new GiftcardReportDateActivity.onDateSetListner(), yyyy, i, dd);
                datePickerDialog.show();

            }
        });

        imgToCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Calendar now = Calendar.getInstance();
                // Opens at the current year and month, with the day taken from cdd.
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(GiftcardReportDateActivity.this, R.style.DialogTheme, new GiftcardReportDateActivity.myDateSetListner(),
                        now.get(Calendar.YEAR), now.get(Calendar.MONTH), cdd);
                datePickerDialog1.show();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fields show dd/MM/yyyy; the request expects MM/dd/yyyy
                String Fdate = edtFromCal.getText().toString();
                // The substrings assume exactly dd/MM/yyyy with two-digit parts; shorter text
                // throws StringIndexOutOfBoundsException. The first two parts are swapped, so a
                // field reading 05/03/yyyy becomes 03/05/yyyy.
                String _mm = Fdate.substring(0, 2);
                String _dd = Fdate.substring(3, 5);
                String _yyyy = Fdate.substring(6, 10);

                String fromDate = _dd + "/" + _mm + "/" + _yyyy;


                String TDate = edtToCal.getText().toString();
                // Same reordering for the to field.
                String _mm1 = TDate.substring(0, 2);
                String _dd1 = TDate.substring(3, 5);
                String _yyyy1 = TDate.substring(6, 10);

                String ToDate = _dd1 + "/" + _mm1 + "/" + _yyyy1;

                appPreference = new AppPreference(GiftcardReportDateActivity.this);
                appPreference.getUserName();
                appPreference.getUserSessionId();


                // startActivity does not block, so the loader is hidden only briefly and is
                // visible again right after the launch.
                payStateLoader.setVisibility(View.GONE);

                Intent myIntent = new Intent(GiftcardReportDateActivity.this, GiftCardReportActivity.class);
                myIntent.putExtra("edtFDate", fromDate);
                myIntent.putExtra("edtTDate", ToDate);
                startActivity(myIntent);
                payStateLoader.setVisibility(View.VISIBLE);

            }
        });

        // Replaces the anonymous listener set above, so the back arrow also plays the slide-right
        // transition.
        BackButton.setOnClickListener(this);

    }

    private void toggleProgress(boolean isProgress) {
        if (isProgress) {
            mprogressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mprogressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mprogressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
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
        super.onBackPressed();
        // super finishes the activity, and the override then applies the slide-right exit
        // animation.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


    /**
     * Writes the to-date. monthOfYear is zero-based, so 1 is added, and a zero is prepended when
     * monthOfYear is below 9. For example, monthOfYear 2 and day 7 give "07/03/year" in dd/MM/yyyy
     * order.
     */
    class myDateSetListner implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(android.widget.DatePicker datePicker,
                              int year, int monthOfYear, int dayOfMonth) {
            String _date = String.valueOf(dayOfMonth);
            String _month = String.valueOf((monthOfYear + 1));


            if (monthOfYear < 9)
                _month = "0" + _month;

            if (dayOfMonth <= 9)
                _date = "0" + _date;

            date = _date + "/" + _month + "/" + year;
            edtToCal.setText(date);
        }
    }

    /**
     * Same formatting as myDateSetListner, but writes the from field.
     */
    class onDateSetListner implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(android.widget.DatePicker datePicker,
                              int year, int monthOfYear, int dayOfMonth) {
            String _date = String.valueOf(dayOfMonth);
            String _month = String.valueOf((monthOfYear + 1));


            if (monthOfYear < 9)
                _month = "0" + _month;

            if (dayOfMonth <= 9)
                _date = "0" + _date;

            date = _date + "/" + _month + "/" + year;

            edtFromCal.setText(date);

        }
    }
}
