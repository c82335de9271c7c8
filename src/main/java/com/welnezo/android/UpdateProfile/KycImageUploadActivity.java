/*
 * Shows a user's KYC record and lets them attach or replace five document images (self photo, PAN,
 * cheque, Aadhar and address proof), then submit them with bank and identity fields. onCreate asks
 * ProfileManager for the stored KYC data, and its callback fills the form and decodes any existing
 * Base64 images; a 'Y' KYC flag locks the editable fields and image buttons. Each image button
 * records a slot code, shows a camera/gallery dialog and requests permissions; the permission
 * callback starts the camera or picker with a request code that onActivityResult maps back to one
 * image slot. The chosen image is downsampled, shown, and kept as a Base64 JPEG string in a
 * per-slot field, which updateprofile sends with the validated text fields. Typing an 11-character
 * IFSC triggers a lookup that fills in bank and branch.
 */
package com.welnezo.android.UpdateProfile;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Listens on three ProfileManager channels: KYC fetch results arrive through
 * ProfileResponseListener, upload results through EditProResponseListener and IFSC lookups through
 * IFSCResponseListener. Each callback reads the latest result object from the ProfileManager
 * singleton rather than receiving it as an argument.
 */
public class KycImageUploadActivity extends Activity implements View.OnClickListener, ProfileResponseListener,
        EditProResponseListener, IFSCResponseListener {
    /**
     * Request codes for the runtime permission prompt. onRequestPermissionsResult switches on them
     * to decide whether to open the camera or the gallery once the user answers, and they are kept
     * apart from the activity-result codes below.
     */
    private static final int CAMERA_REQUEST_CODE_ASK_PERMISSIONS = 4547;
    private static final int GALLERY_REQUEST_CODE_ASK_PERMISSIONS = 8547;

    private final String TAG = "KycImageUploadActivity";

    private ProgressBar mProgressBar;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton, self_photo_imageview, Pan_imageview, Adahar_Card_imageview, Address_proof_imageview, Cheque_imageview;
    private LinearLayout profilelayout;
    private RelativeLayout updateLoader;
    /**
     * Scratch output of getdecodebase64Image. Each caller reads it immediately after the call,
     * before the next decode overwrites it.
     */
    Bitmap decodedByte;
    private EditText LoginName, FullName, PAN, AcNo, AcBr, AcBank, IFSC, KYCDone, AadharNumber;
    private EditText NomName, Address, Country, Dist, City, Pin1, MobNo, PhRes;
    private Spinner Actype;
    private Button Edit, getpanpic, getchequepic, btn_Self_Photo, btn_Aadhar_Card, btn_Address_proof;
    private EditText Email;
    private EditText Password;

    private AcTypeAdapter mAcTypeAdapter;
    private EditProResponsePojo mEditProResponsePojo;
    private ProfileResponsePojo mProfileResponsePojo;
    private IFSCResponsePojo mIFSCResponsePojo;

    /**
     * Form values copied on submit, plus the server's existing image string for each slot, where
     * "0" means no image is on file.
     */
    private String SesId, login, fullname, acNo, acBr, acBank, ifsc, pan, acType, aadharcard,
            string_existing_SelfPhoto,string_existing_AadharPhoto,string_existing_AddressPhoto,
            string_existing_PancardPhoto,string_existing_ChequePhoto;

    /**
     * Base64 JPEG of each newly chosen image, one per slot. A slot stays null until the user picks
     * or captures an image for it, and updateprofile sends it as it stands.
     */
    private String base64_String_self_Photo, base64_String_Adahar_Card, base64_String_panImage, base64_String_Address_proof, base64_String_chequeImage;

    private String username;
    /**
     * Result of the last updateprofile run; only the submit step in that method reads it.
     */
    private boolean validationok;
    /**
     * Activity-result request codes: 1 to 5 for camera captures and 1501 to 1505 for gallery
     * picks. onActivityResult relies on the camera codes forming the contiguous range 1..5 when it
     * decides whether a cancelled request left a MediaStore row to delete.
     */
    private static final int RESULT_CAMERA_PIC = 1, RESULT_pan = 2, RESULT_cheque = 3, RESULT_AADHAR_PIC = 4, RESULT_ADDRESS_PIC = 5,
     RESULT_GALLERY_PROFILE_IMG = 1501, RESULT_GALLERY_PAN_IMG = 1502, RESULT_GALLERY_CHEQUEE_IMG = 1503,RESULT_GALLERY_AADHAR_IMG = 1504,RESULT_GALLERY_ADDRESS_IMG = 1505;
    /**
     * MediaStore entry the camera writes into. It is saved in onSaveInstanceState because the
     * activity can be recreated while the camera app is in front, and it is deleted once the
     * capture has been read or cancelled.
     */
    private Uri mImageCaptureUri;
    /**
     * Slot chosen by the button press: 11 self photo, 22 PAN, 33 cheque, 44 Aadhar, 55 address
     * proof. openCamera and openGallery turn it into a request code.
     */
    private int cameragalleryflag;
    /**
     * Slot code used while loading a result: 111 self, 222 Aadhar, 333 PAN, 444 address proof, 555
     * cheque. It also selects the downsampling limit in decodeURI.
     */
    private int imageViewSetFlag;
    /**
     * File path of the last camera image, later replaced by the path of the re-encoded copy in the
     * cache directory.
     */
    private String imagePath = "";
    /**
     * 1 for camera and 2 for gallery; it chooses which permission request code is sent.
     */
    private int camaeraGalleryPermissionFlag;

    /**
     * Path part of the last gallery URI, written in callGalleryImageloadingFunction.
     */
    private String queryImageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending capture URI, so a camera result that arrives after recreation can
        // still be read and deleted.
        if (savedInstanceState != null) {
            mImageCaptureUri = savedInstanceState.getParcelable("mImageCaptureUri");
        }
        setContentView(R.layout.activity_imageupload);
        // Slide-in animation, paired with the right-slide animation played by onBackPressed and by
        // the toolbar back button.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mProgressBar = (ProgressBar) findViewById(R.id.profile_progressBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        profilelayout = (LinearLayout) findViewById(R.id.editprolayout);
        AppTitleTextView = (TextView) toolbar
                .findViewById(R.id.App_Title);
        AppTitleTextView.setText(" KYC Compliance");


        updateLoader = (RelativeLayout) findViewById(R.id.updateLoader);
        Edit = (Button) findViewById(R.id.update_button);
        getpanpic = (Button) findViewById(R.id.get_pan_card);
        btn_Aadhar_Card = (Button) findViewById(R.id.btn_Aadhar_card_id);
        btn_Address_proof = (Button) findViewById(R.id.btn_Address_proof_id);
        btn_Self_Photo = (Button) findViewById(R.id.btn_self_photo_id);
        getchequepic = (Button) findViewById(R.id.cheque_leaf_button);
        BackButton = (ImageView) toolbar
                .findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);            //Setting Back Button
        BackButton.setVisibility(View.VISIBLE);
        Pan_imageview = (ImageView) findViewById(R.id.pan_card_image);
        Adahar_Card_imageview = (ImageView) findViewById(R.id.imageview_Aadhar_card_id);
        Address_proof_imageview = (ImageView) findViewById(R.id.imageview_Address_proof_id);
        self_photo_imageview = (ImageView) findViewById(R.id.imageview_Self_photo_id);
        Cheque_imageview = (ImageView) findViewById(R.id.checque_image);

        // The edit texts and the spinner must be bound before the fetch below starts, because
        // getprofiledata writes into them when the response arrives.
        FindId_All_edittext();
        setAllSpinnerAdapter();
        // username and SesId must be loaded here, before the KYC fetch below sends them.
        getValues_from_apppreference();
        // The update section stays hidden until a response arrives; the fetch and upload result
        // callbacks make it visible again.
        updateLoader.setVisibility(View.INVISIBLE);
        // The listener is registered before the request is sent, so the response callback reaches
        // this activity.
        ProfileManager.getInstance().registerGetKYCImagesListener(this);
        ProfileManager.getInstance().sendGetKYCImagesRequest(this,
                username, SesId);

        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);
        Edit.setOnClickListener(this);
        getpanpic.setOnClickListener(this);
        btn_Aadhar_Card.setOnClickListener(this);
        btn_Address_proof.setOnClickListener(this);
        btn_Self_Photo.setOnClickListener(this);
        getchequepic.setOnClickListener(this);
        BackButton.setOnClickListener(this);
        // Registered once here; the IFSC requests themselves are sent from the text watcher
        // attached in getprofiledata.
        ProfileManager.getInstance().registerIFSCcodeListener(this);
    }

    public void FindId_All_edittext() {

        LoginName = (EditText) findViewById(R.id.login);
        FullName = (EditText) findViewById(R.id.FullName);
        AadharNumber = (EditText) findViewById(R.id.Aadhar_no_id_edittext);
        PAN = (EditText) findViewById(R.id.PAN);
        AcNo = (EditText) findViewById(R.id.AcNo);
        AcBr = (EditText) findViewById(R.id.AcBr);
        IFSC = (EditText) findViewById(R.id.IFSC);
        KYCDone = (EditText) findViewById(R.id.KYCDone);
        AcBank = (EditText) findViewById(R.id.AcBank);
    }

    /**
     * Only binds the spinner. Its adapter is set in getprofiledata once the account types arrive
     * from the server.
     */
    public void setAllSpinnerAdapter() {
        Actype = (Spinner) findViewById(R.id.AcType);
    }

    /**
     * true shows the progress bar tinted with the app colour and disables the toolbar back button
     * while a request runs; false hides the bar and re-enables the button.
     */
    private void toggleProgress(boolean starts) {

        if (starts) {
            mProgressBar
                    .getIndeterminateDrawable()
                    .setColorFilter(
                            getResources().getColor(R.color.progressbarcolor),
                            PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    /**
     * Plays the reverse slide animation; the toolbar back button does the same after calling
     * finish().
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mImageCaptureUri", mImageCaptureUri);
    }

    private void showImageLoadError() {
        Toast.makeText(this, "Unable to load the image", Toast.LENGTH_LONG).show();
    }

    /**
     * Reads the logged-in user name and session id from AppPreference; each ProfileManager request
     * in this class sends both.
     */
    public void getValues_from_apppreference() {
        AppPreference appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SesId = appPreference.getUserSessionId();
        Log.i("TAG", "" + appPreference.getUserName());
    }

    /**
     * Validates the form and, if it passes, sends the upload. The checks form one else-if chain,
     * so only the first failing field gets a toast. PAN must be present and pass the alphanumeric
     * check with bounds 10 and 50. Then the account number must be present, Aadhar is checked for
     * 12 digits, the account number is checked with bounds 1 and 50, and IFSC must be present and
     * pass with bounds 11 and 16.
     */
    public void updateprofile() {

        // Starts true, and each failing branch clears it.
        validationok = true;

        if (PAN.getText().toString().trim().isEmpty()) {
            validationok = false;
            Toast.makeText(getApplicationContext(), "Please Enter P.A.N. Details!", Toast.LENGTH_LONG).show();
        } else if (!Utility.AlphaNumeric_Text_Check(PAN.getText().toString().trim(), 10, 50)) {
            validationok = false;
            Toast.makeText(getApplicationContext(), "Enter Min. 10 to Max. 50 Characters of P.A.N.!", Toast.LENGTH_LONG).show();
        }

        else if (AcNo.getText().toString().trim().isEmpty()) {
            validationok = false;
            Toast.makeText(getApplicationContext(), "Please Enter Account Number!", Toast.LENGTH_LONG).show();
        }

        else if (!AadharNumber.getText().toString().trim().isEmpty() && !Utility.Semi_Numeric_Digit_Check(AadharNumber.getText().toString().trim(), 12, 12)) {
            validationok = false;
            Toast.makeText(getApplicationContext(), "Enter 12 Digits of Aadhar Card No.!", Toast.LENGTH_LONG).show();
        }

        else if (!Utility.AlphaNumeric_Text_Check(AcNo.getText().toString().trim(), 1, 50)) {
            validationok = false;
            Toast.makeText(getApplicationContext(), "Enter Min. 1 to Max. 50 Characters of A/c No.!", Toast.LENGTH_LONG).show();
        }
        else if (IFSC.getText().toString().trim().isEmpty()) {
            validationok = false;
            Toast.makeText(getApplicationContext(), "Please Enter IFSC!", Toast.LENGTH_LONG).show();
        } else if (!Utility.AlphaNumeric_Text_Check(IFSC.getText().toString().trim(), 11, 16)) {
            validationok = false;
            Toast.makeText(getApplicationContext(), "Enter Min. 11 to Max. 16 Characters of IFSC!", Toast.LENGTH_LONG).show();
        }

        if (validationok) {

            updateLoader.setVisibility(View.INVISIBLE);
            // Progress is turned off again by whichever upload callback runs.
            toggleProgress(true);

            fullname = FullName.getText().toString().trim();
            login = LoginName.getText().toString().trim();
            pan = PAN.getText().toString().trim();
            acNo = AcNo.getText().toString().trim();
            acBr = AcBr.getText().toString().trim();
            acBank = AcBank.getText().toString().trim();
            ifsc = IFSC.getText().toString().trim();
            aadharcard = AadharNumber.getText().toString().trim();

            // acType comes from the spinner listener, not from this method. Each Base64 image
            // field is null for any slot the user did not change on this screen.
            ProfileManager.getInstance().sendUploadKYCImagesRequest(this,
                    username,SesId,pan,acNo,acType,acBank,acBr,ifsc,aadharcard,base64_String_self_Photo,base64_String_Adahar_Card,base64_String_panImage,base64_String_Address_proof,base64_String_chequeImage);
        }
    }

    /**
     * Fills the form from mProfileResponsePojo, which must be set before the call;
     * onProfileResponseReceived does this. Each existing-image string is either "0", meaning none
     * on file, which hides that view, or Base64 data that is decoded into decodedByte and shown.
     */
    public void getprofiledata() {


        string_existing_SelfPhoto = mProfileResponsePojo.getExisting_SelfPhoto();
        string_existing_AadharPhoto = mProfileResponsePojo.getExisting_AadharPhoto();
        string_existing_AddressPhoto = mProfileResponsePojo.getExisting_AddressPhoto();
        string_existing_PancardPhoto = mProfileResponsePojo.getExisting_PancardPhoto();
        string_existing_ChequePhoto = mProfileResponsePojo.getExisting_ChequePhoto();

        AcBank.setText(mProfileResponsePojo.getAcBank());
        // equals is called on each existing-image string directly, so the response must carry a
        // non-null value for all five images.
        if(string_existing_SelfPhoto.equals("0")){
            self_photo_imageview.setImageResource(R.drawable.default_user_image_512);
            self_photo_imageview.setVisibility(View.GONE);
        }else {
            // decodedByte is read two lines below, so the decode has to run before setImageBitmap.
            getdecodebase64Image(string_existing_SelfPhoto);
            self_photo_imageview.setVisibility(View.VISIBLE);
            self_photo_imageview.setImageBitmap(decodedByte);
        }

        if(string_existing_AadharPhoto.equals("0")){
            Adahar_Card_imageview.setImageResource(R.drawable.default_user_image_512);
            Adahar_Card_imageview.setVisibility(View.GONE);
        }else {
            getdecodebase64Image(string_existing_AadharPhoto);
            Adahar_Card_imageview.setVisibility(View.VISIBLE);
            Adahar_Card_imageview.setImageBitmap(decodedByte);
        }

        if(string_existing_AddressPhoto.equals("0")){
            Address_proof_imageview.setImageResource(R.drawable.default_user_image_512);
            Address_proof_imageview.setVisibility(View.GONE);
        }else {
            getdecodebase64Image(string_existing_AddressPhoto);
            Address_proof_imageview.setVisibility(View.VISIBLE);
            Address_proof_imageview.setImageBitmap(decodedByte);
        }

        if(string_existing_PancardPhoto.equals("0")){
            Pan_imageview.setImageResource(R.drawable.default_user_image_512);
            Pan_imageview.setVisibility(View.GONE);
        }else {
            getdecodebase64Image(string_existing_PancardPhoto);
            Pan_imageview.setVisibility(View.VISIBLE);
            Pan_imageview.setImageBitmap(decodedByte);
        }
        if(string_existing_ChequePhoto.equals("0")){
            Cheque_imageview.setImageResource(R.drawable.default_user_image_512);
            Cheque_imageview.setVisibility(View.GONE);
        }else {
            getdecodebase64Image(string_existing_ChequePhoto);
            Cheque_imageview.setVisibility(View.VISIBLE);
            Cheque_imageview.setImageBitmap(decodedByte);
        }

        LoginName.setText(username);
        FullName.setText(mProfileResponsePojo.getFullName());
        // A 'Y' KYC flag makes the record read-only: the PAN, bank, IFSC and Aadhar fields, the
        // spinner and all five image buttons are disabled, and no IFSC watcher is attached.
        if (mProfileResponsePojo.getKYCDone().equals("Y")) {
            KYCDone.setText("Yes");
            KYCDone.setEnabled(false);

            PAN.setEnabled(false);
            AcNo.setEnabled(false);
            Actype.setEnabled(false);
            AcBank.setEnabled(false);
            AcBr.setEnabled(false);
            IFSC.setEnabled(false);

            getpanpic.setEnabled(false);
            btn_Aadhar_Card.setEnabled(false);
            btn_Address_proof.setEnabled(false);
            btn_Self_Photo.setEnabled(false);
            getchequepic.setEnabled(false);
            AadharNumber.setEnabled(false);
        }
        else {
            KYCDone.setText("No");
            KYCDone.setEnabled(false);
            // The watcher is attached before IFSC.setText below, so filling in a stored
            // 11-character IFSC also fires a lookup straight away.
            IFSC.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Exactly 11 characters sends the lookup. Typing the 11th character fires it
                    // once, while a 12th character sends nothing. Results come back through
                    // onIFSCResponseReceived or onIFSCResponseFailed.
                    if(s.length() == 11) {
                        ProfileManager.getInstance().sendIFSCRequest(KycImageUploadActivity.this,username,SesId,IFSC.getText().toString().trim());
                    }
                    // Dropping below 11 characters clears branch and bank, so results from an
                    // earlier lookup are not left beside a shorter code.
                    if(s.length() < 11) {
                        AcBr.setText("");
                        AcBank.setText("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        PAN.setText(mProfileResponsePojo.getPAN());
        AcNo.setText(mProfileResponsePojo.getAcNo());
        AcNo.setText(mProfileResponsePojo.getAcNo());
        AcBr.setText(mProfileResponsePojo.getAcBr());
        IFSC.setText(mProfileResponsePojo.getIFSC());
        AadharNumber.setText(mProfileResponsePojo.getAadharCard());

        // The adapter is built from the account types in the response. The listener below maps the
        // selected position back into that same list to set acType, so both must use one list.
        mAcTypeAdapter = new AcTypeAdapter(getApplicationContext(),
                mProfileResponsePojo.getAcType());
        Actype.setAdapter(mAcTypeAdapter);

        Actype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // acType stays null until the spinner reports a selection.
                acType = mProfileResponsePojo.getAcType()
                        .get(position).getAc_Type();

            }
        });

        // The form layout is revealed only after every field above has been filled.
        profilelayout.setVisibility(View.VISIBLE);
    }

    /**
     * Decodes Base64.DEFAULT text into bytes and then into a bitmap stored in decodedByte.
     * BitmapFactory returns null for bytes it cannot decode, and the view is then left blank.
     */
    private void getdecodebase64Image(String encodedImage) {
        byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
        decodedByte = BitmapFactory.decodeByteArray(decodedString, 0,
                decodedString.length);
    }

    /**
     * Update registers the upload listener before validating, so it is registered even when
     * validation fails. The image buttons open the source dialog with slot codes 11 to 55.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.update_button) {
            ProfileManager.getInstance().registerUploadKYCImagesListener(this);
            updateprofile();
        } else if (view.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in,
                    R.anim.trans_right_out);
        } else if (view.getId() == R.id.btn_self_photo_id) {
            openDialogCameraGalleryprofilepic(11);
        }
        else if (view.getId() == R.id.get_pan_card) {
            openDialogCameraGalleryprofilepic(22);

        }
        else if (view.getId() == R.id.cheque_leaf_button) {
            openDialogCameraGalleryprofilepic(33);

        }
        else if (view.getId() == R.id.btn_Aadhar_card_id) {
            openDialogCameraGalleryprofilepic(44);
        }
        else if (view.getId() == R.id.btn_Address_proof_id) {
            openDialogCameraGalleryprofilepic(55);
        }
    }

    // Always asks for the permissions; camera or gallery is opened from onRequestPermissionsResult.
    private boolean requestPermission(int flag) {
        // Stored for the branch below, which picks the camera or gallery request code from it.
        camaeraGalleryPermissionFlag = flag;
        // Each check returns 0 when granted and -1 when denied, so the sum equals
        // PERMISSION_GRANTED (0) only if all three are granted. For example, camera granted and
        // both storage permissions denied gives 0 - 1 - 1 = -2.
        int hasCallPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                + ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                + ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Both outcomes send the same three-permission request. The answer arrives in
        // onRequestPermissionsResult, which opens the camera or the gallery.
        if (hasCallPermission != PackageManager.PERMISSION_GRANTED) {
            if (camaeraGalleryPermissionFlag == 1) // for camera
            {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
            } else // for gallery
            {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
            }
            return false;
        } else {
            if (camaeraGalleryPermissionFlag == 1) // for camera
            {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
            }
        }

        return false;
    }

    /**
     * Stores the slot code before showing the dialog, because openCamera and openGallery read it
     * later, after the permission round trip. The camera text and icon both request permissions
     * with flag 1, and the gallery text and icon with flag 2; each dismisses the dialog first.
     */
    private void openDialogCameraGalleryprofilepic(int flag) {
        cameragalleryflag = flag;
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View promptView = layoutInflaterAndroid.inflate(R.layout.act_dialoglayout_cameragallery, null);
        final ImageView cameraImage = (ImageView) promptView.findViewById(R.id.camera_id_image);
        final ImageView galleryImage = (ImageView) promptView.findViewById(R.id.gallery_id_image);
        final TextView cameratext = (TextView) promptView.findViewById(R.id.camera_id);
        final TextView gallerytext = (TextView) promptView.findViewById(R.id.gallery_id);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(KycImageUploadActivity.this);
        alertDialogBuilder.setView(promptView);
        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();
        cameratext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.dismiss();
                if (requestPermission(1)) {
                    openCamera();
                }
            }
        });
        cameraImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                if (requestPermission(1)) {
                    openCamera();
                }
            }
        });

        gallerytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                if (requestPermission(2)) {
                    openGallery();
                }
            }
        });
        galleryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

                if (requestPermission(2)) {
                    openGallery();
                }
            }
        });
        alertDialogBuilder.setCancelable(true);
    }

    /**
     * Launches the system image picker with the gallery request code for the current slot. A slot
     * code outside 11, 22, 33, 44 and 55 starts nothing.
     */
    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (cameragalleryflag == 11) {
            startActivityForResult(galleryIntent, RESULT_GALLERY_PROFILE_IMG);

        } else if (cameragalleryflag == 22) {
            startActivityForResult(galleryIntent, RESULT_GALLERY_PAN_IMG);
        }
        else if (cameragalleryflag == 33) {
            startActivityForResult(galleryIntent, RESULT_GALLERY_CHEQUEE_IMG);
        }
        else if (cameragalleryflag == 44) {
            startActivityForResult(galleryIntent, RESULT_GALLERY_AADHAR_IMG);
        }
        else if (cameragalleryflag == 55) {
            startActivityForResult(galleryIntent, RESULT_GALLERY_ADDRESS_IMG);
        }

    }

    /**
     * Inserts an empty MediaStore image row titled with the current time and passes its URI as
     * EXTRA_OUTPUT, so the camera writes the full-size photo there rather than returning a
     * thumbnail. The request code follows cameragalleryflag, and onActivityResult deletes the row
     * after reading it or on cancel.
     */
    private void openCamera() {
        Intent cameraIntent = null;
        String imageName = "temp_image_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, imageName);
        mImageCaptureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Log.d("mImageuri", mImageCaptureUri + "");
        cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        if (cameragalleryflag == 11) {
            startActivityForResult(cameraIntent, RESULT_CAMERA_PIC);

        } else if (cameragalleryflag == 22) {
            startActivityForResult(cameraIntent, RESULT_pan);
        }
        else if (cameragalleryflag == 33) {
            startActivityForResult(cameraIntent, RESULT_cheque);
        }
        if (cameragalleryflag == 44) {
            startActivityForResult(cameraIntent, RESULT_AADHAR_PIC);
        }
        else if (cameragalleryflag == 55) {
            startActivityForResult(cameraIntent, RESULT_ADDRESS_PIC);
        }
    }

    /**
     * Fills branch and bank from the lookup result held by ProfileManager; the other fields of the
     * result are only logged.
     */
    @Override
    public void onIFSCResponseReceived() {

        mIFSCResponsePojo = ProfileManager.getInstance().getIFSCResponsePojo();
        AcBr.setText(mIFSCResponsePojo.getBank_Branch());
        AcBank.setText(mIFSCResponsePojo.getBank_Name());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getReason() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getReasonCode() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Name() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_IFSC() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getStringBank_MICR());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Branch());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Address() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Contact() );
        Log.e(TAG, "onIFSCResponseReceived: "+ mIFSCResponsePojo.getBank_City());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_District());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_State() );

    }

    /**
     * Shows the server's reason and clears branch and bank, leaving the IFSC text for the user to
     * correct.
     */
    @Override
    public void onIFSCResponseFailed() {

        mIFSCResponsePojo = ProfileManager.getInstance().getIFSCResponsePojo();
        Toast.makeText(getApplicationContext(), mIFSCResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        AcBr.setText("");
        AcBank.setText("");

    }

    /**
     * Session expiry sends the user back to login through Utility.LoginRedirect.
     */
    @Override
    public void onIFSCSessionOutResponseReceived() {

        Log.i(TAG, "onIFSCSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(KycImageUploadActivity.this);

    }

    /**
     * Unlike a rejected lookup, a transport error shows a message chosen by connectivity and
     * closes the screen.
     */
    @Override
    public void onIFSCErrorresponse() {

        Log.i(TAG, "onEditProfileErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(KycImageUploadActivity.this)) {
            Utility.showMessage(KycImageUploadActivity.this,
                    "please try later ");
        } else {
            Utility.showMessage(KycImageUploadActivity.this,
                    "No Internet Access");
        }
        finish();
    }

    /**
     * Success path of the initial fetch: hides progress, stores the result, then fills the form
     * via getprofiledata, which needs mProfileResponsePojo set first.
     */
    @Override
    public void onProfileResponseReceived() {
        Log.i(TAG, "onProfileResponseReceived");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mProfileResponsePojo = ProfileManager.getInstance().getGetKYCImagesObject();
        getprofiledata();
    }

    /**
     * Shows the server reason when it is present and non-empty, otherwise a generic message, then
     * closes the screen because there is no data to edit.
     */
    @Override
    public void onProfileResponseFailed() {
        Log.i(TAG, "onProFILEResponseFailed");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mProfileResponsePojo = ProfileManager.getInstance().getGetKYCImagesObject();
        if (mProfileResponsePojo.getReason() != null
                && !mProfileResponsePojo.getReason().isEmpty()) {
            Toast.makeText(KycImageUploadActivity.this,
                    mProfileResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(KycImageUploadActivity.this, "please try later!!",
                    Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onProfileSessionOutResponseReceived() {
        Log.i(TAG, "onProfileSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(KycImageUploadActivity.this);
    }

    @Override
    public void onProfileErrorresponse() {
        Log.i(TAG, "onProfileErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(KycImageUploadActivity.this)) {
            Utility.showMessage(KycImageUploadActivity.this,
                    "please try later");
        } else {
            Utility.showMessage(KycImageUploadActivity.this,
                    "No Internet Access");
        }
        finish();
    }

    /**
     * Upload accepted: shows the server reason, or a fallback when it is null, then closes the
     * screen.
     */
    @Override
    public void OnEditProResponseReceived() {
        Log.i(TAG, "OnEditProResponseReceived");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mEditProResponsePojo = ProfileManager.getInstance().getUploadKYCImagesObject();

        if (mEditProResponsePojo.getReason() == null) {
            Toast.makeText(KycImageUploadActivity.this,
                    "please try later!!", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(KycImageUploadActivity.this,
                    mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();

        }
        finish();
    }

    /**
     * Upload rejected: shows the reason but keeps the screen open, so the user can correct fields
     * and submit again with the same image strings.
     */
    @Override
    public void OnEditProResponseFailed() {
        Log.i(TAG, "OnEditProResponseFailed");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mEditProResponsePojo = ProfileManager.getInstance().getUploadKYCImagesObject();
        if (mEditProResponsePojo.getReason() != null) {

            Toast.makeText(KycImageUploadActivity.this,
                    mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(KycImageUploadActivity.this,
                    "please try later!!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onEditProSessionOutResponseReceived() {
        Log.i(TAG, "onEditProSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(KycImageUploadActivity.this);
    }

    /**
     * Shows a message chosen by connectivity and closes the screen; any images picked so far are
     * dropped with it.
     */
    @Override
    public void onEditProfileErrorresponse() {
        Log.i(TAG, "onEditProfileErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(KycImageUploadActivity.this)) {
            Utility.showMessage(KycImageUploadActivity.this,
                    "please try later ");
        } else {
            Utility.showMessage(KycImageUploadActivity.this,
                    "No Internet Access");
        }
        finish();
    }
    /**
     * Re-encodes the bitmap as JPEG at quality 100 and returns it Base64-encoded with DEFAULT
     * flags, so the text contains line breaks.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
        return encoded;
    }

    /**
     * Resolves a MediaStore URI to a file path by reading the DATA column of the first row. It
     * returns null for a null URI, when the query gives no cursor, or when the cursor has no rows.
     */
    public String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String temp_image_path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null) {
            int column_index =
                    cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst()) {
                temp_image_path = cursor.getString(column_index);
            }
            cursor.close();
            Log.d("temp_path", temp_image_path + "");

        }
        return temp_image_path;
    }

    /**
     * Reads only the image bounds first, then picks a power-of-two inSampleSize by halving both
     * dimensions until each is below the flag's limit: 1024 for 111, 222 and 333, and 2048 for 444
     * and 555. For example, a 4000x3000 image with flag 111 halves to 2000x1500 and then 1000x750,
     * which gives scale 4.
     */
    public Bitmap decodeFile3(String path, int flag) { // you can provide file
        // path here

        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int REQUIRED_SIZE = 0;
        if (flag == 111) {
            REQUIRED_SIZE = 1024;
        } else if (flag == 222) {
            REQUIRED_SIZE = 1024;
        } else if (flag == 333) {
            REQUIRED_SIZE = 1024;
        } else if (flag == 444) {
            REQUIRED_SIZE = 2048;
        } else if (flag == 555) {
            REQUIRED_SIZE = 2048;
        }

        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;

        // Stops only when both dimensions are below the limit, so the longer side decides. For
        // example, 3000x800 with limit 1024 needs two halvings (1500, then 750) for the width
        // alone.
        while (true) {
            if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, o2);
    }

    /**
     * Same two-pass downsampling as decodeFile3, but reads through a content URI. It returns null
     * when the descriptor cannot be opened or an IOException occurs, and callers check for that
     * result.
     */
    public Bitmap decodeURI(Uri imageUri, int flag) {
        Bitmap image = null;
        try (ParcelFileDescriptor parcelFD = getContentResolver().openFileDescriptor(imageUri, "r")) {
            if (parcelFD != null) {
                FileDescriptor imageSource = parcelFD.getFileDescriptor();

                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                // This first pass only fills outWidth and outHeight; no pixel memory is allocated.
                BitmapFactory.decodeFileDescriptor(imageSource, null, o);
                int REQUIRED_SIZE = 0;
                // Same limits as decodeFile3: 1024 for the self, Aadhar and PAN slots, and 2048
                // for address proof and cheque. A 4000x3000 photo in the cheque slot halves once
                // to 2000x1500, giving scale 2.
                if (flag == 111) {
                    REQUIRED_SIZE = 1024;
                } else if (flag == 222) {
                    REQUIRED_SIZE = 1024;
                } else if (flag == 333) {
                    REQUIRED_SIZE = 1024;
                } else if (flag == 444) {
                    REQUIRED_SIZE = 2048;
                } else if (flag == 555) {
                    REQUIRED_SIZE = 2048;
                }

                int width_tmp = o.outWidth, height_tmp = o.outHeight;
                int scale = 1;

                while (true) {
                    if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                        break;
                    }
                    width_tmp /= 2;
                    height_tmp /= 2;
                    scale *= 2;
                }

                BitmapFactory.Options o2 = new BitmapFactory.Options();
                o2.inSampleSize = scale;
                // The second pass decodes the real pixels at 1/scale of each dimension.
                image = BitmapFactory.decodeFileDescriptor(imageSource, null, o2);
                parcelFD.close();
                Log.e(TAG, "setImageBitmap: "+image );
            }
        } catch (IOException ignored) {
        }
        return image;
    }

    /**
     * Expects results for the three permissions in the order they were requested: CAMERA, READ and
     * WRITE. Fewer than three results, such as the empty array given when the prompt is
     * interrupted, go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length < 3) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // callPhone holds the CAMERA result at index 0.
        boolean callPhone = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        boolean ReadExternal = grantResults[1] == PackageManager.PERMISSION_GRANTED;
        boolean WriteExternal = grantResults[2] == PackageManager.PERMISSION_GRANTED;
        switch (requestCode) {

            case CAMERA_REQUEST_CODE_ASK_PERMISSIONS:

                // The camera path needs only CAMERA granted; the two storage results are not
                // consulted here.
                if (callPhone) {
                    openCamera();

                } else {
                    // When the system would show a rationale for any of the three permissions, a
                    // dialog offers to ask again with the same request code. If none qualifies, as
                    // after a permanent denial, nothing further happens.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        showMessageOKCancel("You need to allow access to both the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        ActivityCompat.requestPermissions(KycImageUploadActivity.this,
                                                new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                CAMERA_REQUEST_CODE_ASK_PERMISSIONS);

                                    }
                                });
                    }
                }
                break;
            case GALLERY_REQUEST_CODE_ASK_PERMISSIONS:
                // The gallery path needs all three permissions granted.
                if (WriteExternal && ReadExternal && callPhone) {
                    openGallery();

                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        showMessageOKCancel("It is necessary to allow both the permissions to use these features ",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        ActivityCompat.requestPermissions(KycImageUploadActivity.this,
                                                new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                GALLERY_REQUEST_CODE_ASK_PERMISSIONS);


                                    }
                                });


                    }

                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    /**
     * OK runs the given listener; Cancel only dismisses the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(KycImageUploadActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Maps each request code to its slot code. Camera results go to
        // callCameraImageloadingFunction, and gallery results, which also need a non-null Intent,
        // go to callGalleryImageloadingFunction. Any exception during loading is caught and
        // reported with a toast.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == RESULT_CAMERA_PIC
                    && resultCode == Activity.RESULT_OK) {             //Setting Profile image
                self_photo_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction( 111);

            } else if (requestCode == RESULT_AADHAR_PIC
                    && resultCode == Activity.RESULT_OK) {            //Setting Aadhar Card
                Adahar_Card_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction( 222);

            } else if (requestCode == RESULT_pan
                    && resultCode == Activity.RESULT_OK) {             //Setting Pan Card
                Pan_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction( 333);

            } else if (requestCode == RESULT_ADDRESS_PIC
                    && resultCode == Activity.RESULT_OK) {            //Setting Address proof
                Address_proof_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction( 444);

            }
            else if (requestCode == RESULT_cheque
                    && resultCode == Activity.RESULT_OK) {           //Setting Cheque
                Cheque_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction( 555);

            }
            else if (requestCode == RESULT_GALLERY_PROFILE_IMG && resultCode == Activity.RESULT_OK && null != data) {
                callGalleryImageloadingFunction(111, data.getData());

            } else if (requestCode == RESULT_GALLERY_AADHAR_IMG && resultCode == Activity.RESULT_OK && null != data) {
                callGalleryImageloadingFunction(222, data.getData());

            } else if (requestCode == RESULT_GALLERY_PAN_IMG && resultCode == Activity.RESULT_OK && null != data) {
                callGalleryImageloadingFunction(333, data.getData());

            } else if (requestCode == RESULT_GALLERY_ADDRESS_IMG && resultCode == Activity.RESULT_OK && null != data) {
                callGalleryImageloadingFunction(444, data.getData());

            } else if (requestCode == RESULT_GALLERY_CHEQUEE_IMG && resultCode == Activity.RESULT_OK && null != data) {
                callGalleryImageloadingFunction(555, data.getData());

            }

            else if (resultCode == RESULT_CANCELED) {
                // Shown for any cancelled request, camera or gallery.
                Toast.makeText(this, "You haven't picked any Image", Toast.LENGTH_LONG).show();
                // Camera codes 1 to 5 form a range, so this removes the empty MediaStore row
                // openCamera created; a cancelled gallery pick has nothing to delete.
                if (requestCode >= RESULT_CAMERA_PIC && requestCode <= RESULT_ADDRESS_PIC && mImageCaptureUri != null) {
                    getContentResolver().delete(mImageCaptureUri, null, null);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            showImageLoadError();
        }
    }

    /**
     * Decodes the picked content URI with the slot's size limit, shows it and stores its Base64
     * JPEG in the slot field. The view is made visible before decoding; a null decode shows an
     * error and leaves the slot's previous Base64 string unchanged. Gallery images get no EXIF
     * rotation.
     */
    private void callGalleryImageloadingFunction(int flag, Uri uri) {
        imageViewSetFlag = flag;
        Log.e(TAG, "callGalleryImageloadingFunction: "+uri.getPath() +"  ------"+uri);
        queryImageUrl = uri.getPath();
        if (imageViewSetFlag == 111) {
            self_photo_imageview.setVisibility(View.VISIBLE);
            Bitmap FinalImagebitmap11 = decodeURI(uri, 111);
            if (FinalImagebitmap11 == null) { showImageLoadError(); return; }
            self_photo_imageview.setImageBitmap(FinalImagebitmap11);
            base64_String_self_Photo =  bitmapToBase64(FinalImagebitmap11);

        } else if (imageViewSetFlag == 222) {
            Adahar_Card_imageview.setVisibility(View.VISIBLE);
            Bitmap FinalImagebitmap1 = decodeURI(uri, 222);
            if (FinalImagebitmap1 == null) { showImageLoadError(); return; }
            Adahar_Card_imageview.setImageBitmap(FinalImagebitmap1);
            base64_String_Adahar_Card =  bitmapToBase64(FinalImagebitmap1);

        } else if (imageViewSetFlag == 333) {
            Pan_imageview.setVisibility(View.VISIBLE);
            Bitmap FinalImagebitmap2 = decodeURI(uri, 333);
            if (FinalImagebitmap2 == null) { showImageLoadError(); return; }
            Pan_imageview.setImageBitmap(FinalImagebitmap2);
            base64_String_panImage =  bitmapToBase64(FinalImagebitmap2);

        }
        else if (imageViewSetFlag == 444) {
            Address_proof_imageview.setVisibility(View.VISIBLE);
            Bitmap FinalImagebitmap3 = decodeURI(uri, 444);
            if (FinalImagebitmap3 == null) { showImageLoadError(); return; }
            Address_proof_imageview.setImageBitmap(FinalImagebitmap3);
            base64_String_Address_proof =  bitmapToBase64(FinalImagebitmap3);

        }

        else if (imageViewSetFlag == 555) {
            Cheque_imageview.setVisibility(View.VISIBLE);
            Bitmap FinalImagebitmap4 = decodeURI(uri, 555);
            if (FinalImagebitmap4 == null) { showImageLoadError(); return; }
            Cheque_imageview.setImageBitmap(FinalImagebitmap4);
            base64_String_chequeImage =  bitmapToBase64(FinalImagebitmap4);

        }

    }

    /**
     * Loads the photo the camera wrote to mImageCaptureUri. It reads the file path from MediaStore
     * for the EXIF orientation, decodes a downsampled bitmap, rotates it into the slot's view, and
     * writes the shown bitmap to a JPEG in the cache directory. It then stores a rotated Base64
     * copy for upload and deletes the MediaStore row. When no path is found, nothing is decoded
     * and the row is left in place.
     */
    private void callCameraImageloadingFunction(int flag) {
        imageViewSetFlag = flag;                                                    //check which Imageview is set

        imagePath = getPath(mImageCaptureUri);                            //Get image Path
        if (imagePath != null) {
            Log.d("filepath", imagePath + "  _path");
            Matrix m = new Matrix();
            // An unreadable EXIF block leaves the matrix as identity, and the image is used
            // unrotated.
            try {                                                                 //Rotating Image
                ExifInterface exifImage = new ExifInterface(imagePath);
                int orientation = exifImage.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                // Only 90, 180 and 270 degree orientations are handled. Other EXIF values leave the
                // matrix as identity.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        Log.d("rotation", "90");
                        m.postRotate(90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        Log.d("rotation", "180");
                        m.postRotate(180);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        Log.d("rotation", "270");
                        m.postRotate(270);
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            Log.d("filepath", imagePath + "  _path");
            // Decoding uses the content URI, not the path; the path serves only the EXIF read
            // above.
            Bitmap bitmap = decodeURI(mImageCaptureUri, imageViewSetFlag);
            // A failed decode still removes the MediaStore row, so the empty capture entry does
            // not stay behind.
            if (bitmap == null) {
                showImageLoadError();
                getContentResolver().delete(mImageCaptureUri, null, null);
                return;
            }
            if (imageViewSetFlag == 111) {

                // createBitmap with the matrix rotates the pixels; at 90 or 270 degrees width and
                // height swap, so 1000x750 becomes 750x1000.
                self_photo_imageview.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));

            } else if (imageViewSetFlag == 222) {

                Adahar_Card_imageview.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));

            }
            else if (imageViewSetFlag == 333) {

                Pan_imageview.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));

            }else if (imageViewSetFlag == 444) {

                Address_proof_imageview.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));

            }
            else if (imageViewSetFlag == 555) {
                Cheque_imageview.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));

            }

            File mFile = null;

            // create a File object for the parent directory
            try {
                File mediaStorageDir = null;
                // The external directory is created only when external storage is mounted; the
                // JPEG itself goes to the cache directory below.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "Dhanwantari");
                }

                if (mediaStorageDir != null && !mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs();
                }
                File tempDir = new File(getCacheDir(), "WINFS");
                if (!tempDir.exists()) {
                    tempDir.mkdirs();
                }
                // The millisecond timestamp gives each capture its own file name.
                mFile = new File(tempDir, "temp" + System.currentTimeMillis() + ".jpeg");


                if (!mFile.exists()) {
                    mFile.createNewFile();
                    Log.d("file", "create");
                }


                // Re-encodes the bitmap now held by the slot's view, which is the rotated one set
                // above. The cast holds because setImageBitmap installs a BitmapDrawable.
                OutputStream fos = new FileOutputStream(mFile);
                if (imageViewSetFlag == 111) {
                    BitmapDrawable drawable = (BitmapDrawable) self_photo_imageview.getDrawable();
                    Bitmap bitmapForReplace = drawable.getBitmap();
                    bitmapForReplace.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                } else if (imageViewSetFlag == 222) {

                    BitmapDrawable drawable = (BitmapDrawable) Adahar_Card_imageview.getDrawable();
                    Bitmap bitmapForReplace = drawable.getBitmap();
                    bitmapForReplace.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
                else if (imageViewSetFlag == 333) {

                    BitmapDrawable drawable = (BitmapDrawable) Pan_imageview.getDrawable();
                    Bitmap bitmapForReplace = drawable.getBitmap();
                    bitmapForReplace.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
                else if (imageViewSetFlag == 444) {

                    BitmapDrawable drawable = (BitmapDrawable) Address_proof_imageview.getDrawable();
                    Bitmap bitmapForReplace = drawable.getBitmap();
                    bitmapForReplace.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
                else if (imageViewSetFlag == 555) {

                    BitmapDrawable drawable = (BitmapDrawable) Cheque_imageview.getDrawable();
                    Bitmap bitmapForReplace = drawable.getBitmap();
                    bitmapForReplace.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // imagePath now points at the cache copy instead of the camera file.
            imagePath = mFile.getAbsolutePath();
            // Rotates again from the unrotated decode, so the uploaded Base64 matches what the
            // view shows.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            if (imageViewSetFlag == 111) {
                base64_String_self_Photo =  bitmapToBase64(bitmap);

            } else if (imageViewSetFlag == 222) {
                base64_String_Adahar_Card =  bitmapToBase64(bitmap);

            }
            else if (imageViewSetFlag == 333) {
                base64_String_panImage =  bitmapToBase64(bitmap);

            }
            else if (imageViewSetFlag == 444) {
                base64_String_Address_proof =  bitmapToBase64(bitmap);

            }
            else if (imageViewSetFlag == 555) {
                base64_String_chequeImage =  bitmapToBase64(bitmap);

            }

            // The captured row is removed once its pixels have been copied into the view, the
            // cache file and the Base64 field.
            getContentResolver().delete(mImageCaptureUri, null, null);

        }
    }
}
