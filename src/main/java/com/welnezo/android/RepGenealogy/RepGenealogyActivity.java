/*
 * Lists the user's genealogy codes. onCreate reads the login name and session id from preferences,
 * shows the spinner, registers this screen with RepGenealogyManager and sends the list request.
 * The manager answers through one of four callbacks. On success a RepGeneAdapter is built from the
 * cached AllCodes array; on failure or a network error a message is shown and the screen closes;
 * on session expiry control passes to the login redirect. Tapping a row opens the details screen
 * with that row's code number.
 */
package com.welnezo.android.RepGenealogy;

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

public class RepGenealogyActivity extends AppCompatActivity implements View.OnClickListener,
                                                                    RepGenealogyResponseListener  {


    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private ListView mListView;
    private ProgressBar mProgressBar;
    private final String TAG = "RepGenealogyActivity";
    private RepGeneResponsePojo mRepGeneResponsePojo;
    private RepGeneAdapter mRepGeneAdapter;
    private String username;
    private String SesId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rep_genealogy);
        // This enter animation pairs with the reverse transition set when the screen is left by
        // back press or the back button.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        mListView = (ListView) findViewById(R.id.rep_gene_list);

        mProgressBar = (ProgressBar) findViewById(R.id.rep_gene_progressBar);

        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Direct Genealogy");

        // Must run before the request is sent, because it sets the username and SesId fields the
        // request uses.
        getValues_from_apppreference();

        mProgressBar.setVisibility(View.VISIBLE);
        // The list stays hidden until the success callback fills and shows it.
        mListView.setVisibility(View.GONE);

        // Shows the spinner and disables the back button until one of the callbacks re-enables it.
        toggleProgress(true);

        //Registering the callbacks and sending the Network Call
        RepGenealogyManager.getInstance().registerRepGeneListener(this);

        RepGenealogyManager.getInstance().sendRepGeneRequest(this, username, SesId);

        BackButton.setOnClickListener(this);


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(RepGenealogyActivity.this,
                                                RepGenealogyDetailsActivity.class);

                // The code is looked up by position in the manager's cached response, the same
                // array the adapter was built from. Tapping the third row passes
                // getAllCodes()[2].getCodeNo().
                intent.putExtra("repgenecode",
                        RepGenealogyManager.getInstance().getRepGenologyObject()
                        .getAllCodes()[position]
                        .getCodeNo()
                        .toString());

                startActivity(intent);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(R.anim.trans_right_in,
                R.anim.trans_right_out);

    }


    private void getValues_from_apppreference() {
        AppPreference mAppPreference = new AppPreference(this);
        username = mAppPreference.getUserName();
        SesId = mAppPreference.getUserSessionId();
        Log.i("TAG", "" + mAppPreference.getUserName());
    }

    private void toggleProgress(boolean progress){
        if(progress){
            // The spinner is tinted each time it is shown.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        }
        else{
                mProgressBar.setVisibility(View.GONE);
                BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.action_bar_back_button){

            finish();
            // The exit transition is set right after finish so closing animates the same way as a
            // system back press.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

        }
    }

    @Override
    public void onRepGenealogyResponseReceived() {
        Log.i(TAG,"onRepGenealogyResponseReceived");

        toggleProgress(false);

        mRepGeneResponsePojo = RepGenealogyManager.getInstance().getRepGenologyObject();

        // The adapter receives the AllCodes array from the cached reply directly.
        mRepGeneAdapter = new RepGeneAdapter(this, mRepGeneResponsePojo.getAllCodes());

        mListView.setAdapter(mRepGeneAdapter);
        mListView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRepGenealogyResponseFailed() {

        Log.i(TAG,"onRepGenealogyResponseFailed");

        toggleProgress(false);

        mRepGeneResponsePojo = RepGenealogyManager.getInstance().getRepGenologyObject();

        // The server's reason text is shown when it is present and non-empty; otherwise a generic
        // message is shown.
        if(mRepGeneResponsePojo != null && mRepGeneResponsePojo.getReason() != null && !mRepGeneResponsePojo.getReason().isEmpty()){

            Toast.makeText(this, mRepGeneResponsePojo.getReason(), Toast.LENGTH_LONG).show();

        }else{

            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }

        // The screen closes after the toast, so the user returns to the previous screen.
        finish();

    }

    @Override
    public void onRepGenealogySessionOutResponseReceived() {
        toggleProgress(false);

        Log.i(TAG,"onRepGenealogySessionOutResponseReceived");

        // Unlike the failure paths, this callback does not call finish here.
        Utility.LoginRedirect(RepGenealogyActivity.this);

    }

    @Override
    public void onRepGenealogyErrorresponse() {

        toggleProgress(false);

        Log.i(TAG," onRepGenealogyErrorresponse");

        // Connectivity is checked after the failure to choose between a retry hint and a
        // no-internet message.
        if(Utility.isInternet(RepGenealogyActivity.this)){
            Utility.showMessage(RepGenealogyActivity.this, "please try later");
        } else {
            Utility.showMessage(RepGenealogyActivity.this, "No Internet Access");
        }

        finish();
    }
}
