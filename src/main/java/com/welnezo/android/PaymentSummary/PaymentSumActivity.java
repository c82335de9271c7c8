/*
 * Shows a payment summary screen. onCreate puts today in the to-date field, asks PaymentSumManager
 * for the summary using the stored user name and session id, and shows a progress bar. The manager
 * answers through one of four listener callbacks. On success the response is read back from the
 * manager, both date fields are filled and the Summary_Arr rows are loaded into a RecyclerView;
 * the other callbacks show a message and close the screen, or redirect to login. A row's arrow
 * opens PaymentDetailActivity with the row's flag and both dates, and the calendar icons open
 * pickers that write dd/MM/yyyy into the fields.
 */
package com.welnezo.android.PaymentSummary;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PaymentSumActivity extends AppCompatActivity implements PaymentSumResponseListener,View.OnClickListener,onArrowbuttonclick {

    private static final String TAG = PaymentSumActivity.class.getSimpleName();
    private EditText FromDateEditText;
    private ImageView FromDateImageButton;
    private EditText ToDateEditText;
    private ImageView ToDateImageButton;
    private TextView mRepurchase_paymentDueTextview;
    private TextView mRepurchase_paymentReceivedTextview;
    private TextView mGiftvoucherDueTextview;
    private TextView mGiftVoucherReceivedTextview;
    private TextView mDirect_Binary_RatioDueTextview;
    private TextView mDirect_Binary_RatioReceivedTextview;
    private TextView mBinaryIncentivesDueTextview;
    private TextView mBinaryIncentivesReceivedTextview;
    private TextView mRoyaltyClubIncentivesDueTextview;
    private TextView mRoyaltyClubIncentivesReceivedTextview;
    private TextView mRedemption_DueTextview;
    private TextView mRedemptionReceivedTextview;
    private String username;
    private String sesId;
    private PaymentSumRecyclerviewAdapter mPaymentSumRecyclerviewAdapter;
    private Toolbar toolbar;
    private TextView Apptitle;
    private LinearLayout paylayout;
    private ProgressBar mProgressBar;
    private ImageView BackButton;
    private RecyclerView mRecyclerview;
    /**
     * Date 29 days before today as MM/dd/yyyy; its month, day and year seed the from-date picker
     * until a response replaces them.
     */
    private String _31daysBefore;
    /**
     * One-based month, with its day and year; the from-date picker is given month-1 because
     * DatePickerDialog counts months from zero.
     */
    private int day;
    private int month;
    private int year;
    private String currDate;
    private String preDate;
    private int todayDay,startMonth;
    /**
     * Static so the static dialog fragments below can read and write them without an activity
     * reference; each triple holds the last date picked in its fragment, seeds that fragment's
     * next dialog, and is shared by every instance of this activity.
     */
    private static int calenderYear,calenderMonth,calenderDay,calendermonthto,calenderyearto,calenderdayto;
    private String toDate;
    /**
     * Backing list for the adapter; onArrowbuttonclick indexes it with the adapter position, so
     * rows must stay in the order they were added.
     */
    private  ArrayList<Summary_Arr> mAdapterData;
    private ImageButton repurchase_arrow,Redemption_arrow,binary_sales_arrow,Giftvoucher_arrow,Direct_Binary_Ratio_arrow,Royalty_Club_arrow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_sum);
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);

        mAdapterData=new ArrayList<>();

        this.FromDateEditText = (EditText) findViewById(R.id.payment_fromdate);
        this.FromDateImageButton = (ImageView) findViewById(R.id.payment_fromdate_calender_image);

        this.ToDateEditText = (EditText) findViewById(R.id.payment_todate);
        this.ToDateImageButton = (ImageView) findViewById(R.id.payment_todate_dob_calender_image);

        this.toolbar = (Toolbar)findViewById(R.id.toolbar);
        this.Apptitle = (TextView) toolbar.findViewById(R.id.App_Title);
        Apptitle.setText("Payment Summary");

        paylayout=(LinearLayout)findViewById(R.id.payment_layout);
        mProgressBar = (ProgressBar) findViewById(R.id.paymentsum_progressBar);

        this.BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);

        this.mRecyclerview = (RecyclerView) findViewById(R.id.paysummary_recycler_view);

        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Moves the calendar back 29 days from now; Calendar.add rolls across month and year
        // boundaries.
        cal.add(Calendar.DAY_OF_YEAR, -29);
        _31daysBefore = dateFormat.format(cal.getTime());
        Log.i(TAG, "_31daysBefore : " + _31daysBefore);
        // Fixed positions of MM/dd/yyyy: characters 0-2 are the month, 3-5 the day and 6-10 the
        // year.
        month = Integer.valueOf(_31daysBefore.substring(0, 2));
        day = Integer.valueOf(_31daysBefore.substring(3, 5));
        year = Integer.valueOf(_31daysBefore.substring(6, 10));
        String todayDate = String.valueOf(month);
        if (month < 9) {
            todayDate = "0" + todayDate;
        }
        String todayDay = String.valueOf(day);
        if (day < 10) {
            todayDay = "0" + todayDay;
        }
        String currentDate = new SimpleDateFormat("MM/dd/yyyy").format(new Date());

        startMonth = Integer.valueOf(_31daysBefore.substring(0, 2));
        // Assigns the int field, not the local String of the same name declared above; it holds
        // today's day of month for the to-date picker.
        this.todayDay = Integer.valueOf(currentDate.substring(3, 5));

       Log.i(TAG, "currentDate : " + currentDate);

        // currDate is dd/MM/yyyy for display in the to-date field; toDate holds the same day as
        // MM/dd/yyyy.
        this.currDate = (new SimpleDateFormat("dd/MM/yyyy")).format(new Date());
        this.toDate = (new SimpleDateFormat("MM/dd/yyyy")).format(new Date());
        this.ToDateEditText.setText(currDate);


        AppPreference appPreference=new AppPreference(PaymentSumActivity.this);
        this.username=appPreference.getUserName();
        this.sesId=appPreference.getUserSessionId();

        Log.i("TAG",""+username);

        // The listener is registered before the request is sent, so the callbacks below are in
        // place when the manager reports back.
        PaymentSumManager.getInstance().registerPaymentSumListener(this);
        PaymentSumManager.getInstance().sendPaymentSummaryRequest(this,username,sesId);

        toggleProgress(true);

        mProgressBar.setVisibility(View.VISIBLE);
        // The content stays invisible, keeping its layout space, until onPaymentSumesponseReceived
        // makes it visible.
        paylayout.setVisibility(View.INVISIBLE);



        this.BackButton.setVisibility(View.VISIBLE);
        this.BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        this.BackButton.setOnClickListener(this);

        this.FromDateImageButton.setOnClickListener(this);
        this.ToDateImageButton.setOnClickListener(this);

    }

    private void toggleProgress(boolean showProgress) {
        if (showProgress) {
            // Tints the spinner with the app's progress colour by multiplying, then shows it; the
            // back button is disabled while loading and re-enabled when the spinner is hidden.
            this.mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);

            mProgressBar.setVisibility(View.VISIBLE);
            this.BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            this.BackButton.setEnabled(true);
        }
    }

    @Override
    public void onPaymentSumesponseReceived() {

        toggleProgress(false);

        Log.i(TAG,"onPaymentSumesponseReceived");
        // The callback carries no data, so the parsed response is read back from the manager's
        // shared instance.
        PaymentResponsePojo payresponse= PaymentSumManager.getInstance().getPaymentObject();

        // The converted date is read by fixed positions as MM/dd/yyyy, so it must be at least ten
        // characters; its month, day and year overwrite the values set in onCreate and now seed
        // the from-date picker.
        String FDateString=Utility.ShowSalesDate(payresponse.getFDate());

        month=Integer.valueOf(FDateString.substring(0,2));
        day=Integer.valueOf(FDateString.substring(3,5));

        year=Integer.valueOf(FDateString.substring(6,10));

        // Rearranges MM/dd/yyyy into dd/MM/yyyy, the format both date fields use and that
        // onArrowbuttonclick expects.
        preDate=FDateString.substring(3,5)+"/"+FDateString.substring(0,2)+"/"+FDateString.substring(6,10);
        this.FromDateEditText.setText(preDate);
        this.ToDateEditText.setText(currDate);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerview.setLayoutManager(layoutManager);
        // Rows are appended to the existing list, so a second successful response adds to the
        // first rather than replacing it; Summary_Arr must not be null here.
        mAdapterData.addAll(payresponse.getSummary_Arr());
        mPaymentSumRecyclerviewAdapter = new PaymentSumRecyclerviewAdapter(getApplicationContext(), mAdapterData, this);
        mRecyclerview.setAdapter(mPaymentSumRecyclerviewAdapter);

        paylayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaymentSumResponseFailed() {

        PaymentResponsePojo payresponse= PaymentSumManager.getInstance().getPaymentObject();

        Log.i(TAG,"onPaymentSumResponseFailed");
        // Shows the server's reason when it is present and non-empty, and a fixed prompt
        // otherwise; the screen then closes in both cases.
        if (payresponse.getReason() != null && !payresponse.getReason().isEmpty()) {
            Utility.showMessage(PaymentSumActivity.this, payresponse.getReason());
        } else {
            Utility.showMessage(PaymentSumActivity.this, "please try again");
        }
        finish();

    }

    @Override
    public void onPaymentSumSessionOutResponseReceived() {

        toggleProgress(false);

        Log.i(TAG,"onPaymentSumSessionOutResponseReceived");
        // An expired session sends the user to login through Utility.LoginRedirect; this method
        // does not finish the screen.
        Utility.LoginRedirect(PaymentSumActivity.this);

    }

    @Override
    public void onPaySumErrorresponse() {

        toggleProgress(false);

        // The message depends on whether Utility.isInternet reports a connection at the time of
        // the error; the screen closes either way.
        if(Utility.isInternet(PaymentSumActivity.this)){

            Utility.showMessage(PaymentSumActivity.this,"please try later");
        }
        else{
            Utility.showMessage(PaymentSumActivity.this,"No Internet Access");
        }
        finish();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the right-side transition pair, the opposite of the left-side pair set in onCreate.
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            // Same exit transition as onBackPressed, applied after finish() so it replaces the
            // default close animation.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if(v.getId() == R.id.payment_fromdate_calender_image){

            // Seeded from year, month and day, so it opens on the from-date returned by the
            // server, or on the 29-days-back date if no response has arrived yet.
            DatePickerDialog fromDatePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new onDateSetListner(), year, (month-1), day);
            fromDatePickerDialog.show();

        }

        else if (v.getId() == R.id.payment_todate_dob_calender_image){

            Calendar today = Calendar.getInstance();
            // Opens on the current year and month with todayDay from onCreate, not on the date
            // currently shown in the to-date field.
            DatePickerDialog toDatePickerDialog = new DatePickerDialog(PaymentSumActivity.this, R.style.DialogTheme, new myDateSetListner(), today.get(Calendar.YEAR), today.get(Calendar.MONTH), todayDay);
            toDatePickerDialog.show();
        }

    }



    private void openStartDatePicker(View view) {

        ReportEndDateFragment endDate = new        ReportEndDateFragment();

        endDate.show(getSupportFragmentManager(), "Date Picker");

    }

    private void openTodatePicker(View view) {

        ReporttoDateFragment todDate = new ReporttoDateFragment();

        todDate.show(getSupportFragmentManager(), "Date Picker");

    }

    @Override
    public void onArrowbuttonclick(int pos) {
        Log.e(TAG, "onArrowbuttonclick: ");
        // pos is the adapter position and must be within mAdapterData; the row's Summary_Inc_Flag
        // is passed on as the planflag extra.
        String planflagdata =mAdapterData.get(pos).getSummary_Inc_Flag();
        Log.e(TAG, "planflagdata: "+planflagdata);
        Log.e(TAG, "planflagdata111: "+planflagdata);
        Intent intent = new Intent(this,PaymentDetailActivity.class);
        intent.putExtra("planflag",planflagdata);
        // The edit texts hold dd/MM/yyyy; the detail screen expects MM/dd/yyyy
        String Fromdate = FromDateEditText.getText().toString();
        // Both fields must hold a full ten-character date, or substring throws.
        String mm = Fromdate.substring(0,2);
        String MM = Fromdate.substring(3,5);
        String YYYY = Fromdate.substring(6,10);
        // The month is placed first, giving MM/dd/yyyy for the fdate extra; the to-date is
        // rearranged the same way for tdate.
        intent.putExtra("fdate",MM+"/"+mm+"/"+YYYY);
        String Todate = ToDateEditText.getText().toString();
        String FmMM = Todate.substring(0,2);
        String FmMM1 = Todate.substring(3,5);
        String FmYYYY = Todate.substring(6,10);
        intent.putExtra("tdate",FmMM1+"/"+FmMM+"/"+FmYYYY);
        startActivity(intent);
    }

    class onDateSetListner implements  DatePickerDialog.OnDateSetListener
    {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            // Show selected date
            String dayOfMonthstring = String.valueOf(dayOfMonth);
            // monthOfYear is zero-based, so one is added, but the padding test uses the zero-based
            // value: monthOfYear 8 becomes "9" and then "09", while 9 becomes "10" with no
            // padding.
            String monthOfYearstring = String.valueOf(monthOfYear+1);

            if(monthOfYear<9){
                monthOfYearstring="0"+monthOfYearstring;
            }

            if (dayOfMonth<10){
                dayOfMonthstring="0"+dayOfMonthstring;
            }

            // Writes dd/MM/yyyy into the from-date field, the same layout preDate uses.
            String date = dayOfMonthstring + "/" + monthOfYearstring + "/" + year;
            FromDateEditText.setText(date);
        }

    }

    /**
     * Same formatting as onDateSetListner, but the result goes into the to-date field.
     */
    class myDateSetListner implements DatePickerDialog.OnDateSetListener
    {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            String dayOfMonthstring = String.valueOf(dayOfMonth);
            String monthOfYearstring = String.valueOf(monthOfYear+1);

            if(monthOfYear<9){
                monthOfYearstring="0"+monthOfYearstring;
            }

            if (dayOfMonth<10){
                dayOfMonthstring="0"+dayOfMonthstring;
            }

            String date = dayOfMonthstring + "/" + monthOfYearstring + "/" + year;
            ToDateEditText.setText(date);

        }

    }


    /**
     * A date picker dialog fragment seeded from, and writing back to, the static calenderYear,
     * calenderMonth and calenderDay.
     */
    public static class ReportEndDateFragment extends    DialogFragment implements    DatePickerDialog.OnDateSetListener      {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {


            return new DatePickerDialog(getActivity(), this, calenderYear, calenderMonth, calenderDay);
        }

        @Override
        public void onDateSet(DatePicker view,  int year,  int month, int days) {
            calenderYear = year;
            // Stored zero-based, as the picker reports it, so the next dialog reopens on the same
            // date; only the copy passed to onPopulateSet is made one-based.
            calenderMonth = month;
            calenderDay = days;
            month=month+1;
            onPopulateSet(calenderYear, month, calenderDay);
        }



        private void onPopulateSet(int year, int month, int day) {


        }

    }


    /**
     * Counterpart of ReportEndDateFragment that uses the calenderyearto, calendermonthto and
     * calenderdayto fields instead.
     */
    public static class ReporttoDateFragment extends     DialogFragment implements     DatePickerDialog.OnDateSetListener

    {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {


            return new DatePickerDialog(getActivity(), this, calenderyearto, calendermonthto, calenderdayto);
        }

        @Override
        public void onDateSet(DatePicker view,  int year, int month, int days) {
            calenderyearto = year;
            // The zero-based month is kept for reopening the dialog, and onPopulateSet gets it
            // one-based.
            calendermonthto = month;
            calenderdayto = days;
            month=month+1;
            onPopulateSet(calenderyearto, month, calenderdayto);
        }



        private void onPopulateSet(int year, int month, int day) {


        }

    }
}
