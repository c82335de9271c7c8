/*
 * Shows the response that RepurchaseManager stored for the last request, in two lists: one of
 * Invoice rows and one of Invoice2 rows, each with its own adapter. Two header texts act as tabs:
 * tapping one makes its layout visible and hides the other. Only the Invoice list reacts to taps,
 * opening InoviceActivity with the invoice number of the tapped row. It needs RepurchaseActivity
 * to have received a response first, since onCreate reads the manager's stored object.
 */
package com.welnezo.android.Repurchase;

import android.content.Intent;
import android.os.Bundle;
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

import com.welnezo.android.Inovice.InoviceActivity;
import com.welnezo.android.R;

public class RepurchaseActivityDetail extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private ListView listView, listView2;
    private LinearLayout layout_req_not_process, layout_req_process;
    private TextView mtxt_req_process, mtxt_req_not_process_id, AppTitleTextView;


    private RepurchaseDetailsAdapter detailsAdapter;
    private RepurchaseResponsePojo repurchaseResponsePojo;
    private ProgressBar mProgressBar;
    private RepurchaseDetailsAdapter2 detailsAdapter2;
    private Toolbar toolbar;
    private ImageView BackButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repurchase_details);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        mtxt_req_process=(TextView)findViewById(R.id.txt_req_process_id);
        mtxt_req_not_process_id=(TextView)findViewById(R.id.txt_req_not_process_id);
        layout_req_not_process=(LinearLayout)findViewById(R.id.layout_req_not_process_id);
        layout_req_process=(LinearLayout)findViewById(R.id.layout_req_process_id);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE) ;
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        listView = (ListView) findViewById((R.id.listView));
        listView2=(ListView) findViewById((R.id.listView2));
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("My Purchase Details");

        // Read once in onCreate, so a later request does not refresh these lists.
        repurchaseResponsePojo = RepurchaseManager.getInstance().getRepurchaseResponsePojo();
        detailsAdapter = new RepurchaseDetailsAdapter(this, repurchaseResponsePojo.getInvoices());
        detailsAdapter2=new RepurchaseDetailsAdapter2(this,repurchaseResponsePojo.getInvoices2());
        listView.setAdapter(detailsAdapter);
        listView2.setAdapter(detailsAdapter2);
        // Only the first list gets the item listener; tapping a row of listView2 does nothing.
        listView.setOnItemClickListener(this);

        mtxt_req_not_process_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_req_not_process.setVisibility(View.VISIBLE);
                layout_req_process.setVisibility(View.GONE);
            }
        });

        mtxt_req_process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_req_process.setVisibility(View.VISIBLE);
                layout_req_not_process.setVisibility(View.GONE);
            }
        });


    }

    /**
     * position indexes getInvoices() directly, which matches the adapter because it shows that
     * list in order. A sale date of exactly "N.A." marks a row with no invoice to open.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (repurchaseResponsePojo.getInvoices().get(position).getSaleDt().equals("N.A.")) {
            Toast.makeText(this, "No Records Available", Toast.LENGTH_LONG).show();
        } else {
            //redirect to inovice page
            Intent intent = new Intent(RepurchaseActivityDetail.this, InoviceActivity.class);
            // The Integer invoice number travels under the key REPURCHASE_INVID.
            intent.putExtra("REPURCHASE_INVID", repurchaseResponsePojo.getInvoices().get(position).getInvNo());
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


}
