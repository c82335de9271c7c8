/*
 * Shows the detail of one code together with its left and right child codes, and lets the user
 * walk down to either child and back again. onCreate reads the user name and session id from
 * AppPreference and the start code from the intent. It then registers itself as listener with the
 * GeneManager singleton and requests that code. Each reply arrives through one of the four
 * listener callbacks, and on success the shared response object from GeneManager is copied into
 * the text views. saveCodeNo is a stack of requested codes, so the back link can re-request the
 * previous one.
 */
package com.welnezo.android.Genology;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

import java.util.ArrayList;

public class GeneDetailActivity extends AppCompatActivity implements GeneDetailResponseListener, View.OnClickListener {

    /**
     * Read once from AppPreference in onCreate and sent with every detail request.
     */
    private String username, SesId;
    private ImageView BackButton, genearrow;
    private Toolbar toolbar;
    private TextView AppTitleTextView, CodeNo,
            RCodeNo, PaidRPt,
            PaidLPt, MemId, Name1, BalPaidRPt, BalPaidLPt,
            RatioPaidLPt, RatioPaidRPt, L_CodeNo, L_Memid, R_Memid,
            PaidFlag, PaidL, PaidR, BackGene, Points, SelfPoints,
            LName, RName, incentiveSpan, DOA;
    private LinearLayout detail, gene_child, leftlayout, rightlayout, gene_parent;
    private String genecode;
    private final String TAG = "GeneDetailActivity";
    private GeneDetailResponsePojo mGeneDetailResponsePojo;
    private ProgressBar mProgressBar;
    private Integer color_code, lcode_color, rcode_color;
    /**
     * History of requested codes, oldest first, where the last entry is the code on screen or
     * loading. Example: start at A, tap left to B, tap right to C, and the list is [A, B, C].
     */
    private ArrayList<String> saveCodeNo;
    /**
     * Whether the gene_child panel is expanded; each tap on gene_arrow flips it.
     */
    private Boolean isViewopen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gene_detail);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        saveCodeNo = new ArrayList<String>();

        // Must run before getintentdata, which puts username into the toolbar title.
        getValues_from_apppreference();
        detail = findViewById(R.id.detail);
        gene_child = findViewById(R.id.gene_child);
        gene_parent = findViewById(R.id.parent);
        leftlayout = findViewById(R.id.left_layout);
        rightlayout = findViewById(R.id.right_layout);
        mProgressBar = findViewById(R.id.genedetail_progressBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        // Binds gene_arrow, BackGene and the other views; it must run before listeners are
        // attached to them below.
        FindiD_Alltextview();
        getintentdata();
        // Registering before sending means any callback fired by the request finds this activity
        // as its listener.
        GeneManager.getInstance().registerGeneDetailListener(this);
        GeneManager.getInstance().sendGeneDetailRequest(GeneDetailActivity.this, username, SesId, genecode);
        // Seeds the history with the start code so the back link can return to it.
        saveCodeNo.add(genecode);
        mProgressBar.setVisibility(View.VISIBLE);
        detail.setVisibility(View.GONE);
        toggleProgress(true);
        BackButton.setOnClickListener(this);
        genearrow.setOnClickListener(this);
        leftlayout.setOnClickListener(this);
        rightlayout.setOnClickListener(this);
        BackGene.setOnClickListener(this);
    }

    /**
     * While true, shows the tinted spinner and disables the toolbar back button so the user cannot
     * leave mid-request; false restores both. The detail panel's visibility is left to the
     * callers.
     */
    private void toggleProgress(boolean enable) {

        if (enable == true) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);

        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
            // Enable UI
        }
    }

    /**
     * Copies the last response into the views and reveals the panel. Every field read with
     * toString must be non-null. Color.parseColor throws IllegalArgumentException for a color
     * string it cannot parse.
     */
    private void getgenedetail() {
        toggleProgress(false);
        SelfPoints.setText(mGeneDetailResponsePojo.getSelfPoints().toString());
        CodeNo.setText(mGeneDetailResponsePojo.getCodeNo().toString());
        MemId.setTextColor(Color.parseColor(mGeneDetailResponsePojo.getColor_CodeNo()));
        MemId.setText(mGeneDetailResponsePojo.getMemId().toString());
        Name1.setText(mGeneDetailResponsePojo.getName1().toString());
        PaidLPt.setText(mGeneDetailResponsePojo.getPaidLPt().toString());
        PaidRPt.setText(mGeneDetailResponsePojo.getPaidRPt().toString());
        RatioPaidLPt.setText(mGeneDetailResponsePojo.getRatioPaidLPt().toString());
        RatioPaidRPt.setText(mGeneDetailResponsePojo.getRatioPaidRPt().toString());
        BalPaidLPt.setText(mGeneDetailResponsePojo.getBalPaidLPt().toString());
        BalPaidRPt.setText(mGeneDetailResponsePojo.getBalPaidRPt().toString());
        // The child codes shown here are read back from these views when the left or right side is
        // tapped.
        L_CodeNo.setText(mGeneDetailResponsePojo.getL_CodeNo().toString());
        L_Memid.setTextColor(Color.parseColor(mGeneDetailResponsePojo.getColor_L_CodeNo()));
        L_Memid.setText(mGeneDetailResponsePojo.getL_Memid().toString());
        LName.setText(mGeneDetailResponsePojo.getL_Name().toString());
        RCodeNo.setText(mGeneDetailResponsePojo.getR_CodeNo().toString());
        R_Memid.setTextColor(Color.parseColor(mGeneDetailResponsePojo.getColor_R_CodeNo()));
        R_Memid.setText(mGeneDetailResponsePojo.getR_Memid().toString());
        PaidL.setText(mGeneDetailResponsePojo.getPaidL());
        PaidR.setText(mGeneDetailResponsePojo.getPaidR());
        RName.setText(mGeneDetailResponsePojo.getR_Name().toString());
        detail.setVisibility(View.VISIBLE);

    }

    private void getValues_from_apppreference() {
        AppPreference mAppPreference = new AppPreference(GeneDetailActivity.this);
        username = mAppPreference.getUserName();
        SesId = mAppPreference.getUserSessionId();
        Log.i("TAG", "" + mAppPreference.getUserName());
    }

    /**
     * Leaves genecode null when the intent carries no extras, and sets the toolbar title only when
     * extras are present.
     */
    private void getintentdata() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            genecode = (String) extras.get("genecode");
            AppTitleTextView.setText("" + username);

        }
    }

    private void FindiD_Alltextview() {
        LName = findViewById(R.id.LName);
        RName = findViewById(R.id.RName);
        BackGene = findViewById(R.id.txtBackId);
        CodeNo = findViewById(R.id.CodeNo);
        SelfPoints = findViewById(R.id.SelfPoints);
        incentiveSpan = findViewById(R.id.IncentiveSpan);
        MemId = findViewById(R.id.MemId);
        Name1 = findViewById(R.id.Name1);
        RCodeNo = findViewById(R.id.R_CodeNo);
        PaidLPt = findViewById(R.id.PaidLPt);
        PaidRPt = findViewById(R.id.PaidRPt);
        RatioPaidLPt = findViewById(R.id.RatioPaidLPt);
        RatioPaidRPt = findViewById(R.id.RatioPaidRPt);
        L_CodeNo = findViewById(R.id.L_CodeNo);
        L_Memid = findViewById(R.id.L_Memid);
        R_Memid = findViewById(R.id.R_Memid);
        genearrow = findViewById(R.id.gene_arrow);
        BalPaidLPt = findViewById(R.id.BalPaidLPt);
        BalPaidRPt = findViewById(R.id.BalPaidRPt);
        PaidL = findViewById(R.id.PaidL);
        PaidR = findViewById(R.id.PaidR);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the slide animation used when the activity opened.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onClick(View view) {
        // Each branch that loads another code first pushes or pops saveCodeNo, then sends the
        // request and shows progress.
        if (view.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

        } else if (view.getId() == R.id.gene_arrow) {
            // Opens the child panel when it is closed and closes it when it is open.
            if (!isViewopen) {
                isViewopen = true;
                gene_child.setVisibility(View.VISIBLE);
            } else if (isViewopen) {
                gene_child.setVisibility(View.GONE);
                isViewopen = false;

            }

        } else if (view.getId() == R.id.left_layout) {
            // The left child code comes from the text last rendered by getgenedetail. INVISIBLE
            // keeps the panel's space in the layout, unlike the GONE used in onCreate.
            String getLcode = L_CodeNo.getText().toString();
            // The back link appears as soon as the user moves below the start code.
            BackGene.setVisibility(View.VISIBLE);
            saveCodeNo.add(getLcode);
            GeneManager.getInstance().sendGeneDetailRequest(GeneDetailActivity.this, username, SesId, getLcode);
            toggleProgress(true);
            detail.setVisibility(View.INVISIBLE);
        } else if (view.getId() == R.id.right_layout) {
            // Same steps as the left branch, using the right child code.
            String getRcode = RCodeNo.getText().toString();
            BackGene.setVisibility(View.VISIBLE);
            saveCodeNo.add(getRcode);
            GeneManager.getInstance().sendGeneDetailRequest(GeneDetailActivity.this, username, SesId, getRcode);
            toggleProgress(true);
            detail.setVisibility(View.INVISIBLE);
        } else if (view.getId() == R.id.txtBackId) {
            for (int i = 0; i < saveCodeNo.size(); i++) {
                Log.e("saveCodeNo", "" + saveCodeNo);
            }
            String lastvalue;
            String removevalue;
            // Pops the code on screen and re-requests the one now on top. Example: [A, B, C] drops
            // C and requests B, leaving [A, B].
            if (saveCodeNo.size() != 0) {
                BackGene.setVisibility(View.VISIBLE);
                removevalue = saveCodeNo.remove(saveCodeNo.size() - 1);
                lastvalue = saveCodeNo.get(saveCodeNo.size() - 1);
                GeneManager.getInstance().sendGeneDetailRequest(GeneDetailActivity.this, username, SesId, lastvalue);
                toggleProgress(true);
                detail.setVisibility(View.INVISIBLE);
                Log.e("lastelemnt", "" + lastvalue);
                Log.e("deleted element", "" + removevalue);
            }
            // Compares references, not text, so it matches the start entry added in onCreate,
            // which is the genecode object itself.
            if (saveCodeNo.get(saveCodeNo.size() - 1) == genecode) {
                BackGene.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void onGeneDetailResponseReceived() {
        Log.i(TAG, "onGeneDetailResponseReceived");
        toggleProgress(false);
        mGeneDetailResponsePojo = GeneManager.getInstance().getGenologyDetailObject();
        getgenedetail();
    }

    @Override
    public void onGeneDetailResponseFailed() {
        Log.i(TAG, "onGENEDETAILResponseFailed");
        toggleProgress(false);
        mGeneDetailResponsePojo = GeneManager.getInstance().getGenologyDetailObject();
        if (mGeneDetailResponsePojo.getReason() != null) {
            Toast.makeText(this, mGeneDetailResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onGenedetailSessionOutResponseReceived() {
        Log.i(TAG, "onGenedetailSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(GeneDetailActivity.this);
    }

    @Override
    public void onGeneDetailErrorresponse() {
        Log.i(TAG, "onGeneDetailErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}
