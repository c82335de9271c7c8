/*
 * Runs a two-step product purchase payment screen. onCreate reads the "flag" extra, binds the
 * views, fills the payment-mode, placeholder-state and delivery spinners, then calls
 * getProductList, which registers this activity with the ProductPurchase_Manager singleton and
 * sends the first request. The ProductPurchasePaymentResponseListener callbacks read the manager's
 * stored response, fill the amounts, bill name and franchise bank details, and swap in the
 * returned state list. A tap on the submit button validates the form and sends the second request.
 * Its callbacks show the reason and then go to MainActivity, stay open, or redirect to login,
 * while toggleProgress locks the buttons as long as a request is pending.
 */
package com.welnezo.android.ProductPurchase;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.MainActivity;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PaymentPurchaseActivity extends AppCompatActivity implements View.OnClickListener, ProductPurchasePaymentResponseListener, ProductPurchasePaymentMadeResponseListener {

    /**
     * Toolbar views; the toolbar's title text is overwritten with the franchise and IBD ids once
     * getProductList runs.
     */
    private Toolbar toolbar;
    private AppPreference appPreference;
    private ImageView BackButton, imgCalender;
    private Spinner mMode_of_PaymentSpinner, mStateSpinner, Spinner_Delivery;
    private LinearLayout main_lay_id;
    private EditText edtDate, Edt_DD_Cheque, Edt_Bill_Name, Edt_Bank_Name, Edt_Delivery_address,
            edt_OTP_id;
    private Button SubmitButton;
    private TextView AppTitleTextView, AppTitleTextView2, Amount, redemption_amt, payable_amt, txtotpId;
    /**
     * Only mYear, mMonth and mDay are written, by the calendar tap, to seed the date picker with
     * today's date.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    private ProgressBar mProgressBar;
    /**
     * CodeNo, username and SessionId come from AppPreference, while FranID, ReqFor_IbdId and flag
     * come from the intent. The mode of payment and delivery text come from spinner listeners,
     * StateName from the state spinner, and OTP is set on each submit.
     */
    private String CodeNo, username, SessionId, FranID, mgetModeofPayment, mgetDelivery,
            ReqFor_IbdId, StateName, flag, OTP;
    /**
     * Starts each submit as true and is cleared by any failed check; only a true value sends the
     * payment-made request.
     */
    private boolean validationok;
    /**
     * onClick compares the selected text against the exact strings "Select Mode Of payment" and
     * "Cash", so editing these entries means editing those checks too.
     */
    String[] ShowPaymnet = {"Select Mode Of payment", "Cash", "D.D. / Cheque", "Credit Card", "NEFT / RTGS"};
    String[] ShowDelivery = {"No, I dont Want Home Delivery", "Yes, I Want Home Delivery of ₹ 49/-"};
    /**
     * Single placeholder entry, shown until the first response replaces the state spinner's
     * adapter with the returned states.
     */
    String[] ShowState = {"Select your state first"};
    /**
     * Hold the latest responses fetched from the manager inside each callback, not passed as
     * arguments.
     */
    private ProductPurchaseResponcePayment mProductPurchaseResponcePayment;
    private ProductPurchaseResponcePaymentMade mProductPurchaseResponcePaymentMade;
    private PaymentMadePurchaseStateAdapter mProdPurStateAdapter;
    private static final String TAG = "PaymentPurchaseActivity";
    private TextView fran_IFSC, fran_Bank_Branch, fran_Bank_Name, fran_Acc_Type, fran_Name;
    private Button Make_Payment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_paymentpurchase);

        // Apply activity transition
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        //get Flag
        flag = getIntent().getExtras().getString("flag");
        //initialse widgets
        txtotpId = findViewById(R.id.txtotpId);
        edt_OTP_id = findViewById(R.id.Edt_OTP_id);

        // Any flag other than "WR" shows the OTP label and field; onClick then requires a
        // non-empty OTP, while "WR" always sends "0".
        if (!flag.equals("WR")) {
            txtotpId.setVisibility(View.VISIBLE);
            edt_OTP_id.setVisibility(View.VISIBLE);
        }

        // Keeps the soft keyboard closed when the screen opens, so the first EditText does not pop
        // it up.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        main_lay_id = findViewById(R.id.main_lay_id);
        fran_Name = (TextView) findViewById(R.id.fran_Name_id);
        fran_Acc_Type = (TextView) findViewById(R.id.fran_Acc_Type_id);
        fran_Bank_Name = (TextView) findViewById(R.id.fran_Bank_Name_id);
        fran_IFSC = (TextView) findViewById(R.id.fran_IFSC_id);
        fran_Bank_Branch = (TextView) findViewById(R.id.fran_Bank_Branch_id);
        redemption_amt = (TextView) findViewById(R.id.redemption_amt_id);
        payable_amt = (TextView) findViewById(R.id.payable_amt_id);
        Make_Payment = (Button) findViewById(R.id.Make_Payment_id);
        mMode_of_PaymentSpinner = (Spinner) findViewById(R.id.mode_of_Payment_spinner_id);
        mStateSpinner = (Spinner) findViewById(R.id.State_spinner_id);
        Spinner_Delivery = (Spinner) findViewById(R.id.Spinner_Delivery_id);
        imgCalender = (ImageView) findViewById(R.id.imgCalender);
        edtDate = (EditText) findViewById(R.id.date_Id);
        Edt_Bill_Name = (EditText) findViewById(R.id.Edt_Bill_Name_id);
        Edt_DD_Cheque = (EditText) findViewById(R.id.Edt_DD_Cheque_id);
        Edt_Bank_Name = (EditText) findViewById(R.id.Edt_Bank_Name_id);
        Edt_Delivery_address = (EditText) findViewById(R.id.Edt_Delivery_address_id);
        Amount = (TextView) findViewById(R.id.Total_amt_id);
        // Uses the same id as Make_Payment, so both fields refer to one button; toggleProgress
        // enables and disables it through SubmitButton.
        SubmitButton = (Button) findViewById(R.id.Make_Payment_id);
        mProgressBar = (ProgressBar) findViewById(R.id.paymentpurchase_progressBar);

        //get toolbar and set toolbar properties
        toolbar = findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView2 = (TextView) toolbar.findViewById(R.id.App_Title2);
        AppTitleTextView2.setVisibility(View.VISIBLE);
        // Placeholder title; getProductList replaces it with the franchise id before the first
        // response arrives.
        AppTitleTextView.setText("Product Purchase Payment ");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        //Date format
        final SimpleDateFormat sdff = new SimpleDateFormat("dd/MM/yyyy");
        // The date field defaults to today in dd/MM/yyyy, the layout that onClick slices by
        // character position.
        final Date date = new Date();
        final String aa = sdff.format(date);
        edtDate.setText(aa);

        //setOnClickListener
        BackButton.setOnClickListener(this);
        // BackButton gets this activity as listener, but the anonymous listener set just below
        // replaces it, because a View keeps only one OnClickListener; back taps never reach
        // onClick.
        SubmitButton.setOnClickListener(this);
        imgCalender.setOnClickListener(this);
        //toolbar backButton onClick
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        //Set Adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(PaymentPurchaseActivity.this,
                android.R.layout.simple_spinner_item, ShowPaymnet);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mMode_of_PaymentSpinner.setAdapter(adapter);
        mMode_of_PaymentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Stores the visible text, not the position, so the validation in onClick works on
                // these literal strings.
                mgetModeofPayment = mMode_of_PaymentSpinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(PaymentPurchaseActivity.this,
                android.R.layout.simple_spinner_item, ShowState);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Placeholder adapter; the first successful response installs
        // PaymentMadePurchaseStateAdapter and the listener that sets StateName.
        mStateSpinner.setAdapter(adapter2);
        //Set Adapter
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(PaymentPurchaseActivity.this,
                android.R.layout.simple_spinner_item, ShowDelivery);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner_Delivery.setAdapter(adapter3);
        Spinner_Delivery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                mgetDelivery = Spinner_Delivery.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Starts the first request as the last step of onCreate, after every view it fills has
        // been bound.
        getProductList();
    }

    /**
     * Reads the session values and the intent ids, shows the ids in both toolbar titles, and then
     * sends the first request. The listener is registered before sending so the manager can call
     * back into this activity, and the progress bar stays up until a callback hides it.
     */
    private void getProductList() {
        appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        CodeNo = appPreference.getCodeNoId();
        FranID = getIntent().getExtras().getString("Intent_FranIdKey");
        ReqFor_IbdId = getIntent().getExtras().getString("ReqFor_IbdId");
        AppTitleTextView.setText("Req. To Fran. Id.: " + FranID);
        // The IBD id is shown upper-cased but sent to the manager as received.
        AppTitleTextView2.setText("Req. For IBD Id.: " + ReqFor_IbdId.toUpperCase());

        ProductPurchase_Manager.getInstance().registerProductPaymentListener(this);
        ProductPurchase_Manager.getInstance().sendProductPurchasePaymentRequest(this, username, SessionId
                , FranID, CodeNo, flag, ReqFor_IbdId);
        toggleProgress(true);
    }

    /**
     * Dispatches by view id: the calendar icon opens a date picker, and the payment button
     * validates the form and sends the payment-made request. The back button is handled by its own
     * listener instead.
     */
    @Override
    public void onClick(View view) {
        // Capture tap on "imgCalender" ImageView.
        if (view.getId() == R.id.imgCalender) {
            // The picker opens on today's date, not on the date already in the field.
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            // Launch Date Picker Dialog
            DatePickerDialog dpd = new DatePickerDialog(this, R.style.DialogTheme,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // Display Selected date in textbox
                            String dateD = String.valueOf(dayOfMonth);
                            // monthOfYear is zero-based, so 1 is added before padding. For 7 March
                            // 2015: monthOfYear 2 gives "3", padded to "03" because 2 < 9; day 7
                            // becomes "07"; the field shows "07/03/2015".
                            String date = String.valueOf(monthOfYear+1);
                            if (monthOfYear < 9) {
                                date = "0" + date;
                            }
                            if (dayOfMonth < 10) {
                                dateD = "0" + dateD;
                            }
                            edtDate.setText(dateD + "/" + date + "/" + year);
                        }
                    }, mYear, mMonth, mDay);
            dpd.show();
        } else if (view.getId() == R.id.Make_Payment_id) {
            // Catches a placeholder mode or blank bill name first and toasts only the first of the
            // two; nothing is sent in that case.
            if (mgetModeofPayment.equals("Select Mode Of payment") || Edt_Bill_Name.getText().toString().trim().isEmpty()) {
                if (mgetModeofPayment.equals("Select Mode Of payment")) {
                    Toast.makeText(getApplicationContext(), "Please Select Mode of Payment First", Toast.LENGTH_LONG).show();
                } else if (Edt_Bill_Name.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Enter Something in Bill Name", Toast.LENGTH_LONG).show();
                }
            } else {
                // Assumes valid; the OTP and field checks below may set this back to false before
                // the send decision.
                validationok = true;

                String sMode_of_Payment = mgetModeofPayment;
                String sBill_Name = Edt_Bill_Name.getText().toString().trim();
                String sDD_Cheque_No = Edt_DD_Cheque.getText().toString().trim();
                String sBank_Name = Edt_Bank_Name.getText().toString().trim();
                String redAmt = redemption_amt.getText().toString().trim();
                String paidAmt = payable_amt.getText().toString().trim();
                String sDelivery_address = Edt_Delivery_address.getText().toString().trim();

                String d = edtDate.getText().toString();  //"07/03/2015"
                Log.d(TAG, "onClick: aa " + d);
                // Fixed positions require exactly dd/MM/yyyy with two-digit day and month, which
                // both the default date and the picker produce. "07/03/2015" gives day "07", month
                // "03", year "2015".
                String d_day = d.substring(0, 2);
                String d_month = d.substring(3, 5);
                String d_year = d.substring(6, 10);

                // The request expects MM/dd/yyyy
                String date = d_month + "/" + d_day + "/" + d_year;
                Log.d(TAG, "onClick: ModeofPayment " + sMode_of_Payment);
                Log.d(TAG, "onClick: StateName " + StateName);
                Log.d(TAG, "onClick: BillName " + sBill_Name);
                Log.d(TAG, "onClick: DD_Cheque " + sDD_Cheque_No);
                Log.d(TAG, "onClick: mDay " + d_day);
                Log.d(TAG, "onClick: mMonth " + d_month);
                Log.d(TAG, "onClick: mYear " + d_year);
                Log.d(TAG, "onClick: Bank_Name " + sBank_Name);
                Log.d(TAG, "onClick: Bank_Name " + Amount.getText().toString());
                // For Validation Purpose Only
                if (flag.equals("WR")) {
                    OTP = "0";
                    validationok = true;
                } else {
                    OTP = edt_OTP_id.getText().toString().trim();
                    if (OTP.equals("")) {
                        validationok = false;
                        Toast.makeText(getApplicationContext(), "Enter OTP!", Toast.LENGTH_LONG).show();
                    } else {
                        validationok = true;
                    }
                }
                if (sBill_Name.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Enter Something in Bill Name!", Toast.LENGTH_LONG).show();
                } else if (!Utility.uf_Modified_AlphaNumeric_Address_Check(sBill_Name, 2, 499)) {
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Please Enter Bill Generated For Details!", Toast.LENGTH_LONG).show();
                }
                // This chain toasts only the first failure among: address format (checked only
                // when filled), missing cheque/DD number or bank name for any mode other than
                // Cash, cheque format, and bank name format.
                if (!sDelivery_address.isEmpty() && !Utility.uf_Modified_AlphaNumeric_Address_Check(sDelivery_address, 2, 499)) {
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Invalid Address Details!", Toast.LENGTH_LONG).show();
                } else if (!sMode_of_Payment.equals("Cash") && (sDD_Cheque_No.isEmpty() || sBank_Name.isEmpty())) {
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Enter D.D./Cheque No or Bank Name !", Toast.LENGTH_LONG).show();
                } else if (!sDD_Cheque_No.isEmpty() && !Utility.uf_AlphaNumeric_Address_Check(sDD_Cheque_No, 1, 20)) {
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Invalid Cheque Details!", Toast.LENGTH_LONG).show();
                } else if (!sBank_Name.isEmpty() && !Utility.uf_AlphaNumeric_Address_Check(sBank_Name, 1, 50)) {
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Invalid Bank Details!", Toast.LENGTH_LONG).show();
                }

                // The amount sent is the text the first response put in the Amount view, and
                // StateName is whatever the state spinner last reported.
                if (validationok) {
                    toggleProgress(true);
                    ProductPurchase_Manager.getInstance().registerProductPaymentMadeListener(this);
                    ProductPurchase_Manager.getInstance().sendProductPurchasePaymentMadeRequest(this, username, SessionId
                            , FranID, CodeNo, sMode_of_Payment, sBill_Name, sDD_Cheque_No, sBank_Name, StateName, date
                            , Amount.getText().toString(), flag, OTP, redAmt, paidAmt, sDelivery_address, ReqFor_IbdId);
                }
            }
        }
    }

    /**
     * Success of the first request: reveals the main layout and copies the stored response into
     * the amount, redemption, payable, bill name and franchise bank views. The bill name starts as
     * the IBD name but stays editable.
     */
    @Override
    public void onProductPurchasePaymentResponseReceived() {
        main_lay_id.setVisibility(View.VISIBLE);
        mProductPurchaseResponcePayment = ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePayment();
        toggleProgress(false);
        //Set Data
        Amount.setText(mProductPurchaseResponcePayment.getAmount());
        redemption_amt.setText(mProductPurchaseResponcePayment.getTot_Redemption_Amt());
        payable_amt.setText(mProductPurchaseResponcePayment.getActual_Paid_Amt());
        Edt_Bill_Name.setText(mProductPurchaseResponcePayment.getIBDName());
        fran_Name.setText(mProductPurchaseResponcePayment.getFranName());
        // Account type and number are joined as "type - number" in one view.
        fran_Acc_Type.setText(mProductPurchaseResponcePayment.getFBankAcType() + " - "
                + mProductPurchaseResponcePayment.getFBankAcNo());
        fran_Bank_Name.setText(mProductPurchaseResponcePayment.getFBankName());
        fran_IFSC.setText(mProductPurchaseResponcePayment.getFBankIFSC());
        fran_Bank_Branch.setText(mProductPurchaseResponcePayment.getFBankBranch());

        mProdPurStateAdapter = new PaymentMadePurchaseStateAdapter(getApplicationContext(),
                mProductPurchaseResponcePayment.getStates());
        mStateSpinner.setAdapter(mProdPurStateAdapter);
        mStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the name by position in the response's state list, so the adapter must
                // show that list in the same order.
                StateName = mProductPurchaseResponcePayment.getStates().get(position).getState_Name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Failure of the first request shows the server's reason and closes the screen, since there is
     * no data to pay against.
     */
    @Override
    public void onProductPurchasePaymentResponseFailed() {
        toggleProgress(false);
        mProductPurchaseResponcePayment = ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePayment();
        Toast.makeText(this, mProductPurchaseResponcePayment.getReason(), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Session expiry shows the reason and hands off to Utility.LoginRedirect without calling
     * finish here.
     */
    @Override
    public void onProductPurchasePaymentSessionOutResponseReceived() {
        mProductPurchaseResponcePayment = ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePayment();
        toggleProgress(false);
        Toast.makeText(this, mProductPurchaseResponcePayment.getReason(), Toast.LENGTH_LONG).show();
        Utility.LoginRedirect(this);
    }

    /**
     * Error on the first request shows the reason but keeps the screen open, with the buttons
     * re-enabled.
     */
    @Override
    public void onProductPurchasePaymentErrorresponse() {
        mProductPurchaseResponcePayment = ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePayment();
        toggleProgress(false);
        Toast.makeText(this, mProductPurchaseResponcePayment.getReason(), Toast.LENGTH_LONG).show();
    }

    /**
     * Second request succeeded: with a reason, it is shown and MainActivity is brought to the
     * front with CLEAR_TOP; without one, a generic retry message is shown. The screen closes in
     * both cases.
     */
    @Override
    public void onProductPurchasePaymentMadeResponseReceived() {
        Log.i(TAG, "onProductPurchasePaymentMadeResponseReceived");
        toggleProgress(false);
        mProductPurchaseResponcePaymentMade = ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePaymentMade();
        if (mProductPurchaseResponcePaymentMade.getReason() != null) {
            Toast.makeText(this, mProductPurchaseResponcePaymentMade.getReason(), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    /**
     * Payment failure keeps the screen and its inputs so the user can correct them and submit
     * again.
     */
    @Override
    public void onProductPurchasePaymentMadeResponseFailed() {
        mProductPurchaseResponcePaymentMade = ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePaymentMade();
        toggleProgress(false);
        if (mProductPurchaseResponcePaymentMade.getReason() != null) {
            Toast.makeText(this, mProductPurchaseResponcePaymentMade.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Session expiry closes the screen, redirecting to login only when a reason is present.
     */
    @Override
    public void onProductPurchasePaymentMadeSessionOutResponseReceived() {
        mProductPurchaseResponcePaymentMade = ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePaymentMade();
        toggleProgress(false);
        if (mProductPurchaseResponcePaymentMade.getReason() != null) {
            Toast.makeText(this, mProductPurchaseResponcePaymentMade.getReason(), Toast.LENGTH_LONG).show();
            Utility.LoginRedirect(this);
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    /**
     * Network-level error: the message depends on Utility.isInternet, and the screen closes either
     * way.
     */
    @Override
    public void onProductPurchasePaymentMadeErrorresponse() {
        mProductPurchaseResponcePaymentMade = ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePaymentMade();
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        }else{
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    /**
     * Shows or hides the progress bar and disables both toolbar back and submit while a request is
     * pending, which blocks double submission.
     */
    private void toggleProgress(boolean showProgress) {
        if(showProgress) {
            // Tints the indeterminate drawable with progressbarcolor using MULTIPLY each time the
            // bar is shown.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
            SubmitButton.setEnabled(false);
        }else{
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
            SubmitButton.setEnabled(true);
        }
    }

    /**
     * Mirrors the toolbar back button, closing with the reverse slide animation instead of calling
     * super.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

}
