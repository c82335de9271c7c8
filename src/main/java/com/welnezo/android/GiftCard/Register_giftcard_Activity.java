/*
 * Collects customer details to register a gift card whose number arrives as the "giftcardvalue"
 * intent extra. On create it reads the user name and session id from AppPreference, registers
 * itself as both check and register listener with the GiftCardManager singleton, and sends a check
 * request while the progress bar shows. A successful check reveals the form and fills the state
 * spinner from the response; a failed check, error or session timeout closes the screen. The
 * register button checks the fields in a fixed order and sends a register request, whose outcome
 * comes back through the register callbacks. Three date pickers write formatted dates into string
 * fields and into static edit texts that onDestroy clears.
 */
package com.welnezo.android.GiftCard;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.Franchisees.ContryArrayAdapter;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Constants;
import com.welnezo.android.Utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;

public class Register_giftcard_Activity extends AppCompatActivity implements ChkGiftCardResponseListener,RegisterGiftCardResponseListener, View.OnClickListener {
    private static final String TAG = Register_giftcard_Activity.class.getSimpleName();
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private ChkGiftCardResponsePojo mChkGiftCardResponsePojo;
    private RegisterGiftCardResponsePojo mRegisterGiftCardResponsePojo;
    private TextView AppTitleTextView2;
    private RelativeLayout mRegistergiftcard_lay;
    private ArrayList<State> mStateArrayList;
    private ReggiftcardStateAdapter mReggiftcardStateAdapter;
    private Button register_card_button;
    private Spinner TitleTypeSpinner;
    private String title;
    private String giftcard;
    private ContryArrayAdapter titleAdapter;
    private EditText FullNameEditText;
    private String fullName;
    /**
     * Static, so it is shared by every instance of this activity; the DOB listener writes to it,
     * the register check reads it, and onDestroy nulls it only while it still holds this
     * instance's view.
     */
    private static EditText DOBEdittext;
    private EditText MobileNumberEditText;
    private String cellNo;
    private TextView Edittext_Address;
    private String maddress;
    private TextView Edittext_City;
    private String mcity;
    private TextView Edittext_District;
    private String mdistrict;
    private TextView Edittext_Country;
    private String mcountry;
    private EditText PurchaseAmountEdittext;
    private String mPurchaseAmt;
    private ImageView CalenderImage,AnniversaryDateImage,PurchaseDateImage;
    private static EditText date_Anniversary_edittext_giftcard;
    private static EditText date_Purchase_edittext_giftcard;

