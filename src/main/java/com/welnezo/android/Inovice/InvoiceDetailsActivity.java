/*
 * Shows the detail lines of an invoice that is already held by the InoviceManager singleton, with
 * no network request of its own. onCreate wires the toolbar, reads the stored invoice, and hands
 * its getInvDtls() result to an InoviceDetailsAdapter that fills the list. Entry and exit use a
 * slide animation pair, left on open and right on close.
 */
package com.welnezo.android.Inovice;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;

public class InvoiceDetailsActivity extends AppCompatActivity {
    private final String TAG = "InoviceActivity";

    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ListView listView;
    private InoviceResponsePojo inoviceResponsePojo;
    private InoviceDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_details);
        Log.i(TAG, "InvoiceDetailsActivity");
        // The left-in/left-out animation runs on opening; both exit paths below use the
        // right-in/right-out pair to reverse it.
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Invoice Details");
        listView = (ListView) findViewById(R.id.invoice_list);
        // The invoice must be stored in InoviceManager before this activity starts; a null result
        // would fail on getInvDtls() in the next line.
        inoviceResponsePojo=InoviceManager.getInstance().getinvoiceObject();
        adapter = new InoviceDetailsAdapter(this, inoviceResponsePojo.getInvDtls());
        listView.setAdapter(adapter);

        // This listener replaces the one set earlier in this method, so a toolbar back tap
        // finishes and also plays the right-side exit animation.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The animation is set after super.onBackPressed() so it applies to the finish that call
        // starts.
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }
}
