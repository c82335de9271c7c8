/*
 * Shows the kit contents of one product from the shared purchase response as a vertical list.
 * onCreate reads a row index from the "kitposition" extra and looks up that product in the
 * response held by the ProductPurchase_Manager singleton. It then hands the product's KitDetails
 * list to KitDtlsAdapter. The manager must already hold a response before this screen starts, and
 * the index must fall within its product list, or the lookup throws.
 */
package com.welnezo.android.ProductPurchase;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.R;

import java.util.ArrayList;

public class KitDetailsActivity  extends AppCompatActivity {
    private RecyclerView recyclerView_kitDetails;
    private ProductPurchaseResponceList mProductPurchaseResponceList;
    private ArrayList<KitDetails> mKitAdapterrData =new ArrayList<KitDetails>();
    private KitDtlsAdapter mKitDtlsAdapter;
    private  ImageView BackButton;
    private Toolbar toolbar;
    private ProgressBar mProgressBar;
    int  position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_kitdetails_act);
        toolbar =  findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing and then overriding the transition plays the right-slide animation in
                // place of the default one when leaving.
                KitDetailsActivity.this.finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

            }
        });

        mProgressBar = (ProgressBar)this. findViewById(R.id.recycler_kitDetails_progressBar);
        Intent in=getIntent();
        // A missing extra falls back to index 0, the first product in the response list.
        position= in.getIntExtra("kitposition",0);

        mProductPurchaseResponceList= ProductPurchase_Manager.getInstance().getmProductPurchaseResponceList();

        recyclerView_kitDetails=(RecyclerView) findViewById(R.id.recyclerView_kitDetails_id);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView_kitDetails.setLayoutManager(mLayoutManager);
        // The adapter receives this same list reference, so it renders whatever that product's kit
        // list holds at bind time.
        mKitAdapterrData = mProductPurchaseResponceList.getProductDetails().get(position).getKitDetails();
         mKitDtlsAdapter=new KitDtlsAdapter(KitDetailsActivity.this,mKitAdapterrData);
        recyclerView_kitDetails.setAdapter(mKitDtlsAdapter);
    }

    /**
     * When toggle is true, the bar is tinted with progressbarcolor using MULTIPLY and shown. When
     * it is false, the bar is set to GONE, so it takes no layout space.
     */
    private void toggleProgress(boolean toggle) {
        if (toggle) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor),
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

}
