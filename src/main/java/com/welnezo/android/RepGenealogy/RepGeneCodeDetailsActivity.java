/*
 * Shows the direct entries under one code, which arrives as the "repgenecode" extra. onCreate
 * binds the views, reads the login values, registers with RepGeneCodeDetailsManager and then sends
 * the request, showing the progress bar while hiding the detail layout. On success the result is
 * read from the RepGenealogyManager singleton, shown in the header and handed to
 * RepGeneCodeDetailsAdapter. The failure and error callbacks show a message and close the screen,
 * and a session timeout sends the user to login.
 */
package com.welnezo.android.RepGenealogy;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

public class RepGeneCodeDetailsActivity extends AppCompatActivity implements
        RepGeneCodeDetailsResponseListener, View.OnClickListener {

    //Login values and requested code
    private String username, SesId, repgenecode;

    //Screen updation
    private LinearLayout rep_gene_code_detail;
    /**
     * Header fields for the requested code's own code number, member ID and Name1.
     */
    private TextView rep_gene_code_detail_CodeNo, rep_gene_code_detail_MemId, rep_gene_code_detail_Name1;
    private ListView code_detail_direct_list;

    //Adapter
    private RepGeneCodeDetailsAdapter repGeneCodeDetailsAdapter;
    //Toolbar
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rep_gene_code_details);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        // Must run first, because the title view and the progress bar are used right after it.
        init();

        repgenecode = getIntent().getStringExtra("repgenecode");
        AppTitleTextView.setText("Direct Genealogy for " + getIntent().getStringExtra("repgenecode"));
        // Fills username and SesId, which the request two lines below needs.
        getValues_from_apppreference();

        // The listener is registered before the request is sent, so no callback can arrive before
        // this screen is subscribed.
        RepGeneCodeDetailsManager.getInstance().registerRepGeneCodeDetailListener(this);
        RepGeneCodeDetailsManager.getInstance().sendRepGeneDetailRequest(this, username, SesId, repgenecode);

        // The bar is shown directly here, without the tint that toggleProgress(true) applies.
        mProgressBar.setVisibility(View.VISIBLE);
        rep_gene_code_detail.setVisibility(View.GONE);

        BackButton.setOnClickListener(this);
    }

    private void init() {
        //Screen updation
        rep_gene_code_detail_CodeNo = (TextView) findViewById(R.id.rep_gene_code_detail_CodeNo);
        rep_gene_code_detail_MemId = (TextView) findViewById(R.id.rep_gene_code_detail_MemId);
        rep_gene_code_detail_Name1 = (TextView) findViewById(R.id.rep_gene_code_detail_Name1);
        code_detail_direct_list = (ListView) findViewById(R.id.code_detail_direct_list);

        mProgressBar = (ProgressBar) findViewById(R.id.code_detail_progressBar);
        rep_gene_code_detail = (LinearLayout) findViewById(R.id.rep_gene_code_detail);

        //Toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar
                .findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);

    }

    //Get Login state values from Apppreference
    private void getValues_from_apppreference() {
        AppPreference apppreference = new AppPreference(this);
        username = apppreference.getUserName();
        SesId = apppreference.getUserSessionId();
        Log.i("TAG", apppreference.getUserName() + "");
    }

    /**
     * true tints and shows the bar and disables back navigation; false hides the bar and enables
     * back again.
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
    public void onClick(View v) {

        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in,
                    R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in,
                R.anim.trans_right_out);
    }

    @Override
    public void onRepGenealogyCodeDetailsResponseReceived() {
        Log.i("TAG", "onRepGenealogyCodeDetailsResponseReceived");
        mProgressBar.setVisibility(View.GONE);
        rep_gene_code_detail.setVisibility(View.VISIBLE);
        RepGeneDetailsResponsePojo repGeneDetailsResponsePojo = RepGenealogyManager.getInstance().getRepGenologyDetailObject();

        AppTitleTextView.setText("Direct Genealogy for " + repGeneDetailsResponsePojo.getCodeNo());
        rep_gene_code_detail_CodeNo.setText(repGeneDetailsResponsePojo.getCodeNo());
        rep_gene_code_detail_MemId.setText(repGeneDetailsResponsePojo.getMemId());
        rep_gene_code_detail_Name1.setText(repGeneDetailsResponsePojo.getName1());

        repGeneCodeDetailsAdapter = new RepGeneCodeDetailsAdapter(RepGeneCodeDetailsActivity.this, repGeneDetailsResponsePojo.getDirectData());
        code_detail_direct_list.setAdapter(repGeneCodeDetailsAdapter);
    }

    @Override
    public void onRepGenealogyCodeDetailsResponseFailed() {
        Log.i("TAG", "onRepGenealogyCodeDetailsResponseFailed");
        toggleProgress(false);
        if (RepGenealogyManager.getInstance().getRepGenologyDetailObject().getReason() != null)
            Toast.makeText(this, RepGenealogyManager.getInstance().getRepGenologyDetailObject().getReason(),
                    Toast.LENGTH_LONG).show();
        else
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();

        finish();
    }

    @Override
    public void onRepGenealogyCodeDetailsSessionOutResponseReceived() {
        Log.i("TAG", "onRepGenealogyCodeDetailsSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onRepGenealogyCodeDetailsErrorresponse() {
        Log.i("TAG", "onRepGenealogyCodeDetailsErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(RepGeneCodeDetailsActivity.this))
            Utility.showMessage(RepGeneCodeDetailsActivity.this, "please try later");
        else
            Utility.showMessage(RepGeneCodeDetailsActivity.this,
                    "No Internet Access");

        finish();
    }
}
