/*
 * Shows the user's gene list. On creation it reads the stored login name and session id, registers
 * itself with GeneManager and sends the list request while a progress bar runs. GeneManager then
 * calls one of the listener methods. Success fills the list view from the stored reply, session
 * out sends the user to login, and failure or transport error shows a message and closes the
 * screen. Tapping a row opens GeneDetailActivity with that row's code.
 */
package com.welnezo.android.Genology;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

public class GenologyActivity extends AppCompatActivity implements View.OnClickListener,GenelResponseListener {
    private final String TAG = GenologyActivity.class.getSimpleName();

    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private ProgressBar mProgressBar;
    private String username,SesId;
    private ListView mListView;
    /**
     * Filled in by the response callbacks; the row click handler reads it, which works because
     * rows only exist after a successful reply.
     */
    private GeneResponsePojo mGeneResponsePojo;
    private GeneAdapter mGeneAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genology);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mListView = findViewById(R.id.gene_list);
        mProgressBar = findViewById(R.id.gene_progressBar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView = (TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Genealogy");

        // Must run before the request is sent, since it fills the username and SesId used in the
        // body.
        getValues_from_apppreference();

        // The list stays hidden until onGeneResponseReceived fills it and shows it.
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);

        toggleProgress(true);
        // The listener is registered before sending so the reply has somewhere to go.
        GeneManager.getInstance().registerGeneListener(this);
        GeneManager.getInstance().sendGeneRequest(this,username,SesId);


        BackButton.setOnClickListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the same list handed to the adapter, so it picks that
                // row's code.
                String genopos = mGeneResponsePojo.getAllCodes().get(position).getCodeNo().toString();
                Log.i(TAG,genopos);
                Intent intent = new Intent(GenologyActivity.this,GeneDetailActivity.class);
                intent.putExtra("genecode",genopos);
                startActivity(intent);
            }
        });


    }

    private void getValues_from_apppreference() {
        AppPreference prefManager = new AppPreference(this);
        username = prefManager.getUserName();
        SesId = prefManager.getUserSessionId();
        Log.i("TAG", ""+prefManager.getUserName());
    }
    /**
     * While shown, the spinner is tinted and the toolbar back button is disabled; hiding undoes
     * both.
     */
    private void toggleProgress(boolean show) {

        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);

        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.action_bar_back_button ){
            finish();
            // Plays the slide-right exit animation, the reverse of the one set in onCreate.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
    @Override
    public void onGeneResponseReceived() {
        Log.i(TAG,"onGeneResponseReceived");

        toggleProgress(false);
        // GeneManager stores the parsed reply before calling here, so the getter returns this
        // reply.
        mGeneResponsePojo = GeneManager.getInstance().getGenologyObject();
        mGeneAdapter = new GeneAdapter(this,mGeneResponsePojo.getAllCodes());
        mListView.setAdapter(mGeneAdapter);

        mListView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onGeneResponseFailed() {

        Log.i(TAG,"onGeneResponseFailed");
        toggleProgress(false);
        mGeneResponsePojo = GeneManager.getInstance().getGenologyObject();
        // Shows the server's reason text when it has any, otherwise a generic message, then closes
        // the screen.
        if(mGeneResponsePojo.getReason() != null && !mGeneResponsePojo.getReason().isEmpty()) {
            Toast.makeText(this, mGeneResponsePojo.getReason(), Toast.LENGTH_LONG).show();

        }else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();

    }

    @Override
    public void onGeneSessionOutResponseReceived() {

        toggleProgress(false);
        Log.i(TAG,"onGeneSessionOutResponseReceived");
        Utility.LoginRedirect(this);
    }

    @Override
    public void onGeneErrorresponse() {
        toggleProgress(false);
        Log.i(TAG," onGeneErrorresponse");
        // The message depends on whether the device has connectivity, which tells a lost
        // connection apart from a server-side problem.
        if(Utility.isInternet(this)){
            Utility.showMessage(this, "please try later");
        }else{
            Utility.showMessage(this, "No Internet Access");
        }
        finish();

    }



}
