/*
 * Shows the sales codes for the logged-in user and opens a detail screen for a tapped code with
 * the chosen date range. onCreate fills the two date fields with a default range, reads the user
 * name and session id, registers with the SalesManager singleton and asks it for the list.
 * SalesManager then calls one of the four SalesResponseListener methods, and the success path
 * reads the shared result object from SalesManager to build the adapter and reset the dates. The
 * date EditTexts and the picker state are static so the static nested dialog fragments can write
 * to them.
 */
package com.welnezo.android.Sales;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SalesActivity extends AppCompatActivity implements SalesResponseListener, View.OnClickListener {

    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private final String TAG=SalesActivity.class.getSimpleName();
    private ProgressBar  mProgressBar;
    private String username;
    private  String sesId;
    private SalesResponsePojo mSalesResponsePojo;
    private  SalesAdapter  mSalesAdapter;
    private ListView  mListView;
    private  LinearLayout  salesLayout;
    /**
     * Static so the static nested fragments can set their text. Every instance of the activity
     * shares these fields, which is why onDestroy clears them only while they still point at its
     * own views.
     */
    private static EditText fromdate, todate;
    /**
     * Picker state for the two nested dialog fragments. As static ints they start at 0 and keep
     * the last pick across activity instances.
     */
    private static int calenderYear, calenderMonth, calenderDay,calenderyearto, calendermonthto, calenderdayto;
    private ImageButton fromImage, ToImage;

    /**
     * dd, mm and yyyy hold the from-date with a one-based month and seed the from-date picker.
     * They are first parsed from the default range, then reset from the server's FDate when the
     * list arrives.
     */
    private int dd, mm, yyyy,cdd,cmm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mListView=(ListView)findViewById(R.id.sales_list);
        mListView.setVisibility(View.GONE);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        BackButton=(ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView=(TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("A Team:B Team  Sales Team");
        mProgressBar=(ProgressBar)findViewById(R.id.sales_progressBar);
        salesLayout=(LinearLayout)findViewById(R.id.saleslayout);
        fromImage=(ImageButton)findViewById(R.id.fromdate_calender_image);
        ToImage=(ImageButton)findViewById(R.id.todate_dob_calender_image);
        fromdate=(EditText)findViewById(R.id.fromdate);
        todate=(EditText)findViewById(R.id.todate);
        // The default range runs from 29 days before today up to today, both in MM/dd/yyyy. So
        // substring(0,2) is the month, (3,5) the day and (6,10) the year.
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.DAY_OF_YEAR, -29);
        String _29daysBefore = dateFormat.format(cal.getTime());
        Log.i(TAG, "_31daysBefore : " +_29daysBefore);
        fromdate.setText(_29daysBefore);
        mm = Integer.valueOf(_29daysBefore.substring(0, 2));
        dd = Integer.valueOf(_29daysBefore.substring(3, 5));
        yyyy = Integer.valueOf(_29daysBefore.substring(6, 10));
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM/dd/yyyy");
        String date1 = dateFormat1.format(new Date()).toString();
        cmm = Integer.valueOf(_29daysBefore.substring(0, 2));
        cdd = Integer.valueOf(date1.substring(3, 5));
        Log.i(TAG, "currentDate : " +date1);
        todate.setText(date1);

        // The user name and session id must be loaded before sendSales, which takes them as
        // arguments. The listener must be registered before the request so the callback reaches
        // this activity.
        getValues_from_apppreference();
        SalesManager.getInstance().registersalesListener(this);
        SalesManager.getInstance().sendSales(this,username,sesId);
        toggleProgress(true);
        BackButton.setOnClickListener(this);
        fromImage.setOnClickListener(this);
        ToImage.setOnClickListener(this);

        // The list stays hidden until onSalesResponseReceived fills it, so a tap finds
        // mSalesResponsePojo set and both date fields rewritten as dd/MM/yyyy. Position indexes
        // getAllCodes() directly because the adapter was built from that same list.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               String salescode= mSalesResponsePojo.getAllCodes().get(position).getCodeNo().toString();
               Log.i(TAG,salescode);
                Intent intent=new Intent(SalesActivity.this,SalesDetailActivity.class);
                intent.putExtra("salescode",salescode);
                // Swap the first two date parts before passing the range on
                String from=fromdate.getText().toString();
                String frommonth=from.substring(0, 2);
                // Example: field text 05/03 followed by the year becomes 03/05 and the year, so
                // the detail screen receives the month first.
                String fromdate=from.substring(3, 5)+"/"+frommonth+"/"+from.substring(6, 10);
                // The local fromdate string shadows the static EditText from its declaration on.
                // todate here still reads the EditText field because the local todate is declared
                // after this line.
                String to=todate.getText().toString();
                String tomonth=to.substring(0,2);
                String todate=to.substring(3,5)+"/"+tomonth+"/"+to.substring(6,10);
                intent.putExtra("fdate",fromdate);
                intent.putExtra("tdate",todate);
                startActivity(intent);

            }
        });

    }

    /**
     * Tints and shows the spinner and disables the back button while a request is pending. Every
     * SalesManager callback calls it with false before handling the result.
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

    private  void  getValues_from_apppreference(){
        AppPreference  SP=new AppPreference(SalesActivity.this);
        username=SP.getUserName();
        sesId=SP.getUserSessionId();
        Log.i("TAG",""+SP.getUserName());
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.action_bar_back_button){
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }else if(v.getId()==R.id.fromdate_calender_image){
            DatePickerDialog
                    datePickerDialog = new DatePickerDialog(SalesActivity.this, R.style.DialogTheme, new onDateSetListner(), yyyy, mm - 1, dd);
            datePickerDialog.show();
        }else if(v.getId()==R.id.todate_dob_calender_image){

            // The to-date picker opens on today, not on the field's current text.
            Calendar today = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(SalesActivity.this, R.style.DialogTheme, new myDateSetListner(), today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }
    }


    @Override
    protected void onDestroy() {
        // Clears the shared static fields only if they still reference this instance's views, so a
        // newer SalesActivity that has already reassigned them keeps its views.
        if (fromdate == findViewById(R.id.fromdate)) {
            fromdate = null;
        }
        if (todate == findViewById(R.id.todate)) {
            todate = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Writes the picked from-date as zero-padded dd/MM/yyyy. monthOfYear is zero-based, so
     * monthOfYear < 9 means a displayed month below 10. For example, monthOfYear 2 and dayOfMonth
     * 5 give 05/03 followed by the year.
     */
    class onDateSetListner implements DatePickerDialog.OnDateSetListener{
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String day=String.valueOf(dayOfMonth);
            String month=String.valueOf(monthOfYear+1);
            if(monthOfYear<9){
                month="0"+month;
            }
            if(dayOfMonth<10){
                day="0"+day;
            }
            String date=day+"/"+month+"/"+year;
            fromdate.setText(date);
        }
    }
    /**
     * Same zero-padded dd/MM/yyyy formatting as onDateSetListner, but writes the to-date field.
     */
    class myDateSetListner implements DatePickerDialog.OnDateSetListener{
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String day=String.valueOf(dayOfMonth);
            String month=String.valueOf(monthOfYear+1);
            if(monthOfYear<9){
                month="0"+month;
            }
            if(dayOfMonth<10){
                day="0"+day;
            }
            String date=day+"/"+month+"/"+year;
            todate.setText(date);
        }
    }
    @Override
    public void onSalesResponseReceived() {
        Log.i(TAG, "onSalesResponseReceived");
        toggleProgress(false);
        // The result is read from the SalesManager singleton rather than passed in, so
        // SalesManager must store it before calling back.
        mSalesResponsePojo = SalesManager.getInstance().getSalesObject();
        mSalesAdapter = new SalesAdapter(SalesActivity.this,mSalesResponsePojo.getAllCodes());

        // The substrings treat the formatted FDate as MM/dd/yyyy. mm, dd and yyyy re-seed the
        // from-date picker, and the field is rewritten day first to match the pickers' dd/MM/yyyy
        // output.
        String frmdate = Utility.ShowSalesDate(mSalesResponsePojo.getFDate());
        mm = Integer.valueOf(frmdate.substring(0, 2));
        dd = Integer.valueOf(frmdate.substring(3, 5));
        yyyy = Integer.valueOf(frmdate.substring(6, 10));
        String from=frmdate.substring(3, 5)+"/"+ frmdate.substring(0, 2)+"/"+frmdate.substring(6, 10);
        fromdate.setText(from);
        // The to-date is reset to today in dd/MM/yyyy, discarding any earlier pick.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String currentDate=dateFormat.format(new Date());
        todate.setText(currentDate);
        mListView.setAdapter(mSalesAdapter);
        mListView.setVisibility(View.VISIBLE);
        salesLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSalesResponseFailed() {
        toggleProgress(false);
        // Shows the server's Reason when it is non-null, even if empty, and otherwise a generic
        // message. The screen closes in both cases.
        mSalesResponsePojo=SalesManager.getInstance().getSalesObject();
        if(mSalesResponsePojo.getReason()!=null){
            Utility.showMessage(SalesActivity.this,mSalesResponsePojo.getReason());

        }else{
            Utility.showMessage(SalesActivity.this,"please try again");
        }
        finish();
    }

    @Override
    public void onSalesSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG,"onSessionOutResponseReceived");
        // Hands off to Utility.LoginRedirect. Unlike the failure and error callbacks, this one
        // does not call finish.
        Utility.LoginRedirect(SalesActivity.this);
    }

    @Override
    public void onSalesErrorresponse() {
        toggleProgress(false);
        // The message depends on whether Utility.isInternet reports a connection, and the screen
        // closes either way.
        if(Utility.isInternet(SalesActivity.this)){
            Utility.showMessage(SalesActivity.this,"please try later");
        }else{
            Utility.showMessage(SalesActivity.this,"No Internet Access");
        }
        finish();
    }
    /**
     * Dialog fragment for the from-date. It opens on the static calenderYear/Month/Day and stores
     * the pick back there. It writes the pick to the static fromdate field as day/month/year
     * without zero padding, adding 1 to the zero-based month.
     */
    public static class ReportEndDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new DatePickerDialog(getActivity(), this, calenderYear, calenderMonth, calenderDay);
        }

        @Override public void onDateSet(DatePicker view, int year, int month, int day) {
            calenderYear = year; calenderMonth = month; calenderDay = day;
            onPopulateSet(calenderYear, month + 1, day);
        }

        private void onPopulateSet(int year, int month, int day) {
            fromdate.setText(day + "/" + month + "/" + year);
        }
    }
    private void openStartDatePicker(View view) {

        new ReportEndDateFragment().show(getSupportFragmentManager(), "Date Picker");
    }
    /**
     * Counterpart for the to-date. It uses the calenderyearto fields and writes to the static
     * todate field in the same unpadded format.
     */
    public static class ReporttoDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new DatePickerDialog(getActivity(), this, calenderyearto, calendermonthto, calenderdayto);
        }

        @Override public void onDateSet(DatePicker view, int year, int month, int day) {
            calenderyearto = year; calendermonthto = month; calenderdayto = day;
            onPopulateSet(calenderyearto, month + 1, day);

        }

        private void onPopulateSet(int year, int month, int day) {
            todate.setText(day + "/" + month + "/" + year);
        }
    }

    private void openTodatePicker(View view) {

        new ReporttoDateFragment().show(getSupportFragmentManager(), "Date Picker");
    }
}
