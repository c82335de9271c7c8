/*
 * Collects the sales-team side and a reference ID, then asks the server to register the member
 * under them. onCreate fills the form from intent extras and AppPreference and subscribes to
 * RegisterManager. onClick checks the input and sends the request. RegisterManager then calls one
 * of the four RegisterResponseFormListener callbacks, and each of them reads the shared result
 * object back from the manager. On success the sponsor, reference and state data are passed on to
 * RegistrationActivity.
 */
package com.welnezo.android.Registration;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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

import com.welnezo.android.Franchisees.ContryArrayAdapter;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Constants;
import com.welnezo.android.Utils.Utility;

import java.util.ArrayList;

public class RegistrationFormActivity extends AppCompatActivity implements
        RegisterResponseFormListener, View.OnClickListener {

    /**
     * Set to the current instance in onCreate and handed out by getInstance, so it holds the most
     * recently created form screen until another one replaces it.
     */
    static RegistrationFormActivity mRegistrationFormActivity;
    private RegisterResponseFormPojo mRegisterResponseFormPojo;
    private Button Register;
    private EditText ReferenceIdEditText, ReferenceIdcodeNo;
    private Spinner SalesTypeSpinner;
    private String loginName, RefId, sesId, LRPos;
    private ContryArrayAdapter salesTeamAdapter;
    private RelativeLayout registerLoader;
    private Toolbar toolbar;
    private TextView AppTitleTextView, geneUplineId;
    private ImageView BackButton;
    private String salesType;
    private String flag;
    private LinearLayout mUplinegeneLayout,layout_ref_code_no;
    private ProgressBar mProgressBar;
    ArrayList<State1> mstate1;
    private String intentGeneUplineId,intentGeneUplinecodeNo;
    private final String TAG="RegistrationActivity";

    public static RegistrationFormActivity getInstance() {
        return mRegistrationFormActivity;
    }

    /**
     * Takes whatever form result RegisterManager holds when the activity is built; the response
     * callbacks read it again, because the manager replaces it after each request.
     */
    public RegistrationFormActivity() {
        mRegisterResponseFormPojo = RegisterManager.getInstance()
                .getmRegisterformobject();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_registrationform);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mstate1 = new ArrayList<State1>();

        mRegistrationFormActivity = this;
        Register = (Button) findViewById(R.id.proceed_register_button);
        mUplinegeneLayout = (LinearLayout) findViewById(R.id.Layout_uplineid_genology);
        layout_ref_code_no = (LinearLayout) findViewById(R.id.layout_ref_code_no);

        // The codeNo and salesType extras are required, because equals is called on them directly
        // below; memId is only stored.
        intentGeneUplineId = getIntent().getStringExtra("memId");
        intentGeneUplinecodeNo = getIntent().getStringExtra("codeNo");
        salesType = getIntent().getStringExtra("salesType");

        // The upline code row is shown only when a real code was passed; the literal "N.A." hides
        // the whole layout.
        if(intentGeneUplinecodeNo.equals("N.A.")){
            mUplinegeneLayout.setVisibility(View.GONE);
        }else {
            mUplinegeneLayout.setVisibility(View.VISIBLE);
            geneUplineId = (TextView) findViewById(R.id.upLineId_geneology);
            geneUplineId.setText(intentGeneUplinecodeNo);
        }

        // Registers this screen before any request is sent, so that RegisterManager's callbacks
        // reach it.
        RegisterManager.getInstance().registerRegisterFormListener(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        registerLoader = (RelativeLayout) findViewById(R.id.registerLoader);

        mProgressBar = (ProgressBar) findViewById(R.id.register_progressBar);
        BackButton = (ImageView) toolbar
                .findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText(" Define your Sales Team");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        ReferenceIdEditText = (EditText) findViewById(R.id.reference_id_edittext);
        ReferenceIdcodeNo = (EditText) findViewById(R.id.txt_ref_id_codeNo);

        SalesTypeSpinner = (Spinner) findViewById(R.id.sales_type_spinner);

        AppPreference apppreference = new AppPreference(this);

        // The reference fields start out filled with the logged-in user's name and code number;
        // onClick later reads only ReferenceIdEditText.
        ReferenceIdEditText.setText(apppreference.getUserName());
        ReferenceIdcodeNo.setText(apppreference.getCodeNoId());

        Log.e(TAG, "onCreate: code No "+apppreference.getCodeNoId() );

        // salesType picks which team list the spinner offers: "L" gives the left list, "R" the
        // right list, "LR" the combined list. It must be one of these three, otherwise the adapter
        // is still unset when the next line uses it.
        if (salesType.equals("L")) {
            salesTeamAdapter = new ContryArrayAdapter(this,
                    R.layout.spinner_item, Constants.Sales_TypeLeft);
        } else if (salesType.equals("R")) {
            salesTeamAdapter = new ContryArrayAdapter(this,
                    R.layout.spinner_item, Constants.Sales_TypeRight);
        } else if (salesType.equals("LR")) {
            salesTeamAdapter = new ContryArrayAdapter(this,
                    R.layout.spinner_item, Constants.Sales_Type);
        }

        salesTeamAdapter.setDropDownViewResource(R.layout.spinner_item);

        SalesTypeSpinner.setAdapter(salesTeamAdapter);

        Register.setOnClickListener(this);
        BackButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in,
                R.anim.trans_right_out);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.proceed_register_button) {

            // Only the "A Team" entry maps to position "L"; every other spinner choice sends "R".
            if(SalesTypeSpinner.getSelectedItem().equals("A Team"))
            {
                LRPos = "L";
            }
            else
            {
                LRPos = "R";
            }

            // Username and session ID are read again on each click, so the request carries the
            // values stored at that moment.
            AppPreference apppreference = new AppPreference(this);
			loginName = apppreference.getUserName();
			sesId = apppreference.getUserSessionId();

            RefId = ReferenceIdEditText.getText().toString().trim();


            // The reference ID is trimmed and then needs at least 8 characters. For example, "
            // AB12345 " trims to 7 characters, shows the toast and sends nothing.
            if (RefId.length() < 8) {
                Toast.makeText(this, "Invalid Reference Id!", Toast.LENGTH_SHORT)
                        .show();
                return;
            }


            // Shows the spinner and disables the back button until one of the callbacks calls
            // toggleProgress(false).
            toggleProgress(true);

            // The result does not come back from this call; it arrives later through one of the
            // listener callbacks below.
            RegisterManager.getInstance().sendRegisterFormRequest(this, loginName, sesId, LRPos, RefId ,intentGeneUplinecodeNo);
            // The loader stays invisible while the request is pending; the success, failure and
            // error callbacks make it visible again.
            registerLoader.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in,
                    R.anim.trans_right_out);
        }
    }

    /**
     * true tints the indeterminate drawable with progressbarcolor, shows it and locks the toolbar
     * back button; false hides the bar and unlocks the button.
     */
    private void toggleProgress(boolean flag) {
        if (flag) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(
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
    public void onRegisterFormResponseReceived() {
        toggleProgress(false);
        mRegisterResponseFormPojo = RegisterManager.getInstance()
                .getmRegisterformobject();
        // Only reason code 1 opens the next screen. Comparing through Integer.valueOf(1).equals
        // means a null reason code counts as no match instead of throwing, and any other code just
        // leaves the form showing with the progress hidden.
        if (Integer.valueOf(1).equals(mRegisterResponseFormPojo.getReasonCode())) {

            Intent RegistrationActivity = new Intent(this, RegistrationActivity.class);
            RegistrationActivity.putExtra("sponcodeNo",mRegisterResponseFormPojo.getSponcodeNo());
            RegistrationActivity.putExtra("sponId",mRegisterResponseFormPojo.getSponId());
            RegistrationActivity.putExtra("sponIdName",mRegisterResponseFormPojo.getSponName());

            // Passes LRPos, the side chosen in onClick, rather than the salesType extra this
            // screen was opened with.
            RegistrationActivity.putExtra("salesType",LRPos);

            RegistrationActivity.putExtra("RefcodeNo",mRegisterResponseFormPojo.getRefcodeNo());
            RegistrationActivity.putExtra("RefmemId",mRegisterResponseFormPojo.getRefId());
            RegistrationActivity.putExtra("RefmemName",mRegisterResponseFormPojo.getRefName());

            // The state list from the response is kept in mstate1 and sent along so the next
            // screen can fill its state picker.
            mstate1 = mRegisterResponseFormPojo.getState1();

            RegistrationActivity.putExtra("stateNamearray",mstate1);


            startActivity(RegistrationActivity);
            registerLoader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the server's reason text when the result has one; otherwise it shows a generic retry
     * message. The register button is made visible again so the user can resubmit.
     */
    @Override
    public void onRegisterFormResponseFailed() {
        registerLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        mRegisterResponseFormPojo = RegisterManager.getInstance()
                .getmRegisterformobject();
        Log.d("TAG", "RegistrationActivity :: onRegisterResponseFailed");
        if (mRegisterResponseFormPojo.getReason() != null)
            Toast.makeText(this, mRegisterResponseFormPojo.getReason(),
                    Toast.LENGTH_LONG).show();
        else
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        Register.setVisibility(View.VISIBLE);
    }

    /**
     * The session has expired, so the user is sent back to login instead of being shown an error.
     */
    @Override
    public void onRegisterFormSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onRegisterFormErrorresponse() {
        registerLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        // The message depends on the connection: with internet access the user is told to retry
        // later, and without it the user is told there is no connection.
        if (Utility.isInternet(RegistrationFormActivity.this))
            Utility.showMessage(RegistrationFormActivity.this, "please try later");
        else
            Utility.showMessage(RegistrationFormActivity.this,
                    "No Internet Access");

    }

}