    //Datepicker
    private String DOB,AnniversaryDate,PurchaseDate;
    /**
     * Today's date, refilled each time the purchase picker opens and used as its start date.
     */
    private int mYear, mMonth, mDay;
    // Spinner
    private Spinner StateSpinner;
    /**
     * State name chosen in the spinner; it is set only by the listener installed after a
     * successful check, and the register check compares it with the placeholder entry.
     */
    private String States;
    private String loginName, sesId;
    private String username;
    private EditText Purchase_Amount_id_giftcard;
    private EditText mPincode;
    private int monthOfYear;
    private String mPincodevalue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register_giftcard_layout);
        // Enter animation; the back button plays the matching exit pair so the screen slides out
        // the way it came in.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        RegisterfindViewById();
        AppTitleTextView.setText("Register Gift Card No");
        AppTitleTextView2.setText("");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

            }
        });

        Intent intent = getIntent();
        // Card number sent in both the check and the register request, and shown as the toolbar
        // subtitle once the check succeeds.
        giftcard = intent.getStringExtra("giftcardvalue");

        mStateArrayList =new ArrayList<>();


        // Title options come from Constants.Title_Type; the selected item's text becomes the title
        // sent on register.
        titleAdapter = new ContryArrayAdapter(Register_giftcard_Activity.this, R.layout.spinner_item,Constants.Title_Type);
        titleAdapter.setDropDownViewResource(R.layout.spinner_item);
        TitleTypeSpinner.setAdapter(titleAdapter);

        // Must run before networkCall, because the check request sends the username and sesId read
        // here.
        getValues_from_apppreference();

        // Both listeners are registered before the check request goes out, so this activity is the
        // one called back for the check and, later, the register response.
        GiftCardManager.getInstance().registerChkGiftCardListener(this);
        GiftCardManager.getInstance().registerRegisterGiftCardListener(this);
        networkCall();

        CalenderImage.setOnClickListener(this);
        AnniversaryDateImage.setOnClickListener(this);
        PurchaseDateImage.setOnClickListener(this);
        register_card_button.setOnClickListener(this);
    }

    private void RegisterfindViewById() {
        register_card_button = findViewById(R.id.register_card_button);
        mRegistergiftcard_lay = findViewById(R.id.registergiftcard_lay);
        toolbar=findViewById(R.id.toolbar);
        mProgressBar=findViewById(R.id.register_card_progressBar);
        // The back button and both title views are looked up inside the toolbar, not the whole
        // layout.
        BackButton=(toolbar.findViewById(R.id.action_bar_back_button));
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView=toolbar.findViewById(R.id.App_Title);
        AppTitleTextView2 = toolbar.findViewById(R.id.App_Title2);
        AppTitleTextView2.setVisibility(View.VISIBLE);
        TitleTypeSpinner = findViewById(R.id.title_type_spinner);
        FullNameEditText = findViewById(R.id.full_name_edittext_giftcard);
        DOBEdittext = findViewById(R.id.dob_edittext_giftcard);
        date_Anniversary_edittext_giftcard = findViewById(R.id.date_Anniversary_edittext_giftcard);
        date_Purchase_edittext_giftcard = findViewById(R.id.date_Purchase_edittext_giftcard);
        CalenderImage = findViewById(R.id.dob_calender_image);
        AnniversaryDateImage = findViewById(R.id.date_Anniversary_calender_image);
        PurchaseDateImage = findViewById(R.id.date_Purchase_calender_image);
        MobileNumberEditText = findViewById(R.id.mobile_number_edittext_giftcard);

        PurchaseAmountEdittext = findViewById(R.id.Purchase_Amount_id_giftcard);

        Edittext_Address = findViewById(R.id.address_edittext_giftcard);
        Edittext_City = findViewById(R.id.city_edittext_giftcard);
        Edittext_District = findViewById(R.id.district_edittext_giftcard);
        Edittext_Country = findViewById(R.id.country_edittext_giftcard);
        StateSpinner = findViewById(R.id.state_type_spinner);
        // Bound to the same view id as PurchaseAmountEdittext; the register check reads the amount
        // through this field.
        Purchase_Amount_id_giftcard = findViewById(R.id.Purchase_Amount_id_giftcard);
        mPincode = findViewById(R.id.pincode_edittext_giftcard);

    }

    private void networkCall() {
        GiftCardManager.getInstance().sendChkGiftCardRequest(Register_giftcard_Activity.this,username,sesId,giftcard);
        // The progress bar stays up, and back stays disabled, until one of the four check
        // callbacks calls toggleProgress(false).
        toggleProgress(true);
    }
    private void getValues_from_apppreference() {
        AppPreference appPreference = new AppPreference(Register_giftcard_Activity.this);
        username = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        Log.i("TAG",""+appPreference.getUserName());
        Log.i("TAG",""+appPreference.getUserSessionId());
    }

    private void toggleProgress(boolean progressVisible) {
        if (progressVisible) {
            // The spinner drawable is tinted with progressbarcolor each time it is shown.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            // Back is disabled while a request is in flight and enabled again when any callback
            // hides the progress.
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Each static view is cleared only if it is still this activity's own view, so a newer
        // instance that already replaced it keeps its reference.
        if (DOBEdittext == findViewById(R.id.dob_edittext_giftcard)) {
            DOBEdittext = null;
        }
        if (date_Anniversary_edittext_giftcard == findViewById(R.id.date_Anniversary_edittext_giftcard)) {
            date_Anniversary_edittext_giftcard = null;
        }
        if (date_Purchase_edittext_giftcard == findViewById(R.id.date_Purchase_edittext_giftcard)) {
            date_Purchase_edittext_giftcard = null;
        }
        super.onDestroy();
    }

    @Override
    public void onChkGiftCardResponseReceived() {
        Log.i(TAG,"onChkGiftCardResponseReceived");
        toggleProgress(false);
        // The form is revealed only once the card check has succeeded.
        mRegistergiftcard_lay.setVisibility(View.VISIBLE);
        mChkGiftCardResponsePojo=GiftCardManager.getInstance().getChkGiftCard();
        AppTitleTextView.setText("Register Gift Card No");
        AppTitleTextView2.setText(giftcard);

        // The adapter and the listener below both use the response's state list, so a spinner
        // position maps straight to the same State entry.
        mReggiftcardStateAdapter=new ReggiftcardStateAdapter(Register_giftcard_Activity.this,mChkGiftCardResponsePojo.getState());
        StateSpinner.setAdapter(mReggiftcardStateAdapter);
        StateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                States=mChkGiftCardResponsePojo.getState().get(position).getState_Name();
                Log.d(TAG,"onItemSelected: "+States );

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    public void onChkGiftCardResponseFailed() {
        toggleProgress(false);
        Log.i(TAG,"onChkGiftCardResponseFailed");

        mChkGiftCardResponsePojo = GiftCardManager.getInstance().getChkGiftCard();
        // The server's reason is shown when present; a null or empty reason falls back to a
        // generic message.
        if (mChkGiftCardResponsePojo.getReason() != null && !mChkGiftCardResponsePojo.getReason().isEmpty())
        {
            Toast.makeText(Register_giftcard_Activity.this,mChkGiftCardResponsePojo.getReason(),Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(Register_giftcard_Activity.this, "please try later!!",Toast.LENGTH_LONG).show();
        }
        // A failed check closes the screen without ever showing the form.
        finish();

    }

    @Override
    public void onChkGiftCardErrorresponse() {
        toggleProgress(false);

        Log.i(TAG," onChkGiftCardErrorresponse");

        // The message depends on connectivity: with a connection the user is told to retry later,
        // otherwise that there is no internet access.
        if(Utility.isInternet(Register_giftcard_Activity.this)){
            Utility.showMessage(Register_giftcard_Activity.this,"please try later");
        }else {
            Utility.showMessage(Register_giftcard_Activity.this,"No Internet Access");
        }
        finish();

    }

    @Override
    public void onChkGiftCardSessionOutResponseReceived() {
        toggleProgress(false);

        Log.i(TAG,"onChkGiftCardSessionOutResponseReceived");

        // An expired session sends the user to login and this screen is closed behind it.
        Utility.LoginRedirect(Register_giftcard_Activity.this);
        finish();
    }

    @Override
    public void onRegisterGiftCardResponseReceived() {
        toggleProgress(false);
        Log.i(TAG,"onRegisterGiftCardResponseReceived");

        // The register response is taken from the manager and fills the confirmation dialog.
        mRegisterGiftCardResponsePojo=GiftCardManager.getInstance().getRegisterGiftCard();
        dialogforRegisterGiftcard();
    }

    private void dialogforRegisterGiftcard() {
        LayoutInflater layoutInflater= (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
    View view=layoutInflater.inflate(R.layout.dialog_register_giftcard,null);

        TextView giftcard=view.findViewById(R.id.giftcard_textview);
        TextView name=view.findViewById(R.id.Name_id_text);
        TextView mobile=view.findViewById(R.id.Mobile_text);
        TextView reason=view.findViewById(R.id.reason_textview);


        giftcard.setText("Giftcard No. : "+mRegisterGiftCardResponsePojo.getTxt_CardNo());
        name.setText("Name : "+mRegisterGiftCardResponsePojo.getFull_Name_Txt());
        mobile.setText("Mobile No : "+mRegisterGiftCardResponsePojo.getMobile_No_Txt());
        reason.setText(mRegisterGiftCardResponsePojo.getReason());

        // With back disabled and the dialog not cancelable, the Ok button is the only way out
        // after a successful registration.
        BackButton.setEnabled(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(Register_giftcard_Activity.this);
        builder.setView(view);
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // Finishes the earlier ChkRegistrationGiftCardActivity through its static
                // instance, then this activity, so both screens close together.
                ChkRegistrationGiftCardActivity.getInstance().finish();
                finish();

            }
        });
        builder.create().show();


    }

    @Override
    public void onRegisterGiftCardResponseFailed() {
        toggleProgress(false);
        Log.i(TAG,"onChkGiftCardResponseFailed");

        // Unlike a failed check, a failed registration shows the reason but keeps the screen open,
        // leaving the filled form for another try.
        mRegisterGiftCardResponsePojo = GiftCardManager.getInstance().getRegisterGiftCard();
        if (mRegisterGiftCardResponsePojo.getReason() != null && !mRegisterGiftCardResponsePojo.getReason().isEmpty())
        {
            Toast.makeText(Register_giftcard_Activity.this,mRegisterGiftCardResponsePojo.getReason(),Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(Register_giftcard_Activity.this, "please try later!!",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRegisterGiftCardErrorresponse() {
        toggleProgress(false);

        Log.i(TAG," onChkGiftCardErrorresponse");

        if(Utility.isInternet(Register_giftcard_Activity.this)){
            Utility.showMessage(Register_giftcard_Activity.this,"please try later");
        }else {
            Utility.showMessage(Register_giftcard_Activity.this,"No Internet Access");
        }
        // Register errors and session timeouts close the screen, as the matching check callbacks
        // do.
        finish();
    }

    @Override
    public void onRegisterGiftCardSessionOutResponseReceived() {
        toggleProgress(false);

        Log.i(TAG,"onChkGiftCardSessionOutResponseReceived");

        Utility.LoginRedirect(Register_giftcard_Activity.this);
        finish();
    }


    // Register Date Picker

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.dob_calender_image)
        {
            // The DOB picker opens on January 1, 1990, since DatePickerDialog months are zero
            // based; it uses the default theme while the other two use DialogTheme.
            new DatePickerDialog(Register_giftcard_Activity.this, new onDateSetListner(), 1990,0, 1).show();
        }
        else if(v.getId()==R.id.date_Anniversary_calender_image)
        {
            new DatePickerDialog(Register_giftcard_Activity.this, R.style.DialogTheme,new onDateSetListnerAnniversary(), 1990,0, 1).show();
        }
        else if(v.getId()==R.id.date_Purchase_calender_image)
        {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog=new DatePickerDialog(Register_giftcard_Activity.this, R.style.DialogTheme,new onDateSetListnerPurchase(), mYear, mMonth, mDay);
            // The purchase picker opens on today and cannot go past the current moment, so a
            // purchase date is never in the future.
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            datePickerDialog.show();
        }
        else if (v.getId() == R.id.register_card_button)
        {
            // The user name and session id are read again at submit time rather than reusing the
            // values from onCreate.
            AppPreference appPreference = new AppPreference(Register_giftcard_Activity.this);
            loginName = appPreference.getUserName();
            sesId  = appPreference.getUserSessionId();
            title = TitleTypeSpinner.getSelectedItem().toString();
            fullName = FullNameEditText.getText().toString();
            cellNo = MobileNumberEditText.getText().toString();
            maddress = Edittext_Address.getText().toString().trim();
            mcity = Edittext_City.getText().toString().trim();
            mdistrict = Edittext_District.getText().toString().trim();
            mcountry = Edittext_Country.getText().toString().trim();


            mPurchaseAmt = Purchase_Amount_id_giftcard.getText().toString().trim();
            mPincodevalue = mPincode.getText().toString().trim();

            // Checks run in this order and the first failure shows its toast and stops; the
            // request is sent only when every check passes. The anniversary date is not checked.
            if (title.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Select Title", Toast.LENGTH_SHORT).show();
            }
            else if (fullName.isEmpty() || fullName.length() <5 ) {
                Toast.makeText(getApplicationContext(), "Invalid Name ", Toast.LENGTH_SHORT).show();
            }
            else if(DOBEdittext.getText().toString().trim().isEmpty())
            {
                Toast.makeText(getApplicationContext(), "Please Select Date of Birth", Toast.LENGTH_SHORT).show();
            }

            else if (maddress.isEmpty() || maddress.length() <2) {
                Toast.makeText(getApplicationContext(), "Please Enter Min. 2 to Max. 500 Characters for Address! ", Toast.LENGTH_SHORT).show();
            }
            else if (mcity.isEmpty() || mcity.length() < 2 ) {
                Toast.makeText(getApplicationContext(), "Invalid City ", Toast.LENGTH_SHORT).show();
            }
            else if (mdistrict.isEmpty() || mdistrict.length() < 2) {
                Toast.makeText(getApplicationContext(), "Invalid District ", Toast.LENGTH_SHORT).show();
            }
            else if(States.equals("Please Select a State"))
            {
                Toast.makeText(getApplicationContext(), "Please Select State ", Toast.LENGTH_SHORT).show();
            }
            else if (mPincodevalue.isEmpty()||mPincodevalue.length()<5) {
                Toast.makeText(getApplicationContext(), "Invalid Pincode ", Toast.LENGTH_SHORT).show();
            }
            else if (mcountry.isEmpty() || mcountry.length() < 2) {
                Toast.makeText(getApplicationContext(), "Invalid Country ", Toast.LENGTH_SHORT).show();
            }
            else if (cellNo.isEmpty() || cellNo.length() < 10) {
                Toast.makeText(getApplicationContext(), "Enter 10 digit Mobile No", Toast.LENGTH_SHORT).show();
            }
            else if(date_Purchase_edittext_giftcard.getText().toString().trim().isEmpty())
            {
                Toast.makeText(getApplicationContext(), "Please Select Date of Purchase", Toast.LENGTH_SHORT).show();
            }
            else if (mPurchaseAmt.isEmpty() || Integer.parseInt(mPurchaseAmt) < 1000) {

                Toast.makeText(getApplicationContext(), " Purchase Amount should be minimum 1000 Rs.! ", Toast.LENGTH_SHORT).show();
            }

            else {
                // Progress is shown and back disabled until a register callback answers.
                toggleProgress(true);

                GiftCardManager.getInstance().sendRegisterGiftCardRequest(Register_giftcard_Activity.this,
                        loginName,sesId,giftcard,title,fullName,DOB,AnniversaryDate,
                        cellNo,mPurchaseAmt,maddress,mcity,mdistrict,States,mPincodevalue,mcountry,PurchaseDate);
            }
        }
    }


    /**
     * Builds MM/dd/yyyy from the picker's zero-based month. The month is printed as month + 1 and
     * padded while month < 9, so 0..8 become "01".."09"; days below 10 are padded too. For year
     * 1990, month 0, day 5 the result is "01/05/1990", and month 10 gives "11". The result goes to
     * DOB and the static DOB edit text.
     */
    private class onDateSetListner implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            String days = String.valueOf(day);
            String months = String.valueOf(month + 1);
            if (month < 9) {
                months = "0" + months;
            }
            if (day < 10) {
                days = "0" + days;
            }
            int yearss = year;
            DOB = months + "/" + days + "/" + yearss;
            DOBEdittext.setText(DOB);
        }
    }
    /**
     * Same MM/dd/yyyy formatting as the DOB listener, stored in AnniversaryDate and its edit text.
     */
    private class onDateSetListnerAnniversary implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            String days = String.valueOf(day);
            String months = String.valueOf(month + 1);
            if (month < 9) {
                months = "0" + months;
            }
            if (day < 10) {
                days = "0" + days;
            }
            int yearss = year;
            AnniversaryDate = months + "/" + days + "/" + yearss;
            date_Anniversary_edittext_giftcard.setText(AnniversaryDate);
        }
    }
    /**
     * Same MM/dd/yyyy formatting again, stored in PurchaseDate, which the register request sends,
     * and in the purchase edit text.
     */
    private class onDateSetListnerPurchase implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            String days = String.valueOf(day);
            String months = String.valueOf(month + 1);
            if (month < 9) {
                months = "0" + months;
            }
            if (day < 10) {
                days = "0" + days;
            }
            int yearss = year;
            PurchaseDate = months + "/" + days + "/" + yearss;
            date_Purchase_edittext_giftcard.setText(PurchaseDate);
        }
    }


}
