/*
 * Collects a new member's details for a sales-team registration, validates them when Register is
 * tapped, and sends them through RegisterManager.sendRegisterRequest. The upline and reference
 * members, the allowed team side and the state list arrive as intent extras in onCreate. onCreate
 * also fills the spinners and registers this activity as the manager's listener, so replies come
 * back through the RegisterResponseListener callbacks. On success a dialog that cannot be
 * cancelled shows the new login details; its Ok button finishes both this activity and the
 * RegistrationFormActivity instance. The birth date comes from a DatePickerDialog and is kept as
 * MM/dd/yyyy in DOB, which the request sends.
 */
package com.welnezo.android.Registration;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.welnezo.android.Franchisees.ContryArrayAdapter;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Constants;
import com.welnezo.android.Utils.Utility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class RegistrationActivity extends AppCompatActivity implements RegisterResponseListener, View.OnClickListener {
    /**
     * Static so the static nested ReportEndDateFragment can write to it; onDestroy clears it only
     * while it still refers to this activity's own view.
     */
    private static EditText DOBEdittext;
    /**
     * These three calendar values are read and written only inside ReportEndDateFragment.
     */
    private static int calenderYear;
    private static int calenderMonth;
    private static int calenderDay;
    private final String TAG = "RegistrationActivity";
    private Button Register;
    private EditText FullNameEditText, MobileNumberEditText, PanNoEditText, CoApplicantNameEditText, sponIdEditText,
            UPINEditText, Edittext_EmailId, emailId_edittext, Password_edittext, Confirmpassword_edittext;
    private TextView Edittext_Address, ReferenceIdEditText, Edittext_City, Edittext_District, Edittext_Country,
            ReferenceIdCodeNo, ReferenceIdName, reg_sponID, reg_sponID_code, reg_sponID_Name;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    /**
     * lrPos ends up "L" or "R", chosen from the sales spinner in onClick; the other strings hold
     * the trimmed form values sent with the request.
     */
    private String lrPos, ASponId, dailyweekly, UPIN, title, CellNo, CoAppName, CoAppRel, maddress, mcity, mdistrict,
            mcountry, mstate, emailId, FullName, States, fullName, cellNo, username, Title, salesType, sesId, loginName;
    private String refmemID, DOB, refmemName, refcodeNo, Password, Confirmpassword, sponId;
    private ArrayList<State1> stateArrayList;
    private Spinner SalesTypeSpinner, TitleTypeSpinner, NomineeSpinner, IncentiveType, StateSpinner;
    private LinearLayout sponIdlayoutId;
    private boolean validationok;
    private ImageView CalenderImage;
    private ContryArrayAdapter salesTeamAdapter, titleAdapter, relationshipAdapter, incentiveAdapter;
    private RegistrationStateAdapter mRegistrationStateAdapter;
    /**
     * bDay, bMonth and bYear are never read in the shown code.
     */
    private int bDay, bMonth, bYear;
    private RelativeLayout registerLoader;
    private ProgressBar mProgressBar;
    /**
     * jsonDOB is set alongside DOB with the same value; uplinecodeNo comes from the "sponcodeNo"
     * extra and is sent as a request argument.
     */
    private String jsonDOB, uplinecodeNo, uplinememName, uplinememID;
    private Toolbar toolbar;
    /**
     * Captured when the activity is built; each response callback re-reads it from the manager
     * before use, because the manager may hold a newer object by then.
     */
    private RegisterResponsePojo mRegisterResponsePojo = RegisterManager.getInstance().getmRegisterobject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        stateArrayList = new ArrayList<>();
        findallViewsById();
        // The extra keys here must match the ones the launching screen puts into the intent; a
        // missing key yields null.
        uplinecodeNo = getIntent().getStringExtra("sponcodeNo");
        uplinememID = getIntent().getStringExtra("sponId");
        uplinememName = getIntent().getStringExtra("sponIdName");
        salesType = getIntent().getStringExtra("salesType");
        refcodeNo = getIntent().getStringExtra("RefcodeNo");
        refmemID = getIntent().getStringExtra("RefmemId");
        refmemName = getIntent().getStringExtra("RefmemName");
        // Replaces the empty list created above; the state spinner adapter and the selection
        // listener both index this same list, so their positions line up.
        stateArrayList = getIntent().getParcelableArrayListExtra("stateNamearray");
        Log.e(TAG, "onCreate: reg " + uplinecodeNo);
        Log.e(TAG, "onCreate:  reg " + uplinememID);
        Log.e(TAG, "onCreate:  reg " + salesType);
        Log.e(TAG, "onCreate:  reg " + uplinememName);
        // The sponsor block is shown unconditionally and filled with the upline id, code and name
        // from the extras.
        sponIdlayoutId.setVisibility(View.VISIBLE);
        reg_sponID.setText(uplinememID);
        reg_sponID_code.setText(uplinecodeNo);
        reg_sponID_Name.setText(uplinememName);
        ReferenceIdEditText.setText(refmemID);
        ReferenceIdCodeNo.setText(refcodeNo);
        ReferenceIdName.setText(refmemName);
        // Without this registration the manager's callbacks would not reach this activity, so the
        // progress bar would never be hidden.
        RegisterManager.getInstance().registerRegisterListener(this);
        new AppPreference(this);
        // salesType decides which team choices the sales spinner offers: "L" gives Sales_TypeLeft,
        // "R" gives Sales_TypeRight and "LR" gives Sales_Type. onClick later maps "A Team" to "L"
        // and every other choice to "R".
        if (salesType.equals("L")) {
            salesTeamAdapter = new ContryArrayAdapter(this, R.layout.spinner_item, Constants.Sales_TypeLeft);
        } else if (salesType.equals("R")) {
            salesTeamAdapter = new ContryArrayAdapter(this, R.layout.spinner_item, Constants.Sales_TypeRight);
        } else if (salesType.equals("LR")) {
            salesTeamAdapter = new ContryArrayAdapter(this, R.layout.spinner_item, Constants.Sales_Type);
        }
        salesTeamAdapter.setDropDownViewResource(R.layout.spinner_item);
        SalesTypeSpinner.setAdapter(salesTeamAdapter);
        titleAdapter = new ContryArrayAdapter(this, R.layout.spinner_item, Constants.Title_Type);
        titleAdapter.setDropDownViewResource(R.layout.spinner_item);
        TitleTypeSpinner.setAdapter(titleAdapter);
        relationshipAdapter = new ContryArrayAdapter(this, R.layout.spinner_item, Constants.Relation_Type);
        relationshipAdapter.setDropDownViewResource(R.layout.spinner_item);
        NomineeSpinner.setAdapter(relationshipAdapter);
        mRegistrationStateAdapter = new RegistrationStateAdapter(RegistrationActivity.this, stateArrayList);
        StateSpinner.setAdapter(mRegistrationStateAdapter);
        // All three clickable views share this activity's onClick, which tells them apart by view
        // id.
        CalenderImage.setOnClickListener(this);
        Register.setOnClickListener(this);
        BackButton.setOnClickListener(this);
    }

    private void findallViewsById() {
        Register = findViewById(R.id.register_button);
        ReferenceIdEditText = findViewById(R.id.reference_id_edittext);
        ReferenceIdCodeNo = findViewById(R.id.reference_id_code);
        ReferenceIdName = findViewById(R.id.reference_id_Name);
        sponIdlayoutId = findViewById(R.id.sponIdlayoutId);
        reg_sponID = findViewById(R.id.reg_sponID);
        reg_sponID_code = findViewById(R.id.reg_sponCode);
        reg_sponID_Name = findViewById(R.id.reg_sponName);
        toolbar = findViewById(R.id.toolbar);
        registerLoader = findViewById(R.id.registerLoader);
        mProgressBar = findViewById(R.id.register_progressBar);
        /*Initialize button items*/
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText(" Define your Sales Team");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        CalenderImage = findViewById(R.id.dob_calender_image);
        SalesTypeSpinner = findViewById(R.id.sales_type_spinner);
        TitleTypeSpinner = findViewById(R.id.title_type_spinner);
        FullNameEditText = findViewById(R.id.full_name_edittext);
        DOBEdittext = findViewById(R.id.dob_edittext);
        MobileNumberEditText = findViewById(R.id.mobile_number_edittext);
        PanNoEditText = findViewById(R.id.pan_no_edittext);
        CoApplicantNameEditText = findViewById(R.id.co_applicant_name);
        sponIdEditText = findViewById(R.id.sponId);
        UPINEditText = findViewById(R.id.UPIN);
        Edittext_EmailId = findViewById(R.id.emailId_edittext);
        NomineeSpinner = findViewById(R.id.nominee_relation_type_spinner);
        Edittext_Address = findViewById(R.id.address_edittext);
        Edittext_City = findViewById(R.id.city_edittext);
        Edittext_District = findViewById(R.id.district_edittext);
        Edittext_Country = findViewById(R.id.country_edittext);
        StateSpinner = findViewById(R.id.state_type_spinner);
        // A Spinner also reports its initial selection once laid out, so States normally holds the
        // first state's name before the user picks one; onClick rejects the name "Please Select a
        // State".
        StateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                   @Override
                                                   public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                                       States = stateArrayList.get(position).getState_Name();
                                                       Log.d(TAG, "onItemSelected: "+States);
                                                   }

                                                   @Override
                                                   public void onNothingSelected(AdapterView<?> parentView) {
                                                   }
                                               }
        );
    }

    @Override
    public void onRegisterResponseReceived() {
        // Shows the loader block again, which onClick hid right after sending the request.
        registerLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        // Re-reads the reply so the dialog shows the values from this response.
        mRegisterResponsePojo = RegisterManager.getInstance().getmRegisterobject();
        Register.setVisibility(View.VISIBLE);
        openDialogBox();
    }

    private void openDialogBox() {
        // Inflated with no parent because AlertDialog.Builder.setView attaches it.
        View dialogView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.registration_dialog, null);
        TextView nameTextView = dialogView.findViewById(R.id.name_textview);
        TextView loginIdTextView = dialogView.findViewById(R.id.login_id_text);
        TextView passwordTextView = dialogView.findViewById(R.id.password_text);
        TextView reasonTextView = dialogView.findViewById(R.id.reason_textview);

        nameTextView.setText("Name: " + mRegisterResponsePojo.getNewName());
        loginIdTextView.setText("LoginId: " + mRegisterResponsePojo.getNewLoginId());
        passwordTextView.setText("Password: " + mRegisterResponsePojo.getNewPassword());
        reasonTextView.setText(mRegisterResponsePojo.getReason());
        // Together with setCancelable(false), this leaves the Ok button as the only way to leave
        // the dialog.
        BackButton.setEnabled(false);
        AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        mAlertDialogBuilder.setView(dialogView);
        mAlertDialogBuilder.setCancelable(false);
        mAlertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Closes the RegistrationFormActivity instance as well as this one, so the user
                // does not return to either form after a successful registration.
                RegistrationFormActivity.getInstance().finish();
                finish();
            }
        });
        AlertDialog mAlertDialog = mAlertDialogBuilder.create();
        mAlertDialog.show();
    }

    @Override
    public void onRegisterResponseFailed() {
        registerLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        mRegisterResponsePojo = RegisterManager.getInstance().getmRegisterobject();
        Log.d("TAG", "RegistrationActivity :: onRegisterResponseFailed");
        // Uses the reply's reason text when present; otherwise it falls back to a generic message.
        if (mRegisterResponsePojo.getReason() != null) {
            Toast.makeText(this, mRegisterResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }

        Register.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRegisterSessionOutResponseReceived() {
        // Only hides the progress bar before Utility.LoginRedirect; the loader block stays hidden
        // because the user is sent to login.
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onRegisterErrorresponse() {
        registerLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        // Utility.isInternet picks between a retry message and a no-connection message.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
    }

    @Override
    protected void onDestroy() {
        // A newer instance of this activity may have replaced the static field; comparing with
        // this activity's own view avoids nulling that instance's field.
        if (DOBEdittext == findViewById(R.id.dob_edittext)) {
            DOBEdittext = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the reverse slide animation applies to the closing transition.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.register_button) {
            // getSelectedItem is compared with "A Team" by equals; any other team maps to the
            // right side.
            if (SalesTypeSpinner.getSelectedItem().equals("A Team")) {
                lrPos = "L";
            } else {
                lrPos = "R";
            }
            // Login name and session id come from stored preferences and go with the request.
            AppPreference appPreference = new AppPreference(this);
            loginName = appPreference.getUserName();
            sesId = appPreference.getUserSessionId();
            fullName = FullNameEditText.getText().toString().trim();
            // The sponsor id sent is the reference member's code number, shown from the
            // "RefcodeNo" extra.
            ASponId = ReferenceIdCodeNo.getText().toString().trim();
            title = TitleTypeSpinner.getSelectedItem().toString().trim();
            cellNo = MobileNumberEditText.getText().toString().trim();
            maddress = Edittext_Address.getText().toString().trim();
            mcity = Edittext_City.getText().toString().trim();
            mdistrict = Edittext_District.getText().toString().trim();
            mcountry = Edittext_Country.getText().toString().trim();
            emailId = Edittext_EmailId.getText().toString().trim();
            // The else-if chain stops at the first failing check, so only one toast appears per
            // tap. For example, an empty name and an empty city give only "Please Enter Full
            // Name!".
            validationok = true;

            if (fullName.isEmpty()) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Please Enter Full Name!", Toast.LENGTH_LONG).show();
            } else if (!Utility.AlphaBetic_Name_Check(fullName, 5, 50)) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Invalid Name !", Toast.LENGTH_LONG).show();
            } else if (DOBEdittext.getText().toString().trim().isEmpty()) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Please Select Date of Birth", Toast.LENGTH_SHORT).show();
            } else if (title.isEmpty()) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Please Select Title", Toast.LENGTH_SHORT).show();
            } else if (!Utility.uf_AlphaNumeric_Address_Check(maddress, 2, 499)) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Invalid Address !", Toast.LENGTH_LONG).show();
            } else if (mcity.isEmpty()) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Please Enter City!", Toast.LENGTH_LONG).show();
            } else if (!Utility.uf_AlphaNumeric_Address_Check(mcity, 2, 50)) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Invalid City!", Toast.LENGTH_LONG).show();
            } else if (mdistrict.isEmpty()) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Please Enter District!", Toast.LENGTH_LONG).show();
            } else if (!Utility.uf_AlphaNumeric_Address_Check(mdistrict, 2, 50)) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Invalid District!", Toast.LENGTH_LONG).show();
            } else if (States.equals("Please Select a State")) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Invalid State ", Toast.LENGTH_SHORT).show();
            } else if (mcountry.isEmpty()) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Please Enter Country!", Toast.LENGTH_LONG).show();
            } else if (!Utility.uf_AlphaNumeric_Address_Check(mcountry, 2, 50)) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Invalid Country!", Toast.LENGTH_LONG).show();
            } else if (cellNo.isEmpty()) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Please Enter Mobile No.!", Toast.LENGTH_LONG).show();
            } else if (!Utility.Semi_Numeric_Digit_Check(cellNo, 10, 10)) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Invalid  Mobile No.!", Toast.LENGTH_LONG).show();
            } else if (!emailId.isEmpty() && !Utility.isValidEmail(emailId)) {
                validationok = false;
                Toast.makeText(getApplicationContext(), "Invalid Email Id.!", Toast.LENGTH_LONG).show();
            }

            if (validationok) {
                // Shows the progress bar and disables back until a callback calls
                // toggleProgress(false).
                toggleProgress(true);
                RegisterManager.getInstance().sendRegisterRequest(RegistrationActivity.this, loginName, sesId, ASponId, lrPos,
                        title, fullName, DOB, cellNo, uplinecodeNo, maddress, mcity, mdistrict, mcountry, States, emailId);
                // Hides the loader block while the request is pending; the success, failure and
                // error callbacks show it again.
                registerLoader.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == R.id.dob_calender_image) {
            // The picker opens at year 1990, month index 0 (January), day 1; its result goes to
            // onDateSetListner.
            DatePickerDialog dpd = new DatePickerDialog(RegistrationActivity.this, R.style.DialogTheme, new onDateSetListner(), 1990, 0, 1);
            dpd.show();
        } else if (v.getId() == R.id.action_bar_back_button) {
            // The back button finishes with the same reverse animation as onBackPressed.
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    private void openStartDatePicker(View view) {
        // Shows ReportEndDateFragment under the tag "Date Picker".
        DialogFragment newFragment = new ReportEndDateFragment();
        newFragment.show(getSupportFragmentManager(), "Date Picker");
    }

    class onDateSetListner implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // monthOfYear is zero-based, so one is added before formatting. Day and month are
            // zero-padded to two digits: monthOfYear 2 becomes "03" and dayOfMonth 5 becomes "05".
            String daymonth = String.valueOf(dayOfMonth);
            String month = String.valueOf(monthOfYear + 1);
            // The test uses monthOfYear < 9 because the displayed month, monthOfYear + 1, is below
            // 10 exactly then.
            if (monthOfYear < 9) {
                month = "0" + month;
            }
            if (dayOfMonth < 10) {
                daymonth = "0" + daymonth;
            }

            // Both fields get the same MM/dd/yyyy string, and DOB is what sendRegisterRequest
            // receives.
            jsonDOB = month + "/" + daymonth + "/" + year;
            DOB = month + "/" + daymonth + "/" + year;
            DOBEdittext.setText(DOB);
        }
    }

    private void toggleProgress(boolean show) {
        if (show) {
            // The tint is applied each time the bar is shown, multiplying the drawable's colours
            // by progressbarcolor.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor),
                    PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    /**
     * A dialog fragment whose picker starts 29 days before the current day; it writes that day
     * into DOBEdittext as soon as the dialog is built.
     */
    public static class ReportEndDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The formatted MM/dd/yyyy text is sliced back into numbers: substring(0,2) is the
            // month, (3,5) the day and (6,10) the year.
            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_YEAR, -29);
            String currentDate = dateFormat.format(calendar.getTime());
            // Writes through the static field, so this needs a live RegistrationActivity view.
            DOBEdittext.setText(currentDate);
            calenderMonth = Integer.valueOf(currentDate.substring(0, 2));
            calenderDay = Integer.valueOf(currentDate.substring(3, 5));
            calenderYear = Integer.valueOf(currentDate.substring(6, 10));
            return new DatePickerDialog(getActivity(), this, calenderYear, calenderMonth, calenderDay);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Stores the picked values; month is zero-based here, so onPopulateSet receives month
            // + 1.
            calenderYear = year;
            calenderMonth = month;
            calenderDay = day;
            onPopulateSet(calenderYear, calenderMonth + 1, calenderDay);
        }

        private void onPopulateSet(int calenderYear, int i, int calenderDay) {

        }
    }
}
