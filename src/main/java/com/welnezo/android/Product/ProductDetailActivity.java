/*
 * Shows one product's details: name, amount, points, size, introduction, further information and
 * image. The product id and name arrive as intent extras. onCreate registers with the
 * ProductManager singleton and sends a detail request with the stored login and session id,
 * keeping the content hidden behind a progress bar. On success, the first ProductDisplay in the
 * manager's stored response fills the views and the postponed entry transition starts. Failure
 * shows the server's reason, an error shows a connectivity-based message and closes the screen,
 * and session expiry redirects to login.
 */
package com.welnezo.android.Product;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.welnezo.android.Franchisees.ContryArrayAdapter;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.ReligrowController;
import com.welnezo.android.Utils.Utility;

import java.util.List;

public class ProductDetailActivity extends AppCompatActivity implements ProductDetailResponseListener, View.OnClickListener
{
    private ProgressBar mProgressBar;
    private AppBarLayout appbar;
    private String username;
    private String SesId;
    private LinearLayout prodlayout;
    private ProductDetailResponsePojo mProductDetailResponsePojo;
    private Toolbar toolbar;
    private List<ProductDisplay> DataList;
    private TextView prodname;
    private TextView prodamt,prodsize,ProdPts,productd_dosage;
    private NetworkImageView prodimage;
    private final String TAG = ProductDetailActivity.class.getSimpleName();
    private ImageLoader imageLoader = ReligrowController.getInstance().getImageLoader();
    private ProductLanguages[] languages;
    private LanguagesAdapter mLanguagesAdapter;
    private  Spinner mSpinner;
    private Button lang_go_btn;
    private String productid;
    private TextView product_contents;
    private TextView product_introduction;
    private TextView product_benefits;
    private ContryArrayAdapter langAdapter;
    private String productname;
    private ImageView BackButton;
    private TextView AppTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView; requesting one afterwards
        // throws an AndroidRuntimeException.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.activity_product_detail);
        // Holds back the entry transition until the response arrives. Both image branches in
        // onProductDetailResponseReceived release it.
        supportPostponeEnterTransition();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        prodimage= (NetworkImageView) findViewById(R.id.prod_image);
        prodname=(TextView) findViewById(R.id.product_Name);
        prodamt=(TextView) findViewById(R.id.productd_amount);
        ProdPts=(TextView) findViewById(R.id.productd_pts);
        prodsize=(TextView) findViewById(R.id.productd_size);
        product_introduction=(TextView) findViewById(R.id.product_introduction);
        product_contents=(TextView) findViewById(R.id.product_contents);
        mProgressBar = (ProgressBar) findViewById(R.id.productdetail_progressBar);
        prodlayout=(LinearLayout) findViewById(R.id.prodlayout);
        mSpinner = (Spinner) findViewById(R.id.lang_spinner);
        lang_go_btn= (Button) findViewById(R.id.lang_go_btn);

        BackButton= (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView= (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Details");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);



        // Without extras, productid stays null and is still sent in the request below.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            productid=(String)bundle.get("product");
            productname=(String)bundle.get("productname");
            // String concatenation shows the text "null" if the productname extra is missing.
            AppTitleTextView.setText(""+productname);

        }


        AppPreference pref = new AppPreference(this);
        username=pref.getUserName();
        SesId=pref.getUserSessionId();
        // Registering before sending lets the manager deliver its callback to this activity.
        ProductManager.getInstance().registerProductDetailListener(this);
        Log.i("TAG",""+ pref.getUserName());

        toggleProgress(true);
        ProductManager.getInstance().sendProductDetailRequest(this,username,SesId,productid);
        // The details stay hidden until the success callback makes the layout visible.
        prodlayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);
        BackButton.setOnClickListener(this);
        lang_go_btn.setOnClickListener(this);

    }

    /**
     * Shows the progress bar and disables the toolbar back button while loading; passing false
     * reverses both.
     */
    private void toggleProgress(boolean isToShowProgress)
    {
        if(isToShowProgress)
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

    @Override
    public void onProductDetailResponseReceived()
    {
        Log.i(TAG,"onProducDetailResponseReceived");
        toggleProgress(false);
        prodlayout.setVisibility(View.VISIBLE);


        mProductDetailResponsePojo = ProductManager.getInstance().getProductDetailobject();
        // Only the first element is read, so the array must hold at least one entry.
        final ProductDisplay[] productdisplay = mProductDetailResponsePojo.getProductDisplay();
        prodname.setText(productdisplay[0].getProdName());
        prodamt.setText(productdisplay[0].getProdAmt());
        ProdPts.setText(productdisplay[0].getProdPts());
        prodsize.setText(productdisplay[0].getProdSize());

        String intro = productdisplay[0].getIntroduction();
        // The pattern [\n] matches a real newline character, so each line break is followed by a
        // space; for example "Dose\nDaily" becomes "Dose\n Daily".
        String unescapedString = intro.replaceAll("[\\n]", "\n ");
        product_introduction.setText(unescapedString);

        String introduction = productdisplay[0].getMoreInfo();
        String unescapedintro = introduction.replaceAll("[\\n]", "\n ");
        product_contents.setText(unescapedintro);

        // The image path is either "0" (no image) or a Base64-encoded image
        String path = productdisplay[0].getProdImgPath();

        // The value "0" marks a product with no image. Any other value is decoded as Base64 image
        // data.
        if(path.equals("0"))
        {
            supportStartPostponedEnterTransition();
            prodimage.setImageResource(R.drawable.noimage);
            prodimage.setImageUrl(path, imageLoader);
        }
        else
        {
            supportStartPostponedEnterTransition();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            Log.e(TAG, "getdecodebase64Image111111: "+path );
            byte[] decodedString = Base64.decode(path, Base64.DEFAULT);
            // Base64.decode throws on malformed input, and decodeByteArray returns null for bytes
            // that are not an image.
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            Log.e(TAG, "decodedByte: "+decodedByte );
            prodimage.setImageBitmap(decodedByte);

            prodlayout.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Unlike the error callback, this leaves the screen open after showing the server's reason.
     */
    @Override
    public void onProductDetailResponseFailed() {

        toggleProgress(false);
        mProductDetailResponsePojo= ProductManager.getInstance().getProductDetailobject();
        Utility.showMessage(ProductDetailActivity.this,mProductDetailResponsePojo.getReason());
    }

    @Override
    public void onProductDetailSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(ProductDetailActivity.this);

    }

    /**
     * Connectivity only chooses the message; the screen closes either way.
     */
    @Override
    public void onProductDetailErrorresponse() {

        toggleProgress(false);
        if(Utility.isInternet(ProductDetailActivity.this)) {
            Utility.showMessage(ProductDetailActivity.this, "please try later");
        }
        else {
            Utility.showMessage(ProductDetailActivity.this, "No Internet Access") ;
        }
        finish();

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Handles the toolbar back button, closing the screen with the same right-slide animation used
     * on back press.
     */
    @Override
    public void onClick(View v)
    {
        {
            switch (v.getId())
            {

                case R.id.action_bar_back_button:
                {
                    finish();
                    overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                    break;
                }
            }

        }
    }
}
