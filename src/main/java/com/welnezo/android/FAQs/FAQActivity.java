/*
 * Shows the FAQ list and lets the user search it. On creation it registers with FAQManager and
 * requests every entry with an empty query; the Go button resends with the typed query.
 * FAQManager's callbacks hide the progress bar and then either fill the ListView through
 * FAQAdapter, show a message and close the screen, or redirect to login when the session has
 * ended. The toolbar back arrow is disabled while a request is pending.
 */
package com.welnezo.android.FAQs;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class FAQActivity extends AppCompatActivity implements FAQResponseListener, View.OnClickListener {

    private final String TAG = FAQActivity.class.getSimpleName();
    private ProgressBar faq_progressBar;
    private FAQResponsePojo mFaqResponsePojo;
    private ListView faq_list;
    private LinearLayout faq_layout;
    private EditText query_edit;
    private Button faq_go_btn;
    private String username,fquery,SessionId;
    private FAQAdapter faqAdapter;
    private ImageView BackButton;

    private Toolbar toolbar;
    private TextView AppTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_faq );

        // Slide-in animation on entry; the matching slide-out runs in onClick and onBackPressed
        // when leaving.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        faq_list=(ListView)findViewById(R.id.faq_list);
        faq_progressBar=(ProgressBar)findViewById(R.id.faq_progressBar);
        faq_layout=(LinearLayout)findViewById(R.id.faq_layout);
        query_edit=(EditText)findViewById(R.id.query_edit);
        faq_go_btn=(Button)findViewById(R.id.faq_go_btn);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView)toolbar.findViewById(R.id.App_Title);

        AppTitleTextView.setText("FAQs");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppPreference preference = new AppPreference(FAQActivity.this);
        username = preference.getUserName();
        SessionId = preference.getUserSessionId();
        // An empty query asks the server for the whole FAQ list when the screen opens.
        fquery="";
        // The listener must be registered before sending, because FAQManager drops replies
        // unparsed when it has no listener.
        FAQManager.getInstance().registerFAQListener(this);
        FAQManager.getInstance().sendFAQ(FAQActivity.this,username,SessionId,fquery);

        BackButton.setOnClickListener(this);

        faq_go_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                fquery=query_edit.getText().toString();
                // An empty query skips validation and is sent, reloading the full list; a
                // non-empty query is sent only if Utility.uf_Modified_AlphaNumeric_Address_Check
                // accepts it, otherwise a toast appears and nothing is sent.
                if(!fquery.isEmpty() && !Utility.uf_Modified_AlphaNumeric_Address_Check(fquery,1,25))
                {
                    Toast.makeText(getApplicationContext(),"Invalid Search Details",Toast.LENGTH_LONG).show();
                }
                else {
                    FAQManager.getInstance().sendFAQ(FAQActivity.this,username,SessionId,fquery);
                    toggleProgress(true);
                }
            }
        });
        // Shows progress for the initial request sent above.
        toggleProgress( true );
    }

    /**
     * Shows the spinner and disables the toolbar back arrow while a request is pending, and
     * restores both when it ends; the system back key is not affected. The color filter is applied
     * again each time the spinner is shown.
     */
    private void toggleProgress(boolean enableProgress) {
        if( enableProgress ) {
            faq_progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            faq_progressBar.setVisibility( View.VISIBLE );
            BackButton.setEnabled( false );
        } else {
            faq_progressBar.setVisibility( View.GONE );
            BackButton.setEnabled( true );
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.action_bar_back_button:

                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onFAQresponseReceived() {

        Log.i( TAG, "onFAQresponseReceived" );
        toggleProgress(false);
        // Reads the response FAQManager stored just before calling back, so it is the reply that
        // triggered this callback.
        mFaqResponsePojo = FAQManager.getInstance().getFAQObject();

        // A new adapter replaces the list contents on every successful response, including after a
        // search.
        faqAdapter=new FAQAdapter(FAQActivity.this,mFaqResponsePojo.getFQueryData());
        faq_list.setAdapter( faqAdapter );
        faq_layout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFAQResponseFailed() {

        Log.i( TAG, "onFAQResponseFailed" );
        toggleProgress(false);
        mFaqResponsePojo = FAQManager.getInstance().getFAQObject();

        // Shows the server's Reason text when present, otherwise a generic message, and then
        // closes the screen.
        if(mFaqResponsePojo.getReason()!=null)
            Utility.showMessage(FAQActivity.this, mFaqResponsePojo.getReason());
        else
            Utility.showMessage(FAQActivity.this, "please try later");

        finish();
    }
    @Override
    public void onSessionOutResponseReceived() {

        Log.i( TAG, "onSessionOutResponseReceived" );
        toggleProgress(false);
        // FAQManager calls this for reason code "2"; the user is sent back to the login flow.
        Utility.LoginRedirect(FAQActivity.this);

    }

    @Override
    public void onFAQErrorresponse() {

        Log.i( TAG, "onFAQErrorresponse" );
        toggleProgress(false);
        // A network failure is reported as no internet access only when Utility.isInternet reports
        // the device offline; otherwise a retry message is shown.
        if (Utility.isInternet(FAQActivity.this))
            Utility.showMessage(FAQActivity.this,"please try later");
        else
            Utility.showMessage(FAQActivity.this, "No Internet Access");

        finish();
    }

}
