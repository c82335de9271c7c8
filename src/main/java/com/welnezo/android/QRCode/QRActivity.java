/*
 * Shows the signed-in user's QR code. On creation it reads the login name, session id and server
 * name from AppPreference, registers itself with the QRCodeManager singleton, posts a request and
 * shows a spinner while it waits. The manager answers through one of four callbacks. On success,
 * the response's Reason text is encoded into a 600 by 600 QR bitmap and the hidden labels are
 * shown. On failure, network error or session expiry, the screen shows a message or redirects,
 * then closes itself.
 */
package com.welnezo.android.QRCode;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

public class QRActivity extends AppCompatActivity implements QRCodeResponseListener {

    private static final String TAG = QRActivity.class.getSimpleName();
    private ImageView mImgviewQRCode;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    /**
     * Last response taken from the manager; it is read again in each success and failure callback
     * rather than passed in.
     */
    private QRCodeResponsePojo mQRCodeResponsePojo;

    /**
     * Filled by getValues_from_apppreference; username and sesId must be set before networkCall
     * sends them.
     */
    private String username;
    private String sesId;
    private String PreferenceUserName;

    /**
     * Info views that onCreate hides and only onQRCodeResponseReceived makes visible again.
     */
    private TextView IBD_ID, IBD_Name, IBD_Scan, IBD_Related, TXT_IBD_ID, TXT_IBD_Name;
    /**
     * Text from the last successful response, used as the QR code payload.
     */
    private String reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_qrcode_generate);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mProgressBar = findViewById(R.id.qrcode_progressBar);
        toolbar = findViewById(R.id.toolbar);
        mImgviewQRCode = findViewById(R.id.QRCodegenerateId);

        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);

        IBD_ID = findViewById(R.id.txt_IBD_ID);
        IBD_Name = findViewById(R.id.txt_IBD_Name);
        IBD_Scan = findViewById(R.id.txt_Scan_id);
        IBD_Related = findViewById(R.id.txt_Related_id);

        TXT_IBD_ID = findViewById(R.id.IBD_ID);
        TXT_IBD_Name = findViewById(R.id.IBD_Name);

        AppTitleTextView.setText("My QR code");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

            }
        });

        // Must run before networkCall, which sends the username and session id read here.
        getValues_from_apppreference();

        // Registered before the request goes out, because the manager drops QRCode responses while
        // it holds no listener. It keeps a single listener, so this replaces any earlier one.
        QRCodeManager.getInstance().registerQRCodeListener(QRActivity.this);

        networkCall();

        // The texts are set now but stay hidden until a QR code arrives.
        IBD_ID.setText(username);
        IBD_Name.setText(PreferenceUserName);

        IBD_ID.setVisibility(View.GONE);
        IBD_Name.setVisibility(View.GONE);
        IBD_Scan.setVisibility(View.GONE);
        IBD_Related.setVisibility(View.GONE);
        TXT_IBD_ID.setVisibility(View.GONE);
        TXT_IBD_Name.setVisibility(View.GONE);
    }

    private void networkCall() {
        QRCodeManager.getInstance().sendQRCodeRequest(QRActivity.this, username, sesId);
        mProgressBar.setVisibility(View.VISIBLE);
        // Tints the spinner and disables the toolbar back arrow until a callback calls
        // showProgress(false).
        showProgress(true);
    }

    private void getValues_from_apppreference() {
        AppPreference mAppPreference = new AppPreference(this);
        username = mAppPreference.getUserName();
        sesId = mAppPreference.getUserSessionId();
        PreferenceUserName = mAppPreference.getUserServerName();
        Log.i("TAG", "" + mAppPreference.getUserName());
        Log.i("TAG", "" + mAppPreference.getUserSessionId());
    }

    private void showProgress(boolean show) {
        if (show) {
            // MULTIPLY blends the spinner's drawable with the app's progress color. Disabling
            // BackButton stops the toolbar arrow from finishing the screen mid-request; the system
            // back key still reaches onBackPressed.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same slide-out animation as the toolbar back arrow.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onQRCodeResponseReceived() {
        Log.i(TAG, "onQRCodeResponseReceived");
        showProgress(false);
        // The manager stores the parsed response before calling back, so this returns the response
        // that triggered this call.
        mQRCodeResponsePojo = QRCodeManager.getInstance().getQRCode();
        reason = mQRCodeResponsePojo.getReason();
        Log.d(TAG, "onQRCodeResponseReceived: " + reason);
        MultiFormatWriter qrcode = new MultiFormatWriter();
        try {
            // Encodes the Reason text as a 600 x 600 QR matrix. Only WriterException is caught; in
            // that case the image keeps what it had and the labels below are still shown.
            BitMatrix type = qrcode.encode(reason, BarcodeFormat.QR_CODE, 600, 600);
            Bitmap bitmap = new BarcodeEncoder().createBitmap(type);

            mImgviewQRCode.setImageBitmap(bitmap);

        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Reveals the labels whose texts were set in onCreate.
        IBD_ID.setVisibility(View.VISIBLE);
        IBD_Name.setVisibility(View.VISIBLE);
        IBD_Scan.setVisibility(View.VISIBLE);
        IBD_Related.setVisibility(View.VISIBLE);
        TXT_IBD_ID.setVisibility(View.VISIBLE);
        TXT_IBD_Name.setVisibility(View.VISIBLE);

    }

    @Override
    public void onQRCodeResponseFailed() {
        showProgress(false);
        // Placeholder image shown while the toast is up, just before the screen closes.
        mImgviewQRCode.setImageResource(R.drawable.no_image_available);
        Log.i(TAG, "onQRCodeResponseFailed");
        mQRCodeResponsePojo = QRCodeManager.getInstance().getQRCode();
        // A server message is shown when present; a null or empty Reason falls back to a fixed
        // text.
        if (mQRCodeResponsePojo.getReason() == null || mQRCodeResponsePojo.getReason().isEmpty()) {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, mQRCodeResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onQRCodeErrorresponse() {
        showProgress(false);
        Log.i(TAG, " onQRCodeErrorresponse");
        // The message depends on connectivity: with a connection the user is told to retry later,
        // without one that there is no internet access.
        if (Utility.isInternet(this)) {
            Utility.showMessage(QRActivity.this, "please try later");
        } else {
            Utility.showMessage(QRActivity.this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onSessionOutResponseReceived() {
        showProgress(false);
        Log.i(TAG, "onSessionOutResponseReceived");
        // Redirects to login, then finishes so this screen does not stay behind the login screen.
        Utility.LoginRedirect(this);
        finish();
    }
}
