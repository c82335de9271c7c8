/*
 * Drives a cascading picker for a product purchase. The screen loads states and codes through the
 * ProductPurchase_Manager instance, then each state choice fetches that state's districts and each
 * district choice fetches its franchisees. The activity registers itself for each response type,
 * and each received callback reads the stored response back from the manager, wraps its list in an
 * adapter and attaches a selection listener. Until a level loads, the lower spinners show one-line
 * hint arrays. Submit starts disabled, is enabled once a franchisee with a non-empty id is picked,
 * then checks the typed IBD id and opens OptionMenuActivity.
 */
package com.welnezo.android.ProductPurchase;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.Genology.GeneResponsePojo;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

public class ProdPurFranStateCityActivity extends AppCompatActivity implements View.OnClickListener, ProductPurchaseStateResponseListener,ProductPurchaseDistrictResponseListener,ProductPurchaseFranNameResponceListener,ProductPurchaseCodeResponseListener {
    private String SessionId, username;
    private Toolbar toolbar;
    private ImageView BackButton;
    private Spinner mStateSpinner, mDistrictSpinner, mFranSpinner,mCodeSpinner;
    private TextView AppTitleTextView;
    private Button SubmitButton;
    private ProgressBar mProgressBar;
    /**
     * This fixed country is sent with the state request, so the state list is always fetched for
     * this value.
     */
    private String country = "India";

    private GeneResponsePojo mGeneResponsePojo;
    /**
     * These hold the latest selections; States is kept so the district listener can pass it,
     * together with the district, to the franchisee request.
     */
    private String States, District, FranName,Code;
    /**
     * Holds the id of the selected franchisee, which is forwarded under INTENT_FRAN_ID_KEY on
     * submit; it stays null until a franchisee is picked.
     */
    private String FranID;
    private ProductPurchaseResponseState mProductPurchaseResponseState;
    private ProductPurchaseResponceDistrict mProductPurchaseResponseDistrict;
    private ProductPurchaseResponceFranName mProductPurchaseResponseFranName;
    private ProductPurchaseResponseCode mProductPurchaseResponseCode;
    private ProdPurStateAdapter mProdPurStateAdapter;
    private ProdPurDistrictAdapter mProdPurDistrictAdapter;
    private ProdPurFranNameAdapter mProdPurFranNameAdapter;
    private ProdPurCodeAdapter mProdPurCodeAdapter;
    private EditText mEdt_ibdId;

