/*
 * Shows the products a franchise offers for a chosen IBD id, lets the user raise or lower the
 * ordered quantity of each, and sends the chosen items to checkout. onCreate reads the intent
 * extras and sets the balance label by flag, then getProductList registers this activity with the
 * ProductPurchase_Manager singleton and sends the list request. One of four list callbacks
 * answers; on success the totals are seeded from quantities already ordered and the adapter is
 * built over mAdapterData. That list is shared by the adapter, the search filter, the quantity
 * click handler and checkout. Proceed turns the ordered items into JSON and sends them, and the
 * checkout callbacks open PaymentPurchaseActivity or show an error.
 */
package com.welnezo.android.ProductPurchase;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListActivity extends AppCompatActivity implements ProductPurchaseListResponseListener, onClick, View.OnClickListener, ProductPurchaseCheckoutResponseListener, onItemClickProduct, SearchView.OnQueryTextListener, OnItemClickKitDetails
{
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView,AppTitleTextView2;
    private AppPreference appPreference;
    private Button ProceedButton;
    private String store_franId;

    private String username;
    private String SessionId;
    private String CodeNo;
    /**
     * flag is compared against "R", "WR" and "GV"; value is the starting balance as a string and
     * is parsed with Float.parseFloat in several places, so it must be numeric whatever the flag.
     */
    private String flag, value;
    private String ReqFor_IbdId;
    private ProgressDialog progressDialog;
    private RecyclerView mRecyclerView;
    private MyRecyclerViewAdapter mMyRecyclerViewAdapter;
    private ProductPurchaseResponceList mProductPurchaseResponceList;
    private ProductPurchaseResponceCheckout mProductPurchaseResponceCheckout;
    private TextView txttitleRedemption, txtRedemptionvalue, totbv, totpv;
    private TextView txtTotalCartAmountvalue;
    private ProgressBar mProgressBar;
    private TextView mTxtCartProctcount, totalamt;
    Button bb;
    private EditText ee;
    ArrayList<ProductItemsCart> mProductItemsCart;
    /**
     * GrandTotal is the sum of sales cost times quantity; it is seeded from pre-ordered quantities
     * in the list response, and after that onItemClick changes it only in the "WR" branches.
     */
    private float GrandTotal = 0, totalCount = 0;
    private float mRedemptionAmt;
    /**
     * Despite its name, each click sets this to the unit sales cost of the clicked product, so
     * GrandTotal moves by exactly one unit per click.
     */
    float mTotalCartAmount = 0;
    int totPv = 0;
    float totBv = 0;
    /**
     * Running cost of units added or removed through onItemClick, in every mode; it starts at 0
     * and does not include quantities that were already ordered when the list loaded.
     */
    float totPurchaseAmt = 0;
    private String s = "";
    /**
     * Full, unfiltered product list; search passes subsets of it to the adapter but never replaces
     * it, so quantities set while filtered stay on these same objects.
     */
    ArrayList<ProductDetails> mAdapterData = new ArrayList<ProductDetails>();
    private String TAG = "ProductListActivity";
    private int SetFlagForPreExistingQuantity = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_product_list_view);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);


        ee = findViewById(R.id.ee);
        bb = findViewById(R.id.bb);

        txttitleRedemption = findViewById(R.id.txttitleRedemptionId);
        txtRedemptionvalue = findViewById(R.id.txtRedemptionvalueId);
        txtTotalCartAmountvalue = findViewById(R.id.txtTotalCartAmountvalueid);

        bb.setOnClickListener(this);

        progressDialog = new ProgressDialog(ProductListActivity.this,R.style.AppCompatAlertDialogStyle);
        mRecyclerView = findViewById(R.id.recyclerViewList_Id);
        totalamt = findViewById(R.id.amt_id);
        totpv = findViewById(R.id.totpv);
        totbv = findViewById(R.id.totbv);
        mProgressBar = findViewById(R.id.productList_progressBar);
        mTxtCartProctcount = findViewById(R.id.tcartvalueid);
        toolbar=findViewById(R.id.toolbar);
        BackButton=toolbar.findViewById(R.id.action_bar_back_button);
        ProceedButton=findViewById(R.id.proceed_Button_ID);


        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView2 = toolbar.findViewById(R.id.App_Title2);


        AppTitleTextView2.setVisibility(View.VISIBLE);


        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);
        BackButton.setVisibility(View.VISIBLE);
        ProceedButton.setOnClickListener(this);
        // Proceed stays disabled until the list response shows a pre-ordered quantity or a later
        // click makes the relevant total positive.
        ProceedButton.setEnabled(false);

        setSupportActionBar(toolbar);

        // Expects the launching intent to carry these four string extras; flag and ReqFor_IbdId
        // are dereferenced straight away.
        store_franId =getIntent().getExtras().getString("Intent_FranIdKey");
        flag= getIntent().getExtras().getString("flag");
        value = getIntent().getExtras().getString("value");
        ReqFor_IbdId = getIntent().getExtras().getString("ReqFor_IbdId");
        AppTitleTextView2.setText("Req. For IBD. Id.: "+ReqFor_IbdId.toUpperCase());


        // For "R" and "GV" the balance row shows value under its own label; for "WR" the row is
        // hidden, though onItemClick still writes into txtRedemptionvalue. Any other flag leaves
        // the layout's default text.
        if(flag.equals("R"))
        {
            txttitleRedemption.setText("Redemp. Amt Bal:");
            txtRedemptionvalue.setText(value);
        }
        else if(flag.equals("WR"))
        {
            txttitleRedemption.setVisibility(View.GONE);
            txtRedemptionvalue.setVisibility(View.GONE);
        }
        else if(flag.equals("GV"))
        {
            txttitleRedemption.setText("Gift Voc. Amt Bal:");
            txtRedemptionvalue.setText(value);
        }

        getProductList(store_franId);
    }



    /**
     * Loads the user name, session id and code number into fields, and onClick reuses them for the
     * checkout request. The listener is registered before the request is sent so the response can
     * reach this activity.
     */
    private void getProductList(String franchiseId)
    {

        appPreference = new AppPreference(ProductListActivity.this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        CodeNo = appPreference.getCodeNoId();
        AppTitleTextView.setText("Req. To Fran. Id.: "+franchiseId);
        ProductPurchase_Manager.getInstance().registerProductPurchaseListListener(this);
        ProductPurchase_Manager.getInstance().sendProductPurchaseListRequest(this, username, SessionId, franchiseId, CodeNo, ReqFor_IbdId);
        // While the spinner shows, the toolbar back button is disabled until a list callback calls
        // toggleProgress(false).
        toggleProgress(true);
    }


    /**
     * Builds the list on success and seeds the totals from each product's Prod_Ordered_Qty.
     * Point_Value is a string parsed as an int, while Business_Value is already a float.
     */
    @Override
    public void onProductPurchaseListResponseReceived()
    {
        Log.i(TAG,"onProductPurchaseListResponseReceived");
        toggleProgress(false);

        mProductPurchaseResponceList = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceList();

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        for(ProductDetails detail:mProductPurchaseResponceList.getProductDetails())
        {
            Log.d("ayyy", "onResponse: "+detail.getProduct_Name()+"  "+detail.getSales_Cost());

            // Products already ordered count toward the cart count, PV, BV and GrandTotal, and
            // each one enables Proceed.
            if(detail.getProd_Ordered_Qty()>0)
            {
                Log.d("ayyy", "getProd_Ordered_Qty: "+ detail.getProd_Ordered_Qty());

                totalCount += detail.getProd_Ordered_Qty();
                mTxtCartProctcount.setText(String.valueOf(totalCount));

                totPv += Integer.parseInt (detail.getPoint_Value()) * detail.getProd_Ordered_Qty();
                totBv += detail.getBusiness_Value() * detail.getProd_Ordered_Qty();
                totpv.setText(String.valueOf(totPv));
                totbv.setText(String.valueOf(totBv));

                GrandTotal += (detail.getSales_Cost()*detail.getProd_Ordered_Qty());         // store grand total amount

                // The payable amount is worked out from the total so far. A zero total shows 0.00,
                // a balance above the total shows the whole total, otherwise it shows the excess.
                // Example with value "300": one product at cost 250 and quantity 2 gives
                // GrandTotal 500, so 200.00 is shown; with value "600", 500.00 is shown.
                if (GrandTotal == 0) {
                    totalamt.setText(String.format("%.2f", GrandTotal));                                   // show grand total amount
                } else if (Float.parseFloat(value) > GrandTotal) {
                    totalamt.setText(String.format("%.2f",GrandTotal));
                } else {
                    mRedemptionAmt = GrandTotal - Float.parseFloat(value);            // Redemption Amt
                    totalamt.setText(String.format("%.2f", mRedemptionAmt));            // show Redemption Amt
                }
                ProceedButton.setEnabled(true);
            }

        }

        // addAll appends to the list. The list is requested once, from onCreate, so it holds one
        // copy of the response.
        mAdapterData.addAll(mProductPurchaseResponceList.getProductDetails());
        // This activity is passed as the listener for item clicks, the onClick callbacks and kit
        // detail clicks, so taps in the rows come back to onItemClick, onClickProductDetails and
        // kitItemClick.
        mMyRecyclerViewAdapter = new MyRecyclerViewAdapter(getApplicationContext(), mAdapterData, ProductListActivity.this,this, ProductListActivity.this);
        mRecyclerView.setAdapter(mMyRecyclerViewAdapter);
    }


    /**
     * The reason comes from the response the manager stored, with a fixed text when it is null;
     * the screen is then closed because there is no list to show.
     */
    @Override
    public void onProductPurchaseListResponseFailed()
    {
        Log.i(TAG,"onProductPurchaseListResponseFailed");
        toggleProgress(false);

        mProductPurchaseResponceList = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceList();

        if (mProductPurchaseResponceList.getReason() != null)
        {
            Toast.makeText(ProductListActivity.this,mProductPurchaseResponceList.getReason(),Toast.LENGTH_LONG).show();

        }
        else
        {
            Toast.makeText(ProductListActivity.this,"please try later!!",Toast.LENGTH_LONG).show();
        }

        finish();
    }


    /**
     * An expired session sends the user to login through Utility.LoginRedirect.
     */
    @Override
    public void onProductPurchaseListSessionOutResponseReceived()
    {
        Log.i(TAG,"onProductPurchaseListSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(ProductListActivity.this);
    }


    /**
     * The message depends on whether Utility.isInternet reports a connection; either way the
     * screen closes.
     */
    @Override
    public void onProductPurchaseListErrorresponse()
    {
        Log.i(TAG,"onProductPurchaseListErrorresponse");
        toggleProgress(false);

        if (Utility.isInternet(ProductListActivity.this))
        {
            Utility.showMessage(ProductListActivity.this,"please try later");
        }

        else
        {
            Utility.showMessage(ProductListActivity.this,"No Internet Access");
        }

        finish();
    }

    /**
     * Changes one product's quantity by one and updates the running totals. Increments stop at
     * stock. In "WR" mode the unit cost is added to GrandTotal and totPurchaseAmt with no balance
     * check. In other modes the balance shown in txtRedemptionvalue acts as the running balance
     * store: it is read back, checked against the unit cost, and reduced by it.
     */
    @Override
    public void onItemClick(String ProductId, int position, boolean increament)
    {
        // position indexes the possibly filtered list, so the product is found by ProductId in the
        // full list. Products with zero stock ignore both increment and decrement.
        ProductDetails clicked = null;
        for (ProductDetails details : mAdapterData) if (details.getProduct_Id().equals(ProductId)) clicked = details;
        if (clicked.getProd_Stock() != 0)
        {
            int cartCount;

            if (increament)
            {
                for (int j = 0; j < mAdapterData.size(); j++)
                {
                    if (mAdapterData.get(j).getProduct_Id().equals(ProductId))
                    {
                        // Stock cap: ordered 5 with stock 5 returns before any total, label or
                        // Proceed state is touched.
                        if (mAdapterData.get(j).getProd_Ordered_Qty() >= mAdapterData.get(j).getProd_Stock())
                        {
                            return;
                        }
                        else if(flag.equals("WR")) {

                            mAdapterData.get(j).setProd_Ordered_Qty(mAdapterData.get(j).getProd_Ordered_Qty() + 1);
                            mTotalCartAmount = mAdapterData.get(j).getSales_Cost();
                            totPv =  totPv + Integer.parseInt(mAdapterData.get(j).getPoint_Value());
                            totBv = totBv + mAdapterData.get(j).getBusiness_Value();
                            Log.e(TAG, "onItemClick1233else: "+"bv = "+totBv+"  pv = "+totPv );

                            totPurchaseAmt = totPurchaseAmt + mAdapterData.get(j).getSales_Cost();
                            txtTotalCartAmountvalue.setText(String.format("%.2f",totPurchaseAmt));
                            GrandTotal=GrandTotal+mTotalCartAmount;
                            Log.e(TAG, "WR: increament " + String.format("%.2f", totPurchaseAmt));

                        }
                        else if(Float.parseFloat(txtRedemptionvalue.getText().toString().trim())<0){
                            return;
                        }
                        else if(Float.parseFloat(txtRedemptionvalue.getText().toString().trim())<mAdapterData.get(j).getSales_Cost()){
                            Toast.makeText(getApplicationContext(), "Insufficient Redemption/Gift vocher Balance", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        else {

                            Log.e(TAG, "salescost :"+mAdapterData.get(j).getSales_Cost());

                            mAdapterData.get(j).setProd_Ordered_Qty(mAdapterData.get(j).getProd_Ordered_Qty() + 1);
                            mTotalCartAmount = mAdapterData.get(j).getSales_Cost();

                            // Deducts one unit from the displayed balance, written with two
                            // decimals. Example: "300.00" minus cost 250 becomes "50.00", so a
                            // second 250 increment is refused by the check above.
                            txtRedemptionvalue.setText(String.format("%.2f", (Float.parseFloat(txtRedemptionvalue.getText().toString().trim()) - mAdapterData.get(j).getSales_Cost())));
                            totalamt.setText(String.format("%.2f", GrandTotal));
                            totPv = totPv + Integer.parseInt(mAdapterData.get(j).getPoint_Value());
                            totBv = totBv + mAdapterData.get(j).getBusiness_Value();
                            Log.e(TAG, "onItemClick1233: "+"bv = "+totBv+"  pv = "+totPv );
                            // In non-"WR" modes the payable amount shown is reset to "0" on each
                            // change; the value written just before is overwritten.
                            totalamt.setText("0");
                            totPurchaseAmt = totPurchaseAmt + mAdapterData.get(j).getSales_Cost();
                            txtTotalCartAmountvalue.setText(String.format("%.2f",totPurchaseAmt));
                            Log.e(TAG, "!WR: increament " + String.format("%.2f", totPurchaseAmt));

                        }
                        // Rows are redrawn after the quantity changes so the adapter shows the new
                        // count.
                        mMyRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }

            }
            else
            {
                for (int j = 0; j < mAdapterData.size(); j++)
                {
                    if (mAdapterData.get(j).getProduct_Id().equals(ProductId))
                    {
                        // Quantities never go below zero; a decrement at zero returns with no
                        // change.
                        if (mAdapterData.get(j).getProd_Ordered_Qty() == 0)
                        {
                            return;
                        }
                        else if(flag.equals("WR"))
                        {
                            mAdapterData.get(j).setProd_Ordered_Qty(mAdapterData.get(j).getProd_Ordered_Qty() - 1);
                            mTotalCartAmount = mAdapterData.get(j).getSales_Cost();

                            totPv =  totPv - Integer.parseInt(mAdapterData.get(j).getPoint_Value());
                            totBv = totBv - mAdapterData.get(j).getBusiness_Value();

                            totPurchaseAmt = totPurchaseAmt - mAdapterData.get(j).getSales_Cost();

                            // Totals under 1 are shown as "0", so tiny float leftovers from
                            // repeated adding and subtracting do not appear as a small nonzero
                            // amount.
                            if(totPurchaseAmt<1){
                                txtTotalCartAmountvalue.setText("0");
                            }
                            else {
                                txtTotalCartAmountvalue.setText(String.format("%.2f", totPurchaseAmt));
                            }
                            GrandTotal=GrandTotal-mTotalCartAmount;
                            Log.e(TAG, "WR: decreament " + String.format("%.2f", totPurchaseAmt));
                        }
                        else {

                            mAdapterData.get(j).setProd_Ordered_Qty(mAdapterData.get(j).getProd_Ordered_Qty() - 1);
                            mTotalCartAmount = mAdapterData.get(j).getSales_Cost();
                            // Gives one unit's cost back to the displayed balance. String.valueOf
                            // is used here instead of %.2f, so "50.00" plus 250 is shown as
                            // "300.0".
                            txtRedemptionvalue.setText(String.valueOf(Float.parseFloat(txtRedemptionvalue.getText().toString().trim()) + mAdapterData.get(j).getSales_Cost()));            //----- purchase in Redemption--
                            totalamt.setText("0");
                            totPv = totPv - Integer.parseInt(mAdapterData.get(j).getPoint_Value());
                            totBv = totBv - mAdapterData.get(j).getBusiness_Value();

                            totPurchaseAmt = totPurchaseAmt - mAdapterData.get(j).getSales_Cost();

                            if(totPurchaseAmt<1){
                                txtTotalCartAmountvalue.setText("0");
                            }
                            else {
                                txtTotalCartAmountvalue.setText(String.format("%.2f", totPurchaseAmt));
                            }
                            Log.e(TAG, "onItemClick: "+"bv = "+totBv+"  pv ="+totPv );
                            Log.e(TAG, "!WR: decreament " + String.format("%.2f", totPurchaseAmt));

                        }
                        mMyRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }

            }

            // The cart count is rebuilt from every quantity in the full list rather than adjusted
            // by one, so it matches the data whatever filter is active.
            cartCount = 0;


            //add cart count
            for (int i = 0; i < mAdapterData.size(); i++)
            {
                cartCount += mAdapterData.get(i).getProd_Ordered_Qty();
            }
            mTxtCartProctcount.setText(String.valueOf(cartCount));


            // For "WR" the payable amount and the hidden remaining balance are recomputed from
            // GrandTotal against value. With value "300": GrandTotal 500 gives payable 200.00 and
            // remaining "0"; GrandTotal 100 gives payable "0" and remaining "200.0"; GrandTotal 0
            // restores value as it was passed in.
            if(flag.equals("WR")){
                if(GrandTotal==0)
                {
                    totalamt.setText(String.format("%.2f", GrandTotal));
                    txtRedemptionvalue.setText(value);
                }
                else if (Float.parseFloat(value) > GrandTotal) {
                    totalamt.setText(String.valueOf(0));
                    float rpt = Float.parseFloat(value) - GrandTotal;
                    if(rpt<=0){
                        txtRedemptionvalue.setText("0");
                    }
                    else {
                        txtRedemptionvalue.setText(String.valueOf(rpt));
                    }

                } else {
                    mRedemptionAmt = GrandTotal - Float.parseFloat(value);
                    totalamt.setText(String.format("%.2f", mRedemptionAmt));
                    float rpt = Float.parseFloat(value) - GrandTotal;
                    if(rpt<=0){
                        txtRedemptionvalue.setText("0");
                    }
                    else {
                        txtRedemptionvalue.setText(String.valueOf(rpt));
                    }
                }
            }

            // PV and BV labels are refreshed after every accepted change; the early returns above
            // skip this and everything below it.
            totpv.setText(String.valueOf(totPv));

            totbv.setText(String.valueOf(totBv));


            for (ProductDetails product : mAdapterData)
            {
                if (product.getProd_Ordered_Qty() != 0)
                {
                    Log.d("Add Products", "size " + mAdapterData.size() + " ItemId " + product.getProduct_Id() + " itemClick: ItemName : " + product.getProduct_Name() + " qty : " + product.getProd_Ordered_Qty());
                }
            }

            // Proceed is gated on GrandTotal in "WR" mode and on totPurchaseAmt otherwise, so it
            // disables only once the total returns to exactly zero.
            if(flag.equals("WR")){
                if(GrandTotal>0){
                    ProceedButton.setEnabled(true);
                }
                else if(GrandTotal==0){
                    ProceedButton.setEnabled(false);
                }
            }

            else{
                if(totPurchaseAmt>0){
                    ProceedButton.setEnabled(true);
                }
                else if(totPurchaseAmt==0){
                    ProceedButton.setEnabled(false);
                }
            }
        }

    }

    /**
     * Interface callback left with no body, so product detail taps do nothing on this screen.
     */
    @Override
    public void onClickProductDetails(int position)
    {
    }


    /**
     * Back closes the screen with the reverse slide. Proceed shows a non-cancelable dialog and
     * disables both buttons so the order cannot be sent twice. It then collects every product with
     * a quantity above zero and sends them as a JSON array.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.action_bar_back_button:

                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;


            case R.id.proceed_Button_ID:

                ArrayList<ProductCheckout> mProductCheckout = new ArrayList<>();

                progressDialog.setMessage("Loading..");
                progressDialog.setCancelable(false);
                progressDialog.show();

                BackButton.setEnabled(false);
                ProceedButton.setEnabled(false);


                // Only products with a quantity above zero are sent; the whole list is scanned,
                // not the filtered view.
                for (ProductDetails productItemsCart : mAdapterData)
                {
                    if(productItemsCart.getProd_Ordered_Qty() > 0)
                    {
                        String Product_Id = productItemsCart.getProduct_Id();
                        int Quantity = productItemsCart.getProd_Ordered_Qty();
                        String PointValue = productItemsCart.getPoint_Value();
                        float BusinessValue = productItemsCart.getBusiness_Value();

                        mProductCheckout.add(new ProductCheckout(Product_Id, Quantity, PointValue, BusinessValue));
                    }
                }

                // Each entry becomes an object such as
                // {"prodId":"P1","prodCount":2,"prodPV":"10","prodBV":5.0}; prodPV stays a string
                // because Point_Value is one. If a put throws, the partly filled object is still
                // appended.
                JSONArray jsonArray = new JSONArray();
                for (ProductCheckout productCheckout : mProductCheckout)
                {
                    JSONObject jsonObject = new JSONObject();
                    try
                    {
                        jsonObject.put("prodId",productCheckout.getProdId());
                        jsonObject.put("prodCount",productCheckout.getProdCount());
                        jsonObject.put("prodPV",productCheckout.getProdPV());
                        jsonObject.put("prodBV",productCheckout.getProdBV());

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    jsonArray.put(jsonObject);
                }

                Log.d(TAG, "onClick: json : "+jsonArray.toString());

                ProductPurchase_Manager.getInstance().registerProductCheckoutListener(this);
                // Reuses the user name, session id and code number loaded in getProductList, and
                // sends flag so the request carries the same mode as the list.
                ProductPurchase_Manager.getInstance().sendProductPurchaseCheckRequest(this,username,SessionId,jsonArray.toString(),store_franId,CodeNo,flag, ReqFor_IbdId);
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                toggleProgress(true);
                break;
        }
    }




    /**
     * Re-enables Proceed and opens the payment screen with the same franchise id, flag and IBD id.
     * finish is not called, so this screen stays in the back stack.
     */
    @Override
    public void onProductPurchaseCheckoutResponseReceived()
    {

        Log.i(TAG,"onProductPurchaseCheckoutResponseReceived");
        toggleProgress(false);
        ProceedButton.setEnabled(true);
        mProductPurchaseResponceCheckout = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceCheckout();

        Intent intent = new Intent(ProductListActivity.this, PaymentPurchaseActivity.class);
        intent.putExtra("ReqFor_IbdId", ReqFor_IbdId);
        intent.putExtra("Intent_FranIdKey",store_franId);
        intent.putExtra("flag",flag);

        progressDialog.dismiss();
        startActivity(intent);

    }



    /**
     * Stays on this screen so the user can retry: Proceed is re-enabled, and toggleProgress(false)
     * re-enables back.
     */
    @Override
    public void onProductPurchaseCheckoutResponseFailed()
    {
        progressDialog.dismiss();
        Log.i(TAG,"onProductPurchaseCheckoutResponseFailed");
        toggleProgress(false);
        ProceedButton.setEnabled(true);
        mProductPurchaseResponceCheckout = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceCheckout();
        if (mProductPurchaseResponceCheckout.getReason() != null)
        {
            Toast.makeText(ProductListActivity.this,mProductPurchaseResponceCheckout.getReason(),Toast.LENGTH_LONG).show();

        }
        else
        {
            Toast.makeText(ProductListActivity.this,"please try later!!",Toast.LENGTH_LONG).show();
        }
    }



    /**
     * toggleProgress(true) keeps the spinner showing and back disabled while the login redirect
     * runs, and Proceed stays off.
     */
    @Override
    public void onProductPurchaseCheckoutSessionOutResponseReceived()
    {

        progressDialog.dismiss();
        Log.i(TAG,"onProductPurchaseCheckoutSessionOutResponseReceived");
        toggleProgress(true);
        ProceedButton.setEnabled(false);
        Utility.LoginRedirect(ProductListActivity.this);
    }




    /**
     * Unlike a plain failure, a network error closes the screen after the message.
     */
    @Override
    public void onProductPurchaseCheckoutErrorresponse() {

        Log.i(TAG,"onProductPurchaseCheckoutErrorresponse");
        toggleProgress(false);
        ProceedButton.setEnabled(true);
        if (Utility.isInternet(ProductListActivity.this))
        {
            Utility.showMessage(ProductListActivity.this,"please try later");

        }

        else {
            Utility.showMessage(ProductListActivity.this,"No Internet Access");
        }

        progressDialog.dismiss();

        finish();

    }



    /**
     * The back button's enabled state follows the spinner, so every request path must end with
     * toggleProgress(false) for back to work again. The MULTIPLY filter tints the indeterminate
     * drawable with progressbarcolor.
     */
    private void toggleProgress(boolean show)
    {
        if (show)
        {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        }
        else
        {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    /**
     * Same close and reverse slide as the toolbar back button.
     */
    @Override
    public void onBackPressed()
    {
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


    /**
     * Attaches the search field from the menu to this activity's query listener; the max width of
     * Integer.MAX_VALUE lets it stretch across the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_items, menu);

        MenuItem menuItem = menu.findItem(R.id.menu_items);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.search));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);

    }

    /**
     * Filters on every keystroke with a case-insensitive substring match on the product name over
     * the full list. Clearing the query restores every row, since any name contains an empty
     * string.
     */
    @Override
    public boolean onQueryTextChange(String newText)
    {
        newText = newText.toLowerCase();
        ArrayList<ProductDetails> newList = new ArrayList<>();

        for (ProductDetails details : mAdapterData)
        {
            String name = details.getProduct_Name().toLowerCase();

            if (name.contains(newText))
            {
                newList.add(details);
            }
        }

        mMyRecyclerViewAdapter.setFilter(newList);
        return true;
    }





    /**
     * Returning false leaves submit to the default handling; filtering has already happened in
     * onQueryTextChange.
     */
    @Override
    public boolean onQueryTextSubmit(String query)
    {
        return false;
    }


    /**
     * The index passed to KitDetailsActivity is looked up by ProductId in mAdapterData; with no
     * match it stays 0, and with duplicate ids the last match wins.
     */
    @Override
    public void kitItemClick(int position, String ProductId)
    {


        int KitPosition=0;

        for(int j=0;j<mAdapterData.size();j++){

            if(mAdapterData.get(j).getProduct_Id().equals(ProductId)) {
                KitPosition=j;
            }
        }


        Intent intent = new Intent(ProductListActivity.this, KitDetailsActivity.class);
        intent.putExtra("kitposition",KitPosition);
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);


    }
}
