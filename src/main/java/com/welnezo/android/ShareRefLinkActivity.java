/*
 * Lets the user share a registration referral link through any app that accepts plain text.
 * onCreate fills the reference-id field with the stored user name and fills a spinner with
 * Constants.Sales_Type. Tapping the share button maps the chosen team to a side letter, checks the
 * id with Utility, builds the link and opens the system chooser. The back arrow and the system
 * back key both close the screen with a right-slide animation, matching the left-slide used on
 * entry.
 */
package com.welnezo.android;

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
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Constants;
import com.welnezo.android.Utils.Utility;

public class ShareRefLinkActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "ShareRefLinkActivity";
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private EditText ReferenceIdEditText;
    private String LRPos;
    private String sesId;
    private String loginName;
    private String intentGeneUplineId;
    private String intentGeneUplinecodeNo;
    private EditText ReferenceIdcodeNo;
    private TextView geneUplineId;
    private LinearLayout layout_ref_code_no;
    private LinearLayout mUplinegeneLayout;
    private RelativeLayout registerLoader;
    private ProgressBar mProgressBar;
    private Button mBtnShare;
    private Spinner SalesTypeSpinner;
    private ContryArrayAdapter salesTeamAdapter;
    private String RefId;
    private String salesType;
    private String flag;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharelink_activity);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mBtnShare = findViewById(R.id.proceed_Share_button);
        toolbar = findViewById(R.id.toolbar);
        registerLoader = findViewById(R.id.registerLoader);
        mProgressBar = (ProgressBar) findViewById(R.id.register_progressBar);

        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Refer a Friend");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        ReferenceIdEditText = findViewById(R.id.reference_id_edittext);
        SalesTypeSpinner = findViewById(R.id.sales_type_spinner);

        AppPreference appPreference = new AppPreference(this);
        // The logged-in user name is the default reference id, and the user may edit it before
        // sharing.
        ReferenceIdEditText.setText(appPreference.getUserName());

        // The same spinner_item layout serves both the closed spinner and its drop-down list.
        salesTeamAdapter = new ContryArrayAdapter(this, R.layout.spinner_item, Constants.Sales_Type);
        salesTeamAdapter.setDropDownViewResource(R.layout.spinner_item);

        SalesTypeSpinner.setAdapter(salesTeamAdapter);

        mBtnShare.setOnClickListener(this);
        BackButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.proceed_Share_button) {

            // Only the exact entry "A Team" maps to side L; every other selection maps to R. For
            // example, choosing "A Team" puts ghy7sy6=L in the link.
            if (SalesTypeSpinner.getSelectedItem().equals("A Team")) {
                LRPos = "L";
            } else {
                LRPos = "R";
            }

            AppPreference appPreference = new AppPreference(this);
            loginName = appPreference.getUserName();
            sesId = appPreference.getUserSessionId();


            RefId = ReferenceIdEditText.getText().toString().trim();
            // The trimmed id must pass Utility.uf_AlphaNumeric_Address_Check with the bounds 8 and
            // 12; otherwise a toast appears and nothing is shared.
            if (!Utility.uf_AlphaNumeric_Address_Check(RefId, 8, 12)) {
                Toast.makeText(getApplicationContext(), "Invalid Reference Id!", Toast.LENGTH_LONG).show();
                return;
            }

            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            // The id and side letter are appended to the query string as-is, without URL encoding.
            String url2 = "https://referral.example/IBD/Ibd_Join_Now_Form_RefId_Chk.php?ju8iks=" + RefId + "&ghy7sy6=" + LRPos;

            Log.e(TAG, "onClick: url " + url2);

            // The subject repeats the spinner text rather than the letter, e.g. "Referral Link of
            // Id: <id> For Position A Team".
            whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, "Referral Link of Id: " + RefId + " For Position " + SalesTypeSpinner.getSelectedItem());
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Acme Corp strongly believe that everybody has enough potential to grow and succeed in life. It is testified that success is the combination of hard work, prompt decision and available opportunity.\n" +
                    "Click here to Register Yourself\n \n" + url2);

            // The chooser makes the user pick the target app on every share instead of using a
            // saved default.
            startActivity(Intent.createChooser(whatsappIntent, "Share link!"));
        } else if (v.getId() == R.id.action_bar_back_button) {
            // The override after finish gives the back arrow the same exit animation as
            // onBackPressed.
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    /**
     * When true, tints the spinner drawable with progressbarcolor, shows it and disables the back
     * arrow; when false, hides it and re-enables the arrow.
     */
    private void toggleProgress(boolean flag) {
        if (flag) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

}