    //    Array Intimations
    String[] ShowDistrict = {"Select your state first"};
    /**
     * Each hint array is a one-item placeholder list that its spinner shows until the real adapter
     * for that level arrives.
     */
    String[] ShowFran = {"Select your state and District first"};
    String[] ShowCode = {"Select your state, District and Franchisee Name first"};
    private AppPreference appPreference;
    /**
     * Reset to true on each submit click so that a failed earlier check does not block later
     * attempts.
     */
    private boolean isValidationOk = true;
    /**
     * The receiving activity must read the franchisee id under this exact extra key.
     */
    private static final String INTENT_FRAN_ID_KEY = "Intent_FranIdKey";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_fran_state_city);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mStateSpinner = (Spinner) findViewById(R.id.fran_state_spinner);
        mDistrictSpinner = (Spinner) findViewById(R.id.fran_District_spinner_id);
        mFranSpinner = findViewById(R.id.select_fran__spinner_id);
        mCodeSpinner = findViewById(R.id.select_Code_spinner_id);
        SubmitButton = (Button) findViewById(R.id.submit_button);
        mProgressBar = (ProgressBar) findViewById(R.id.select_fran_state_progressBar);

        /* > Toolbar Elements **/
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Purchase ");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        // Registering here means the state callback has a target before the request goes out;
        // getStateDetails registers the same listener again.
        ProductPurchase_Manager.getInstance().registerProductPurchaseStateListener(this);
        // This call also loads username and SessionId, so it must run before mEdt_ibdId is filled
        // with username below.
        getStateDetails();
        BackButton.setOnClickListener(this);
        SubmitButton.setOnClickListener(this);
        // Submit stays disabled until the franchisee listener sees a non-empty id.
        SubmitButton.setEnabled(false);
        mEdt_ibdId = findViewById(R.id.edt_ibdId);
        // Prefills the IBD id box with the stored user name; the user may overwrite it before
        // submitting.
        mEdt_ibdId.setText(username);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ShowDistrict);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mDistrictSpinner.setAdapter(adapter);
        ArrayAdapter<String> adapterfran = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ShowFran);
        adapterfran.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mFranSpinner.setAdapter(adapterfran);
        ArrayAdapter<String> adaptercode = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ShowCode);
        adaptercode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCodeSpinner.setAdapter(adaptercode);
    }

    /**
     * Reads the credentials from AppPreference and registers for state and code responses. It then
     * sends the code request and the state request (with country) back to back, and shows the
     * progress bar until the state response hides it.
     */
    private void getStateDetails() {
        appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        ProductPurchase_Manager.getInstance().registerProductPurchaseStateListener(this);
        ProductPurchase_Manager.getInstance().registerProductPurchaseCodeListener(this);
        ProductPurchase_Manager.getInstance().sendProductPurchaseCodeRequest(this, username, SessionId);
        ProductPurchase_Manager.getInstance().sendProductPurchaseStateRequest(this, username, SessionId, country);
        toggleProgress(true);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (v.getId() == R.id.submit_button) {
            // Trims the text so that leading or trailing spaces do not fail
            // Utility.AlphaNumeric_Text_Check, which is called with the bounds 8 and 12.
            String ibdIdString = mEdt_ibdId.getText().toString().trim();
            isValidationOk = true;
            if (!Utility.AlphaNumeric_Text_Check(ibdIdString, 8, 12)) {
                Toast.makeText(this.getApplicationContext(), "Enter Valid IBD Id.! ", Toast.LENGTH_SHORT).show();
                isValidationOk = false;
            }
            // On success, only FranID and the IBD id go into the intent; the chosen code reaches
            // later screens through preferences, where its selection listener saved it.
            if (isValidationOk) {
                Intent fran_intent = new Intent(this.getApplicationContext(), OptionMenuActivity.class);
                fran_intent.putExtra(INTENT_FRAN_ID_KEY, FranID);
                fran_intent.putExtra("ReqFor_IbdId", ibdIdString);
                startActivity(fran_intent);
            }
        }
    }

    /**
     * While a request is pending, tints and shows the progress bar and disables the toolbar back
     * button, though the system back key still works. Passing false hides the bar and re-enables
     * the button.
     */
    private void toggleProgress(boolean isLoading) {
        if (isLoading) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onProductPurchaseStateResponseReceived() {
        toggleProgress(false);
        // The callback carries no data, so the parsed response is read back from the manager.
        mProductPurchaseResponseState = ProductPurchase_Manager.getInstance().getProductPurchaseResponseState();
        mProdPurStateAdapter = new ProdPurStateAdapter(this.getApplicationContext(), mProductPurchaseResponseState.getState1());
        mStateSpinner.setAdapter(mProdPurStateAdapter);
        // Each selection reads the state name by position from the same list the adapter shows,
        // then asks for that state's districts.
        mStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                States = mProductPurchaseResponseState.getState1().get(position).getState_Name();
                Log.e("States1", "onbefore Selected: " + States);
                getDistrict(States);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * A selection whose text equals the state prompt sends no request. The district listener is
     * registered again just before each request.
     */
    private void getDistrict(String states) {
        if (!states.equals("Please Select a State")) {
            Log.e("States2", "onafter ItemSelected: " + States);
            ProductPurchase_Manager.getInstance().registerProductPurchaseDistrictListener(this);
            ProductPurchase_Manager.getInstance().sendProductPurchaseDistrictRequest(this, username, SessionId, states);
        }
    }

    @Override
    public void onProductPurchaseStateResponseFailed() {
        // Shows the server's reason and closes the screen, because without a state list none of
        // the later spinners can be filled.
        mProductPurchaseResponseState = ProductPurchase_Manager.getInstance().getProductPurchaseResponseState();
        Utility.showMessage(this, mProductPurchaseResponseState.getReason());
        finish();
    }

    @Override
    public void onProductPurchaseStateSessionOutResponseReceived() {
        toggleProgress(false);
        // On session expiry, hides the progress bar and hands off to the login redirect in
        // Utility.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductPurchaseStateErrorresponse() {
        toggleProgress(false);
        // Picks the message by connectivity: with a network the failure is reported as a try-later
        // problem, and without one as no internet access; either way the screen closes.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onProductPurchaseDistrictResponseReceived() {
        toggleProgress(false);
        // Replaces the district hint adapter with the real list; each district choice then fetches
        // franchisees for the stored state and that district.
        mProductPurchaseResponseDistrict = ProductPurchase_Manager.getInstance().getProductPurchaseResponceDistrict();
        mProdPurDistrictAdapter = new ProdPurDistrictAdapter(this.getApplicationContext(), mProductPurchaseResponseDistrict.getDistrict1());
        mDistrictSpinner.setAdapter(mProdPurDistrictAdapter);
        mDistrictSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                District = mProductPurchaseResponseDistrict.getDistrict1().get(position).getDist_Name();
                getFranchiseeNameList(States, District);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Applies the same placeholder rule as getDistrict, using the district prompt text; states is
     * the last state the user picked.
     */
    private void getFranchiseeNameList(String states, String district) {
        if (!district.equals("Please Select a District")) {
            ProductPurchase_Manager.getInstance().registerProductPurchaseFranNameListener(this);
            ProductPurchase_Manager.getInstance().sendProductPurchaseFranNameRequest(this, username, SessionId, states, district);
        }
    }


    @Override
    public void onProductPurchaseDistrictResponseFailed() {
        // Only rereads the stored response: no message is shown, and the spinners keep their
        // current lists.
        mProductPurchaseResponseDistrict = ProductPurchase_Manager.getInstance().getProductPurchaseResponceDistrict();
    }

    @Override
    public void onProductPurchaseDistrictSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductPurchaseDistrictErrorresponse() {
        // Handled the same way as the state error: the message depends on connectivity, then the
        // screen closes.
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();

    }

    @Override
    public void onProductPurchaseFranNameResponseReceived() {
        // Each row of this adapter shows a name and an id, and a selection reads both by position
        // from the same list.
        mProductPurchaseResponseFranName = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceFranName();
        mProdPurFranNameAdapter = new ProdPurFranNameAdapter(this.getApplicationContext(), mProductPurchaseResponseFranName.getFran_Id());
        mFranSpinner.setAdapter(mProdPurFranNameAdapter);
        mFranSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                FranName = mProductPurchaseResponseFranName.getFran_Id().get(position).getFranchiseeName();
                FranID = mProductPurchaseResponseFranName.getFran_Id().get(position).getFranchiseeId();
                // Submit is enabled only for a non-empty franchisee id; a null or empty id leaves
                // the button in its current state.
                if (FranID == null || FranID.isEmpty()){
                } else {
                    SubmitButton.setEnabled(true);

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onProductPurchaseFranNameResponseFailed() {
        mProductPurchaseResponseFranName = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceFranName();
    }

    @Override
    public void onProductPurchaseFranNameSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductPurchaseFranNameErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");

        } else {
            Utility.showMessage(this, "No Internet Access");

        }
        finish();

    }

    @Override
    public void onProductPurchaseCodeResponseReceived() {
        // The code list arrives independently of the state, district and franchisee chain, because
        // getStateDetails sends both requests together.
        mProductPurchaseResponseCode = ProductPurchase_Manager.getInstance().getmProductPurchaseResponseCode();
        mProdPurCodeAdapter = new ProdPurCodeAdapter(this.getApplicationContext(), mProductPurchaseResponseCode.getAllCodes());
        mCodeSpinner.setAdapter(mProdPurCodeAdapter);
        mCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Converts the code number to text with String.valueOf and saves it in preferences
                // at once, so the most recently selected code is the one stored.
                Code = (String.valueOf(mProductPurchaseResponseCode.getAllCodes().get(position).getCodeNo()));
                appPreference.setCodeNoId(Code);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onProductPurchaseCodeResponseFailed() {
        mProductPurchaseResponseCode = ProductPurchase_Manager.getInstance().getmProductPurchaseResponseCode();
    }

    @Override
    public void onProductPurchaseCodeSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);

    }

    @Override
    public void onProductPurchaseCodeErrorresponse() {
        // Like the other error callbacks, a failed code request closes the whole screen rather
        // than just leaving its spinner empty.
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");

        }
        finish();

    }
}
