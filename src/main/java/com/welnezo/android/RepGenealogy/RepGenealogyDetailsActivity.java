/*
 * Shows one genealogy record (its code, member id and name) with a list of its direct members, and
 * lets the user walk down the tree and back. onCreate binds the views, reads the user name and
 * session id from preferences, and asks the shared manager for the record whose code came in the
 * intent. The manager answers through one of the four listener callbacks, each of which hides the
 * progress bar and then fills the screen, sends the user to login, or closes it. A list of visited
 * codes works as a stack: a list tap pushes a code and the in-screen back control pops one.
 */
package com.welnezo.android.RepGenealogy;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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

import java.util.ArrayList;

public class RepGenealogyDetailsActivity extends AppCompatActivity implements RepGenealogyDetailsResponseListener,
        View.OnClickListener{
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private ProgressBar mProgressBar;
    private String repgenecode,username,SesId;
    private TextView rep_gene_CodeNo,rep_gene_MemId,rep_gene_Name1;
    private ListView direct_list;
    private LinearLayout rep_gene_detail;
    private RepGeneDetailsAdapter adapter ;
    private TextView repBackButton ;
    /**
     * Codes visited in this screen, oldest first. The first entry is the starting code and the
     * last is the record most recently requested.
     */
    private ArrayList<String> mSaveDataCodeNo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rep_gene_details);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mSaveDataCodeNo = new ArrayList<>();
        // Views must be bound first because the rest of onCreate and every callback uses them.
        init();
        repgenecode = getIntent().getStringExtra("repgenecode");
        // Registering before the request makes the manager route the reply to this activity.
        RepGenealogyManager.getInstance().registerRepGeneDetailListener(this);
        // Fills username and SesId, which every detail request below needs.
        getValues_from_apppreference();
        mSaveDataCodeNo.add(repgenecode);


        RepGenealogyManager.getInstance().sendRepGeneDetailRequest(this, username, SesId, repgenecode);
        mProgressBar.setVisibility(View.VISIBLE);
        rep_gene_detail.setVisibility(View.GONE);
        BackButton.setOnClickListener(this);

        direct_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // position indexes the direct-member array of the reply currently stored in the
                // manager, so it must be read before the next reply replaces it. The tapped code
                // is requested here and pushed on the stack below.
                RepGenealogyManager.getInstance().sendRepGeneDetailRequest(RepGenealogyDetailsActivity.this,
                        username, SesId, RepGenealogyManager.getInstance().getRepGenologyDetailObject().
                                getDirectData()[position].getDirCodeNo());

                // Member id and name are shown at once from the tapped entry, before the reply
                // arrives and overwrites them with its own values.
                rep_gene_MemId.setText(RepGenealogyManager.getInstance().getRepGenologyDetailObject().
                        getDirectData()[position].getDirMemId());

                rep_gene_Name1.setText(RepGenealogyManager.getInstance().getRepGenologyDetailObject().
                        getDirectData()[position].getDirName());
                mSaveDataCodeNo.add(RepGenealogyManager.getInstance().getRepGenologyDetailObject().
                        getDirectData()[position].getDirCodeNo());
                // Once the user has stepped away from the starting record, a way back is offered.
                repBackButton.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
                rep_gene_detail.setVisibility(View.GONE);


            }
        });

        for(int l=0;l<mSaveDataCodeNo.size();l++){
            Log.e("data",""+mSaveDataCodeNo);
        }
        repBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int l =0;l<mSaveDataCodeNo.size();l++){
                    Log.e("saveCodeNo",""+ String.valueOf(mSaveDataCodeNo));
                }
                if(mSaveDataCodeNo.size()!=0) {
                    repBackButton.setVisibility(View.VISIBLE);
                   // Pops the current code and re-requests the new top. Example: with stack [A, B,
                   // C], C is removed and B is requested; B is not the starting code A, so the
                   // control stays visible. With [A, B], A is requested and the check below hides
                   // the control.
                   String deletedId = mSaveDataCodeNo.remove(mSaveDataCodeNo.size()-1);
                    String lastElement = mSaveDataCodeNo.get(mSaveDataCodeNo.size()-1);
                        RepGenealogyManager.getInstance().sendRepGeneDetailRequest(RepGenealogyDetailsActivity.this,
                                username, SesId, lastElement);
                    toggleProgress(true) ;
                    rep_gene_detail.setVisibility(View.INVISIBLE);
                    Log.e("lastelemnt",""+lastElement);
                    Log.e("deleted element",""+deletedId);
                }
               // Hides the control when the top of the stack is the starting code, since there is
               // no earlier record in this screen to go back to.
               if((mSaveDataCodeNo.get(mSaveDataCodeNo.size()-1)).equals(repgenecode)){
                  repBackButton.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    /**
     * The back arrow and title sit inside the toolbar, so they are looked up through it; the arrow
     * is made visible with its icon here.
     */
    private void init(){
        repBackButton = findViewById(R.id.txtRepbackButtonId);
        rep_gene_CodeNo = findViewById(R.id.rep_gene_CodeNo);
        rep_gene_MemId = findViewById(R.id.rep_gene_MemId);
        rep_gene_Name1 = findViewById(R.id.rep_gene_Name1);
        direct_list = (ListView) findViewById(R.id.direct_list);
        mProgressBar = findViewById(R.id.repgenedetail_progressBar);
        rep_gene_detail = (LinearLayout)findViewById(R.id.rep_gene_detail);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView =  (TextView)toolbar.findViewById(R.id.App_Title);
    }

    /**
     * Reads, from stored app preferences, the credentials that go into every detail request.
     */
    private void getValues_from_apppreference() {

        AppPreference apppref = new AppPreference(this);
        username = apppref.getUserName();
        SesId = apppref.getUserSessionId();
        Log.i("TAG",""+apppref.getUserName());
    }

    /**
     * Called when the manager parsed a reply with reason code "1". It reads the stored reply, sets
     * the title and header from it, and builds a fresh adapter over that reply's direct-member
     * array, replacing the list contents each time.
     */
    @Override
    public void onRepGenealogyDetailsResponseReceived() {
        Log.i("TAG","onRepGenealogyDetailsResponseReceived");
        toggleProgress(false);
        rep_gene_detail.setVisibility(View.VISIBLE);
        RepGeneDetailsResponsePojo mRepGeneDetailsResponsePojo = RepGenealogyManager.getInstance().getRepGenologyDetailObject();
        AppTitleTextView.setText("Direct Genealogy for"+" "+mRepGeneDetailsResponsePojo.getMemId());
        rep_gene_CodeNo.setText(mRepGeneDetailsResponsePojo.getCodeNo());
        rep_gene_MemId.setText(mRepGeneDetailsResponsePojo.getMemId());
        rep_gene_Name1.setText(mRepGeneDetailsResponsePojo.getName1());

           adapter = new RepGeneDetailsAdapter(this, mRepGeneDetailsResponsePojo.getDirectData());
            direct_list.setAdapter(adapter);
           adapter.notifyDataSetChanged();

    }

    /**
     * Called for any reason code other than "1" or "2". It shows the server's reason, or fallback
     * text when the reason is null, then closes the screen.
     */
    @Override
    public void onRepGenealogyDetailsResponseFailed() {
        Log.i("TAG","onRepGenealogyDetailsResponseFailed");
        toggleProgress(false) ;
        if(RepGenealogyManager.getInstance().getRepGenologyDetailObject().getReason()!= null){
            Toast.makeText(this,
                    RepGenealogyManager.getInstance().getRepGenologyDetailObject().getReason(),Toast.LENGTH_LONG).show();

        }else {Toast.makeText(this,
                "please try later!!",Toast.LENGTH_LONG).show();}
        finish();
    }
    @Override
    public void onRepGenealogyDetailsSessionOutResponseReceived() {
        Log.i("TAG","onRepGenealogyDetailsSessionOutResponseReceived");
        toggleProgress(false) ;
        Utility.LoginRedirect(this);
    }

    @Override
    public void onRepGenealogyDetailsErrorresponse() {
        Log.i("TAG","onRepGenealogyDetailsErrorresponse");
        toggleProgress(false) ;

        if(Utility.isInternet(RepGenealogyDetailsActivity.this)){

            Utility.showMessage(this,"please try later");
        }else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    /**
     * Showing tints and displays the bar and disables the toolbar arrow; hiding re-enables the
     * arrow. onCreate shows the bar directly, so the arrow stays enabled during the first request.
     */
    private void toggleProgress(boolean show) {

        if(show){
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        }
        else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {

        // Only the toolbar arrow is handled. It closes the screen with the reverse of the slide
        // used on entry.
        if(v.getId() == R.id.action_bar_back_button){
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the same reverse slide as the toolbar arrow.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


}
