/*
 * Lets a signed-in user view and edit their profile and replace five document photos: a self
 * photo, an Aadhar card, a PAN card, an address proof and a cheque leaf. On start it reads the
 * user name and session id from AppPreference and asks ProfileManager for the profile; the
 * response fills the form, the image views and the four spinners. Each photo comes from the camera
 * or the gallery after a permission round-trip and is kept as a Base64 JPEG string in a field. The
 * update button validates the form and sends every field plus those strings in one edit request.
 * Listener callbacks hide the progress bar and show a message.
 */
package com.welnezo.android.UpdateProfile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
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
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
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
import androidx.exifinterface.media.ExifInterface;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Handles its own clicks and receives both the profile-load callbacks and the edit-profile
 * callbacks from ProfileManager, so the same instance must be registered for each before the
 * matching request is sent.
 */
public class UpdateProfileActivity extends Activity implements View.OnClickListener,ProfileResponseListener,EditProResponseListener {
    private ImageView BackButton,CalenderImage,Pan_imageview,Adahar_Card_imageview,Address_proof_imageview,self_photo_imageview,Cheque_imageview;
    private Spinner titleSpinner, bloodGpSpinner, statespinner, Actype,NomineeSpinner;
    private EditText KYCDone,LoginName, FullName, Email, City, Dist, Pin1, MobNo, NomName, PhRes,Password,Address,Country;
    private RelationshipAdapter mRelationshipAdapter;
    private TitleAdapter mTitleAdapter;
    private BloodGpAdapter mBloodGpAdapter;
    private StateAdapter mStateAdapter;
    private AcTypeAdapter mAcTypeAdapter;
    private AccBankAdapter mAccBankAdapter;
    private LinearLayout profilelayout;
    private RelativeLayout updateLoader;
    private EditProResponsePojo mEditProResponsePojo;

    private TextView AppTitleTextView;

    private Toolbar toolbar;
    private EditText dob;
    private String phRes, login,aadharcard,pan,acBr, ifsc,
            acType,acBank,acNo,Passwd;
    private Button Edit, getpanpic ;
    /**
     * SesId and username come from AppPreference; Title, state1, nomRel and String_BloodGp are set
     * only by the spinner listeners that getprofiledata installs; the rest are read from the form
     * in updateprofile just before sending.
     */
    private String SesId, username, email, Title,
            address, city, dist, state1, pin1, mobNo, nomRel,
            nomName, imagePath = "",fullname, country,
            DOB, String_BloodGp;
    private ProfileResponsePojo mProfileResponsePojo;
    private ProgressBar mProgressBar;
    private boolean validationok;
    private IFSCResponsePojo mIFSCResponsePojo;
    /**
     * imageViewSetFlag holds the per-photo code 111 to 555 while a picked image is processed;
     * camaeraGalleryPermissionFlag is 1 for camera and 2 for gallery; cameragalleryflag holds 11
     * to 55 for the button that opened the chooser.
     */
    private int imageViewSetFlag,camaeraGalleryPermissionFlag,cameragalleryflag;
    /**
     * Request codes for camera results: 1 self photo, 4 Aadhar card, 5 address proof, with 2 for
     * PAN and 3 for cheque below; all must differ from one another and from the gallery codes so
     * onActivityResult can tell them apart.
     */
    private static final int RESULT_CAMERA_PIC = 1,RESULT_AADHAR_PIC = 4,RESULT_ADDRESS_PIC = 5;
    /**
     * Used as request codes like the constants above, though declared non-final.
     */
    private static int RESULT_pan = 2,RESULT_cheque = 3;
    /**
     * Content Uri of the empty MediaStore row the camera writes into; read back by
     * callCameraImageloadingFunction once the camera returns.
     */
    private Uri mImageCaptureUri;

    /**
     * Two permission request codes, so onRequestPermissionsResult knows whether to open the camera
     * or the gallery once access is granted.
     */
    private static final int CAMERA_REQUEST_CODE_ASK_PERMISSIONS = 4547;

    private static final int GALLERY_REQUEST_CODE_ASK_PERMISSIONS = 8547;

    /**
     * Gallery request codes, one per photo, mapped from cameragalleryflag in openGallery.
     */
    private static final int RESULT_GALLERY_PROFILE_IMG = 1501;
    private static final int RESULT_GALLERY_PAN_IMG  = 1502;
    private static final int RESULT_GALLERY_CHEQUEE_IMG  = 1503;
    private static final int RESULT_GALLERY_AADHAR_IMG = 1504;
    private static final int RESULT_GALLERY_ADDRESS_IMG = 1505;
    private Button btn_Aadhar_Card,btn_Address_proof,btn_Self_Photo,getchequepic;


    /**
     * Base64 JPEG of each newly picked photo; a field stays null unless that photo was replaced in
     * this session, and all five go into the edit request as they are.
     */
    private String base64_String_self_Photo,base64_String_Adahar_Card,base64_String_panImage,base64_String_Address_proof,base64_String_chequeImage;
    /**
     * Base64 photos from the loaded profile; the string "0" means the profile has no image for
     * that slot.
     */
    private String string_existing_SelfPhoto,string_existing_AadharPhoto,string_existing_AddressPhoto,string_existing_PancardPhoto,string_existing_ChequePhoto;
    /**
     * Day, month and year used to open the date picker, filled from the profile's date of birth;
     * calMonth is 1-based and is lowered by one when the picker opens.
     */
    private int calDay;
    private int calMonth;
    private int calYear;
    /**
     * Shared output of getdecodebase64Image, so each decode must be followed straight away by the
     * setImageBitmap that uses it.
     */
    Bitmap decodedByte;
    private final String TAG = UpdateProfileActivity.class.getSimpleName();
    /**
     * Binds the views, loads the session from preferences and sends the profile request, keeping
     * the progress bar up until one of the profile callbacks arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mProgressBar = (ProgressBar) findViewById(R.id.profile_progressBar);


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        profilelayout = (LinearLayout) findViewById(R.id.editprolayout);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Edit/Update Profile");
        updateLoader = (RelativeLayout) findViewById(R.id.updateLoader);
        Edit = (Button) findViewById(R.id.update_button);
        getpanpic = (Button) findViewById(R.id.get_pan_card);
        btn_Aadhar_Card = (Button)findViewById(R.id.btn_Aadhar_card_id);
        btn_Address_proof = (Button)findViewById(R.id.btn_Address_proof_id);
        btn_Self_Photo= (Button)findViewById(R.id.btn_self_photo_id);
        getchequepic= (Button)findViewById(R.id.cheque_leaf_button);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);
        CalenderImage =(ImageView)findViewById(R.id.dob_calender_image);
        Pan_imageview = (ImageView)findViewById(R.id.pan_card_image);
        Adahar_Card_imageview= (ImageView)findViewById(R.id.imageview_Aadhar_card_id);
        Address_proof_imageview= (ImageView)findViewById(R.id.imageview_Address_proof_id);
        self_photo_imageview= (ImageView)findViewById(R.id.imageview_Self_photo_id) ;
        Cheque_imageview= (ImageView)findViewById(R.id.checque_image);

        // Every EditText and Spinner must be bound here before any profile callback touches them.
        FindId_All_edittext();
        setAllSpinnerAdapter();
        // Must run before sendProfileRequest below, since that call sends username and SesId read
        // here.
        getValues_from_apppreference();
        updateLoader.setVisibility(View.INVISIBLE);

        // Registering before sending ensures the response cannot arrive with no listener in place.
        ProfileManager.getInstance().registerProfileListener(this);
        ProfileManager.getInstance().sendProfileRequest(this, username, SesId);
        mProgressBar.setVisibility(View.VISIBLE);
        // Also disables the back arrow until the profile answer comes in.
        toggleProgress(true);
        Edit.setOnClickListener(this);

        getpanpic.setOnClickListener(this);
        btn_Aadhar_Card.setOnClickListener(this);
        btn_Address_proof.setOnClickListener(this);
        btn_Self_Photo.setOnClickListener(this);
        getchequepic.setOnClickListener(this) ;
        BackButton.setOnClickListener(this);
        CalenderImage.setOnClickListener(this);



    }

    /**
     * Tints the spinner's indeterminate drawable and disables the toolbar back arrow while a
     * request is running, so the screen cannot be left through that arrow until a callback calls
     * this with false.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor),
                    PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);

        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);

        }
    }

    /**
     * Adds the matching slide-out animation to the system back action.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Binds each form EditText; KYCDone is a display-only field that getprofiledata always
     * disables.
     */
    public void FindId_All_edittext() {
        Country = (EditText) findViewById(R.id.Country_edittext_id);
        LoginName = (EditText) findViewById(R.id.login);
        FullName = (EditText) findViewById(R.id.FullName);
        Email = (EditText) findViewById(R.id.Email);
        City = (EditText) findViewById(R.id.city);
        Dist = (EditText) findViewById(R.id.Dist);
        Pin1 = (EditText) findViewById(R.id.pin);
        PhRes = (EditText) findViewById(R.id.PhRes);
        MobNo = (EditText) findViewById(R.id.MobNo);
        NomName = (EditText) findViewById(R.id.co_applicant_name);
        Address = (EditText) findViewById(R.id.Address);
        dob = (EditText) findViewById(R.id.Dob);
        Password = (EditText) findViewById(R.id.password) ;
        KYCDone = (EditText)findViewById(R.id.KYCDone) ;
    }

    /**
     * Binds the four spinners; their adapters are set only later from the profile response,
     * because the choice lists come from the server.
     */
    public void setAllSpinnerAdapter() {
        bloodGpSpinner = (Spinner) findViewById(R.id.blood_group_spinner);
        NomineeSpinner = (Spinner) findViewById(R.id.nominee_relation_type_spinner);
        statespinner = (Spinner) findViewById(R.id.state_spinner);
        titleSpinner = (Spinner) findViewById(R.id.Title_spinner);
    }

    /**
     * Reads the stored user name and session id that every request here sends.
     */
    public void getValues_from_apppreference() {
        AppPreference mAppPreference = new AppPreference(UpdateProfileActivity.this);

        username = mAppPreference.getUserName();
        SesId = mAppPreference.getUserSessionId();
        Log.i("TAG", "" + mAppPreference.getUserName());
        Log.i("TAG", "" + mAppPreference.getUserSessionId());
    }
    /**
     * Reads and trims every text field, checks them in a fixed order and stops at the first
     * failing rule, showing only that rule's toast. If all rules pass, it reorders the date of
     * birth and sends the edit request. Optional fields such as email and residence phone are
     * checked only when not empty.
     */
    public void updateprofile() {

        country = Country.getText().toString().trim();

        fullname = FullName.getText().toString().trim();
        login = LoginName.getText().toString().trim();
        Passwd = Password.getText().toString().trim();
         DOB = dob.getText().toString().trim();
        email = Email.getText().toString().trim();
        address = Address.getText().toString().trim();
        city = City.getText().toString().trim();
        dist = Dist.getText().toString().trim();
        pin1 = Pin1.getText().toString().trim();
        phRes = PhRes.getText().toString().trim();
        mobNo = MobNo.getText().toString().trim();
        nomName = NomName.getText().toString().trim();

        // Starts as valid; each branch of the chain below sets it false, so at most one message is
        // shown per press.
        validationok = true;
        if (Passwd.isEmpty()) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Please Enter Password!",Toast.LENGTH_LONG).show();
        }else if (!Utility.AlphaNumeric_Text_Check(Passwd, 6, 10)) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Enter Min. 6 to Max. 10 Characters of Password!",Toast.LENGTH_LONG).show();

        } else if (DOB.isEmpty()) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Enter Date of Birth!",Toast.LENGTH_LONG).show();
        }  else if (!(email.isEmpty()) && (!Utility.isValidEmail(email, 2, 50))) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Enter Min. 2 to Max. 50 Characters of Email Id!",Toast.LENGTH_LONG).show();
        } else if (address.isEmpty()) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Please Enter Address!",Toast.LENGTH_LONG).show();
        } else if (!Utility.uf_AlphaNumeric_Address_Check(address, 2, 499)) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Enter Min. 2 to Max. 499 Characters of Address!",Toast.LENGTH_LONG).show();

        } else if (city.isEmpty()) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Please Enter City!",Toast.LENGTH_LONG).show();

        } else if (!Utility.uf_AlphaNumeric_Address_Check(city, 2, 50)) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Enter Min. 2 to Max. 50 Characters of City!",Toast.LENGTH_LONG).show();

        } else if (dist.isEmpty()) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Please Enter District!",Toast.LENGTH_LONG).show();

        } else if (!Utility.uf_AlphaNumeric_Address_Check(dist, 2, 50)) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Enter Min. 2 to Max. 50 Characters of District!",Toast.LENGTH_LONG).show();

        } else if (country.isEmpty()) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Please Enter Country!",Toast.LENGTH_LONG).show();

        } else if (!Utility.uf_AlphaNumeric_Address_Check(country, 2, 50)) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Enter Min. 2 to Max. 50 Characters of Country!",Toast.LENGTH_LONG).show();

        } else if (pin1.isEmpty()) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Enter PIN / ZIP Code!",Toast.LENGTH_LONG).show();

        } else if (!Utility.Semi_Numeric_Digit_Check(pin1, 5, 10)) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Enter Min. 5 to Max. 10 Digits of PIN / ZIP Code!",Toast.LENGTH_LONG).show();

        } else if  (!(phRes.isEmpty()) && (!Utility.Semi_Numeric_Digit_Check(phRes, 6, 20))) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Enter Min. 6 to Max. 20 Digits of Phone No.!",Toast.LENGTH_LONG).show();

        } else if (mobNo.isEmpty()) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Enter Mobile No!",Toast.LENGTH_LONG).show();

        } else if (!Utility.Semi_Numeric_Digit_Check(mobNo, 10, 10)) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Enter Min. 10 Digits of Mobile No.!",Toast.LENGTH_LONG).show();

        } else if (nomName.isEmpty()) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Enter Nominee Name!",Toast.LENGTH_LONG).show();

        } else if (!Utility.AlphaBetic_Name_Check(nomName, 2, 50)) {
            validationok = false;
            Toast.makeText(getApplicationContext(),"Enter Min. 2 to Max. 50 Characters of Nominee Name!",Toast.LENGTH_LONG).show();

        }
        // The spinner values (Title, state1, nomRel, String_BloodGp) are not validated; they hold
        // whatever the spinners last reported.
        if (validationok == true) {
            String date1,month,year;
            // Swaps the first two parts of a two-two-four date; for example "05/03/1990" becomes
            // "03/05/1990". It relies on the text being at least ten characters in that layout, as
            // the picker and getprofiledata both write.
            date1= DOB.substring(0,2);
            month = DOB.substring(3,5);
            year = DOB.substring(6,10);
            DOB= month + "/" + date1 + "/" +year ;
            // Hides the update controls while the edit request runs; a later edit callback shows
            // them again.
            updateLoader.setVisibility(View.INVISIBLE);
            toggleProgress(true);
            // Photo strings left null mean that photo was not replaced in this session.
            ProfileManager.getInstance().sendEditProfileRequest(UpdateProfileActivity.this, login, SesId, Passwd, Title, fullname, DOB, email, address, city, dist, state1, pin1, phRes, mobNo, nomName, nomRel,base64_String_self_Photo,base64_String_Adahar_Card,base64_String_panImage,base64_String_Address_proof,base64_String_chequeImage, country, String_BloodGp);
        }

    }

   /**
    * Fills the screen from mProfileResponsePojo, which must already be set by
    * onProfileResponseReceived. For each photo, "0" hides the view, and anything else is
    * Base64-decoded and shown. The method then fills the text fields, locks most of them when KYC
    * is done, loads the date fields and builds the four spinners from lists in the response.
    */
   public void getprofiledata() {


       // The equals checks below call methods on these values, so each getter must return a
       // non-null string.
       string_existing_SelfPhoto =mProfileResponsePojo.getExisting_SelfPhoto();
       string_existing_AadharPhoto= mProfileResponsePojo.getExisting_AadharPhoto();
       string_existing_AddressPhoto =mProfileResponsePojo.getExisting_AddressPhoto();
       string_existing_PancardPhoto = mProfileResponsePojo.getExisting_PancardPhoto();
       string_existing_ChequePhoto = mProfileResponsePojo.getExisting_ChequePhoto();

 // Each slot follows the same pattern: "0" sets the default drawable but hides the view, otherwise
 // the decoded bitmap is shown.
 if(string_existing_SelfPhoto.equals("0")){

     self_photo_imageview.setImageResource(R.drawable.default_user_image_512);
     self_photo_imageview.setVisibility(View.GONE);

 }else{
     // Writes into decodedByte, which the next line but one displays; the two calls must stay
     // together.
     getdecodebase64Image(string_existing_SelfPhoto);
     self_photo_imageview.setVisibility(View.VISIBLE);
     self_photo_imageview.setImageBitmap(decodedByte);
 }
       if(string_existing_AadharPhoto.equals("0")){

           Adahar_Card_imageview.setImageResource(R.drawable.default_user_image_512);
           Adahar_Card_imageview.setVisibility(View.GONE);
       }else{

           getdecodebase64Image(string_existing_AadharPhoto);
           Adahar_Card_imageview.setVisibility(View.VISIBLE);
           Adahar_Card_imageview.setImageBitmap(decodedByte);


       }if(string_existing_AddressPhoto.equals("0")){
           Address_proof_imageview.setImageResource(R.drawable.default_user_image_512);
           Address_proof_imageview.setVisibility(View.GONE);
       }else{
           getdecodebase64Image(string_existing_AddressPhoto);

           Address_proof_imageview.setVisibility(View.VISIBLE);
           Address_proof_imageview.setImageBitmap(decodedByte);

       }if(string_existing_PancardPhoto.equals("0")){
           Pan_imageview.setImageResource(R.drawable.default_user_image_512);

           Pan_imageview.setVisibility(View.GONE);
       }else{
           getdecodebase64Image(string_existing_PancardPhoto);

           Pan_imageview.setVisibility(View.VISIBLE);
           Pan_imageview.setImageBitmap(decodedByte);

       }if(string_existing_ChequePhoto.equals("0")){
           Cheque_imageview.setImageResource(R.drawable.default_user_image_512);
           Cheque_imageview.setVisibility(View.GONE);
       }else{
           getdecodebase64Image(string_existing_ChequePhoto);
           Cheque_imageview.setVisibility(View.VISIBLE);
           Cheque_imageview.setImageBitmap(decodedByte);


       }

        // The login field shows the stored user name, not a value from the response.
        Country.setText(mProfileResponsePojo.getCountry());
        // LoginName is never disabled here, but updateprofile sends whatever text it holds.
        LoginName.setText(username);
        FullName.setText(mProfileResponsePojo.getFullName());
        Password.setText(mProfileResponsePojo.getPasswd());
        Email.setText(mProfileResponsePojo.getEmail());
        City.setText(mProfileResponsePojo.getCity());
        Dist.setText(mProfileResponsePojo.getDist());
        Pin1.setText(mProfileResponsePojo.getPin1());
        PhRes.setText(mProfileResponsePojo.getPhRes());
        MobNo.setText(mProfileResponsePojo.getMobNo());
        NomName.setText(mProfileResponsePojo.getNomName());
        // Only "Y" means KYC is done; then identity fields, the date picker, the state and
        // relation spinners and all five photo buttons are disabled. Password, email, residence
        // phone, login name and blood group stay editable.
        if(mProfileResponsePojo.getKYCDone().equals("Y")){
            KYCDone.setText("Yes");

            titleSpinner.setEnabled(false);
            FullName.setEnabled(false);
            dob.setEnabled(false);
            Address.setEnabled(false);
            City.setEnabled(false);
            Dist.setEnabled(false);
            statespinner.setEnabled(false);
            Pin1.setEnabled(false);
            MobNo.setEnabled(false);
            NomName.setEnabled(false);
            NomineeSpinner.setEnabled(false);
            KYCDone.setEnabled(false);
            getpanpic.setEnabled(false);
            btn_Aadhar_Card.setEnabled(false);
            btn_Address_proof.setEnabled(false);
            btn_Self_Photo.setEnabled(false);
            getchequepic.setEnabled(false);
            CalenderImage.setEnabled(false);
            Country.setEnabled(false);

        }
        else
        {
            // Any other value shows "No"; the field is still disabled, so it is never user input.
            KYCDone.setText("No");
            KYCDone.setEnabled(false);
        }

        Address.setText(mProfileResponsePojo.getAddress());
        // Reformats the server date with Utility.ShowSalesDate; the substrings below need at least
        // ten characters in a two-two-four layout.
        String formattedDate= Utility.ShowSalesDate(mProfileResponsePojo.getDob());
        String date1,month,year;
        date1= formattedDate.substring(0,2);
        month = formattedDate.substring(3,5);
        year = formattedDate.substring(6,10);
        Log.i(TAG," forfmatted vdate" +date1+"/ "+month+"/"+year);
        // Shows the first two parts swapped; for example a formatted "07/03/1990" is shown as
        // "03/07/1990".
        dob.setText(month+"/"+date1+"/"+year);
        // Continuing that example, calDay becomes 3 and calMonth 7, so the picker opens on day 3
        // of month index 6 (July) of 1990.
        calDay = Integer.valueOf(month);
        calMonth = Integer.valueOf( date1);
        calYear = Integer.valueOf(year);

        // Each spinner's listener indexes the same list given to its adapter, so the position maps
        // straight to the chosen entry; a Spinner normally reports its initial selection once laid
        // out, so the first entry is used if the user picks nothing.
        mRelationshipAdapter = new RelationshipAdapter(getApplicationContext(), mProfileResponsePojo.getNomRel());
        NomineeSpinner.setAdapter(mRelationshipAdapter);
        // nomRel is sent unchanged by updateprofile, so it holds the last reported relation.
        NomineeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                nomRel = mProfileResponsePojo.getNomRel().get(position).getNom_Relation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mTitleAdapter = new TitleAdapter(getApplicationContext(), mProfileResponsePojo.getTitle());
        titleSpinner.setAdapter(mTitleAdapter);
        titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Title = mProfileResponsePojo.getTitle().get(position).getTitle();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mBloodGpAdapter = new BloodGpAdapter(getApplicationContext(), mProfileResponsePojo.getBloodGp());
        bloodGpSpinner.setAdapter(mBloodGpAdapter);
        bloodGpSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String_BloodGp = mProfileResponsePojo.getBloodGp().get(position).getBloodGp();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mStateAdapter = new StateAdapter(getApplicationContext(), mProfileResponsePojo.getState1());
        statespinner.setAdapter(mStateAdapter);
        statespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                state1 = mProfileResponsePojo.getState1().get(position).getState_Name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The form stays hidden until this point, so it is never shown with empty data.
        profilelayout.setVisibility(View.VISIBLE);

 }


  /**
   * Decodes a Base64 image string into decodedByte. BitmapFactory gives null when the bytes are
   * not a readable image, and the caller then shows an empty view.
   */
  private void getdecodebase64Image(String string_existing_SelfPhoto) {

      // Base64.DEFAULT also accepts line breaks in the input, as bitmapToBase64 produces.
      byte[] decodedString = Base64.decode(string_existing_SelfPhoto, Base64.DEFAULT);

      decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
  }

    /**
     * Routes clicks by view id: update, date picker, back, or one of the five photo buttons, each
     * of which opens the camera or gallery chooser with its own code 11 to 55.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.update_button) {

            // Registers the edit listener on each press, before validation, so it is in place
            // before any request goes out.
            ProfileManager.getInstance().registerEditProfileListener(this);
            updateprofile();
        }else if(v.getId() == R.id.dob_calender_image){
            // DatePickerDialog takes a zero-based month, hence calMonth minus one; the result
            // comes back through onDateSetListner.
            DatePickerDialog f = new DatePickerDialog(this,
                    R.style.DialogTheme, new onDateSetListner(), calYear,
                    calMonth - 1, calDay);
            f.show();
        }
        else if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
        else if(v.getId()==R.id.btn_self_photo_id){
                openDialogCameraGalleryprofilepic(11);

        }
        else if(v.getId()==R.id.get_pan_card){
                openDialogCameraGalleryprofilepic(22);

        }
        else if(v.getId()==R.id.cheque_leaf_button){
                openDialogCameraGalleryprofilepic(33);

        }
        else if(v.getId()==R.id.btn_Aadhar_card_id){
                openDialogCameraGalleryprofilepic(44);

        }
        else if(v.getId()==R.id.btn_Address_proof_id){
                openDialogCameraGalleryprofilepic(55);

        }

    }

    /**
     * Records whether camera (1) or gallery (2) is wanted, then requests camera, read-storage and
     * write-storage access with a request code for that choice. It always returns false, so the
     * camera or gallery is opened only from onRequestPermissionsResult.
     */
    private boolean requestPermission(int flag) {

        camaeraGalleryPermissionFlag = flag;
        // checkSelfPermission returns 0 for granted and -1 for denied, so the sum of three results
        // is 0 only when all three are granted; for example two grants and one denial give -1.
        boolean hasPermission = ((ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.CAMERA))+(ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE))+(ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) ==PackageManager.PERMISSION_GRANTED );

        // Both branches ask the system for the same three permissions; when all are already held,
        // the system answers with grants and no prompt, and the flow continues in
        // onRequestPermissionsResult.
        if (!hasPermission) {
             if (camaeraGalleryPermissionFlag == 1) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA,android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA,android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
            }
        }
        else {
         // Requesting even when granted sends the already-granted case through the same result
         // callback.
         if (camaeraGalleryPermissionFlag == 1) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA,android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA,android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
            }

        }
        // Callers test this value, and false makes them wait for the permission callback.
        return false;
    }

    /**
     * Shows a small Camera or Gallery chooser for one photo slot and starts the permission
     * round-trip for the chosen source.
     */
    private void openDialogCameraGalleryprofilepic(int flag) {

        // Stored in a field because the camera or gallery is opened later from
        // onRequestPermissionsResult, which has no other way to know which photo slot was tapped.
        cameragalleryflag = flag;

        LayoutInflater layoutInflaterAndroid = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = layoutInflaterAndroid.inflate(R.layout.act_dialoglayout_cameragallery, null);
        TextView Camera_textview = (TextView) mView.findViewById(R.id.camera_id);
        TextView Gallery_textview = (TextView) mView.findViewById(R.id.gallery_id);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        alertDialogBuilderUserInput.setView(mView);
        // Kept final so the click listeners below can dismiss it before permissions are requested.
        final AlertDialog alert = alertDialogBuilderUserInput.create();
        alert.show();
        Camera_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLOSE THE DIALOG HERE
                alert.dismiss();
                // Passes 1 so the camera request code is used; requestPermission returns false, so
                // openCamera here is not reached directly.
                if (requestPermission(1)) {
                    openCamera();
                }
            }
        });
        Gallery_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLOSE THE DIALOG HERE
                alert.dismiss();
                if (requestPermission(2)) {
                    openGallery();
                }
            }
        });

        alertDialogBuilderUserInput.setCancelable(true);
    }

    /**
     * Starts the system image picker with the request code for the photo slot in
     * cameragalleryflag; a flag outside 11 to 55 starts nothing.
     */
    private void openGallery() {

        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 11 maps to the profile code, 22 to PAN, 33 to cheque, 44 to Aadhar and 55 to address
        // proof, matching the branches in onActivityResult.
        if (cameragalleryflag == 11) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_PROFILE_IMG);
        } else if (cameragalleryflag == 22) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_PAN_IMG);
        } else if (cameragalleryflag == 33) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_CHEQUEE_IMG);
        } else if (cameragalleryflag == 44) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_AADHAR_IMG);
        } else if (cameragalleryflag == 55) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_ADDRESS_IMG);
        }
    }

    /**
     * Creates an empty MediaStore image row named with the current time and asks the camera app to
     * save the full-size photo into it, using the request code for the current photo slot.
     */
    private void openCamera() {
        String fileName = "temp_image_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        // The Uri must be stored in a field because the camera result does not carry it back;
        // callCameraImageloadingFunction reads it.
        mImageCaptureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Log.d("mImageuri", "" + mImageCaptureUri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the image goes to that Uri, which is why onActivityResult does not
        // read data for camera results.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        // 11, 22 and 33 map to request codes 1, 2 and 3; the separate chain below covers 44 and
        // 55, and since the flags differ, only one activity is started.
        if (cameragalleryflag == 11) {
            startActivityForResult(intent, RESULT_CAMERA_PIC);
        } else if (cameragalleryflag == 22) {
            startActivityForResult(intent, RESULT_pan);
        } else if (cameragalleryflag == 33) {
            startActivityForResult(intent, RESULT_cheque);
        }
        if (cameragalleryflag == 44) {
            startActivityForResult(intent, RESULT_AADHAR_PIC);
        } else if (cameragalleryflag == 55) {
            startActivityForResult(intent, RESULT_ADDRESS_PIC);
        }
    }
    /**
     * The profile loaded: stops the spinner, shows the update controls, takes the response object
     * from ProfileManager and fills the form.
     */
    @Override
    public void onProfileResponseReceived() {
        Log.i(TAG,"onProfileResponseReceived");

        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        // getprofiledata reads this field, so the assignment must come first.
        mProfileResponsePojo = ProfileManager.getInstance().getprofileObject();
        getprofiledata();

    }

    /**
     * Shows the server reason when there is one, or a generic message, then closes the screen.
     */
    @Override
    public void onProfileResponseFailed() {
        Log.i(TAG,"onProFILEResponseFailed");

        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mProfileResponsePojo = ProfileManager.getInstance().getprofileObject();
        // Null checks come first so a missing object or reason falls back to the generic text.
        if (mProfileResponsePojo == null || mProfileResponsePojo.getReason() == null || mProfileResponsePojo.getReason().isEmpty()) {
            Toast.makeText(UpdateProfileActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(UpdateProfileActivity.this,mProfileResponsePojo.getReason(),Toast.LENGTH_LONG).show();
        }
        // Closes the screen, since there is no profile to edit.
        finish();
    }

    /**
     * The session is no longer valid; the user is sent to login through Utility.LoginRedirect.
     */
    @Override
    public void onProfileSessionOutResponseReceived() {
        Log.i(TAG,"onProfileSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(UpdateProfileActivity.this);

    }

    /**
     * A request error: the message depends on whether Utility.isInternet reports a connection,
     * then the screen closes.
     */
    @Override
    public void onProfileErrorresponse() {
        Log.i(TAG,"onProfileErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(UpdateProfileActivity.this,"please try later");
        } else {
            Utility.showMessage(UpdateProfileActivity.this,"No Internet Access");
        }
        finish();
    }

    /**
     * The edit request finished: shows the server reason, or a generic message when there is none,
     * then closes the screen.
     */
    @Override
    public void OnEditProResponseReceived() {
        Log.i(TAG,"OnEditProResponseReceived");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mEditProResponsePojo = ProfileManager.getInstance().getEditprofileObject();
        // Only a null reason falls back to the generic text; an empty reason is shown as it is.
        if(mEditProResponsePojo.getReason()==null) {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        else
        {
            Toast.makeText(UpdateProfileActivity.this,mEditProResponsePojo.getReason(),Toast.LENGTH_LONG).show();
        }
        // Closing here ends the edit flow once the server has answered.
        finish();
    }

    /**
     * The edit was refused: shows the reason but keeps the screen open, so the user can correct
     * the form and press update again.
     */
    @Override
    public void OnEditProResponseFailed() {
        Log.i(TAG,"OnEditProResponseFailed");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mEditProResponsePojo = ProfileManager.getInstance().getEditprofileObject();
        // Reads getReason on the object from getEditprofileObject, which must not be null here.
        if(mEditProResponsePojo .getReason()!=null)
        {
            Toast.makeText(UpdateProfileActivity.this,mEditProResponsePojo .getReason(),Toast.LENGTH_LONG).show();
        }else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same login redirect as for the profile load when the session has ended during the edit.
     */
    @Override
    public void onEditProSessionOutResponseReceived() {
        Log.i(TAG,"onEditProSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(UpdateProfileActivity.this);

    }

    /**
     * Like onProfileErrorresponse, but for the edit request; it also closes the screen.
     */
    @Override
    public void onEditProfileErrorresponse() {
        Log.i(TAG,"onEditProfileErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(UpdateProfileActivity.this,"please try later ");
        } else {
            Utility.showMessage(UpdateProfileActivity.this,"No Internet Access");
        }
        finish();
    }

    /**
     * Compresses the bitmap to JPEG and returns it as Base64; this is the form sent for each
     * replaced photo.
     */
    private String bitmapToBase64(Bitmap btmp) {
        String base64_String;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail, so the string size depends mainly on the pixel size
        // set by decodeFile3.
        btmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        // Base64.DEFAULT wraps the output across lines, which getdecodebase64Image's DEFAULT
        // decode accepts.
        base64_String= Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return base64_String;
    }

    /**
     * Resolves a content Uri to a file path through the MediaStore DATA column; it returns null
     * for a null Uri or when the query returns no cursor.
     */
    public String getPath(Uri uri) {
        String _path;
        if (uri == null) {
            return null;
        } else {

            // Only the DATA column is requested, and only the first row is read.
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndex
                        (MediaStore.Images.Media.DATA);
                // The Uri names a single image, so the first row is the one wanted.
                cursor.moveToFirst();
                _path = cursor.getString(column_index);

                cursor.close();
                Log.d("temp_path", _path);
            } else {
                _path = null;
            }
            return _path;
        }
    }

    /**
     * Decodes an image file scaled down by a power of two so that both sides fall below a limit:
     * 1024 for codes 111, 222 and 333 (self photo, Aadhar, PAN) and 2048 for 444 and 555 (address
     * proof, cheque). It reads bounds first, then decodes with that sample size; it returns null
     * if the file cannot be decoded.
     */
    public Bitmap decodeFile3(String filePath, int flag) {
        int REQUIRED_SIZE = 0;
        Bitmap bm;
        // Decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        // A bounds-only pass fills outWidth and outHeight without allocating pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, o);

        // Only the codes 111 to 555 set a limit, so callers must pass one of them.
        if (flag == 111 || flag == 222 || flag == 333) {
            REQUIRED_SIZE = 1024;
        } else if (flag == 444 || flag == 555) {
            REQUIRED_SIZE = 2048;
        }

        // Find the correct scale value. It should be the power of 2.
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;
        // Halves until both sides are below the limit; for example, 4000 x 3000 at a limit of 1024
        // goes to 2000 x 1500 and then 1000 x 750, giving a scale of 4. Because the test is >=, an
        // image exactly 1024 wide is still halved.
        while (width_tmp >= REQUIRED_SIZE ||
                height_tmp >= REQUIRED_SIZE) {
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        // inSampleSize makes the decoder skip pixels, so the full-size image is never held in
        // memory.
        o2.inSampleSize = scale;

        bm = BitmapFactory.decodeFile(filePath, o2);
        return bm;
    }

    /**
     * Acts on both of this screen's requests; results with fewer than three entries, such as an
     * interrupted request, go to the default handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //Checking the request code of our request


        if (grantResults.length < 3) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // The indices follow the order requested: camera, read storage, then write storage; all
        // three must be granted to go on.
        boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        boolean storageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
        boolean cameraAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;



        // On full grant, the camera or gallery opens for the photo slot still held in
        // cameragalleryflag.
        switch (requestCode) {
            case CAMERA_REQUEST_CODE_ASK_PERMISSIONS:
                if((cameraAccepted ) && (storageAccepted)&&(locationAccepted)){
                    openCamera();
                }

                else {
                        // If the system suggests a rationale for any of the three, a dialog
                        // explains and re-requests; otherwise nothing more happens and the photo
                        // is not taken.
                        if ((ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) || (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) || (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) ) {
                            showMessageOKCancel("You need to allow access to both the permissions",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ActivityCompat.requestPermissions(UpdateProfileActivity.this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                                        }
                                    });
                            return;
                        }
                }
                break;

            case GALLERY_REQUEST_CODE_ASK_PERMISSIONS:
                if((cameraAccepted ) &&(storageAccepted )&&(locationAccepted)){
                    openGallery();
                }else {
                        if ( (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) ||(ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) || (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                            showMessageOKCancel("It is necessary to allow both the permissions to use these features ",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ActivityCompat.requestPermissions(UpdateProfileActivity.this,
                                                    new String[]{android.Manifest.permission.CAMERA,android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                    GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                                        }
                                    });
                            return;
                        }
                }
                break;
            default:
                // Request codes not owned by this screen go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Shows a message with OK, which runs the given listener, and Cancel, which only closes the
     * dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Routes camera and gallery results to the loaders with a per-photo code: 111 self photo, 222
     * Aadhar, 333 PAN, 444 address proof, 555 cheque. Camera results need no data, since the image
     * is already at mImageCaptureUri; gallery results need data for the picked Uri. Any exception
     * while loading is caught and shown as a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {

            // Showing the view before loading lets the loader fill a visible slot, even when the
            // profile had no image for it.
            if (requestCode == RESULT_CAMERA_PIC && resultCode == RESULT_OK) {
                self_photo_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(111);
            } else if (requestCode == RESULT_AADHAR_PIC && resultCode == RESULT_OK) {
                Adahar_Card_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(222);
            } else if (requestCode == RESULT_pan && resultCode == RESULT_OK) {
                Pan_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(333);

            } else if (requestCode == RESULT_ADDRESS_PIC && resultCode == RESULT_OK) {
                Address_proof_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(444);

            } else if (requestCode == RESULT_cheque && resultCode == RESULT_OK) {
                Cheque_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(555);

            } else if (requestCode == RESULT_GALLERY_PROFILE_IMG && resultCode == RESULT_OK && data != null) {

                // The picker returns a content Uri, which the loader turns into a file path.
                Uri uri = data.getData();
                callGalleryImageloadingFunction(111, uri);
            } else if (requestCode == RESULT_GALLERY_AADHAR_IMG && resultCode == RESULT_OK && data != null) {

                Uri uri = data.getData();
                callGalleryImageloadingFunction(222, uri);
            } else if (requestCode == RESULT_GALLERY_PAN_IMG && resultCode == RESULT_OK && data != null) {

                Uri uri = data.getData();
                callGalleryImageloadingFunction(333, uri);
            } else if (requestCode == RESULT_GALLERY_ADDRESS_IMG && resultCode == RESULT_OK && data != null) {

                Uri uri = data.getData();
                callGalleryImageloadingFunction(444, uri);
            } else if (requestCode == RESULT_GALLERY_CHEQUEE_IMG && resultCode == RESULT_OK && data != null) {

                Uri uri = data.getData();
                callGalleryImageloadingFunction(555, uri);
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "You haven't picked any Image", Toast.LENGTH_LONG).show();
            }
        }catch(Exception e)
        {
            // Decode and encode steps can throw, for example when no readable file is found; this
            // catch keeps that from ending the screen.
            Log.e(TAG, "image load failed", e);
            Toast.makeText(this, "Unable to load the image, please try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads a picked gallery image: it resolves the Uri to a path, decodes a scaled copy, shows it
     * and stores its Base64 form for the upload. Unlike the camera path, no EXIF rotation is
     * applied.
     */
    private void callGalleryImageloadingFunction(int flag, Uri uri) {
        imageViewSetFlag = flag;

        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        // The cursor is closed in the finally block below, even when decoding throws.
        Cursor cursor = this.getContentResolver().query(uri, filePathColumn, null, null, null);
        try {
        if (cursor != null) {
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // imagePath is a field, so if the cursor is null the value from an earlier load is
            // used.
            imagePath = cursor.getString(columnIndex);
        }

        // Each code has its own view and Base64 field; 111 to 333 decode with a 1024 limit and 444
        // to 555 with a 2048 limit.
        if (imageViewSetFlag == 111) {
            self_photo_imageview.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeFile3(imagePath, 111);
            self_photo_imageview.setImageBitmap(bitmap);
            // This string replaces the slot's upload value; updateprofile sends it on the next
            // update.
            base64_String_self_Photo = bitmapToBase64(bitmap);

        } else if (imageViewSetFlag == 222) {
            Adahar_Card_imageview.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeFile3(imagePath, 222);
            Adahar_Card_imageview.setImageBitmap(bitmap);
            base64_String_Adahar_Card = bitmapToBase64(bitmap);
        } else if (imageViewSetFlag == 333) {
            Pan_imageview.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeFile3(imagePath, 333);
            Pan_imageview.setImageBitmap(bitmap);
            base64_String_panImage = bitmapToBase64(bitmap);
        } else if (imageViewSetFlag == 444) {
            Address_proof_imageview.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeFile3(imagePath, 444);
            Address_proof_imageview.setImageBitmap(bitmap);
            base64_String_Address_proof = bitmapToBase64(bitmap);
        } else if (imageViewSetFlag == 555) {
            Cheque_imageview.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeFile3(imagePath, 555);
            Cheque_imageview.setImageBitmap(bitmap);
            base64_String_chequeImage = bitmapToBase64(bitmap);
        }
        System.out.println("file path "+ imagePath );

        } finally {
        // Runs whether or not the load succeeded.
        if (cursor != null) {
            cursor.close();
        }
        }
    }

    /**
     * Loads the photo the camera saved at mImageCaptureUri, rotates it upright from its EXIF
     * orientation, shows it, writes a JPEG copy to the app cache and stores its Base64 form for
     * the upload. Nothing happens when the Uri cannot be resolved to a path.
     */
    private void callCameraImageloadingFunction(int flag) {
        imageViewSetFlag = flag;
        // getPath returns null if the MediaStore row has no file path, which skips all the work
        // below.
        String _path = getPath(mImageCaptureUri);
        imagePath = _path;
        if (_path != null) {
            Log.d("filepath", imagePath + "  _path");
            ExifInterface exif = null;
            Matrix matrix = new Matrix();

            try {
                // Orientation defaults to 1 (normal) when the tag is missing; a read error leaves
                // the matrix as identity, so the image is used unrotated.
                exif = new ExifInterface(imagePath);
                // Camera apps often save pixels in sensor orientation and record the needed turn
                // in EXIF, so 90, 180 or 270 degrees is applied through the matrix.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_NORMAL:
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        Log.d("rotation", "90");
                        matrix.postRotate(90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        matrix.postRotate(180);
                        Log.d("rotation", "180");
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        matrix.postRotate(270);
                        Log.d("rotation", "270");
                        break;
                    default:
                        break;
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            Log.d("filepath", imagePath + "  _path");
            // Decodes the scaled copy first, so the rotation below works on the smaller image.
            Bitmap bitmap = decodeFile3(imagePath, imageViewSetFlag);
            // createBitmap with the matrix returns a rotated copy; with filter set to true, the
            // turn is smoothed.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (imageViewSetFlag == 111){
                self_photo_imageview.setImageBitmap(bitmap);
            }
            else if (imageViewSetFlag == 222){
                Adahar_Card_imageview.setImageBitmap(bitmap);
            }
            else if (imageViewSetFlag == 333){
                Pan_imageview.setImageBitmap(bitmap);
            }
            else if (imageViewSetFlag == 444){
                Address_proof_imageview.setImageBitmap(bitmap);
            }
            else if (imageViewSetFlag == 555){
                Cheque_imageview.setImageBitmap(bitmap);
            }
           // The cache copy is a JPEG of the bitmap now shown in the slot's view, read back
           // through its BitmapDrawable.
           File file = null;
            try {
                // Kept under getCacheDir, in a folder created on first use, with a timestamped
                // name so each capture gets its own file.
                File dir = new File(getCacheDir(), "WINFS");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file = new File(dir, "temp" + (System.currentTimeMillis()) + ".jpeg");
                if (!file.exists()) {
                    file.createNewFile();
                    Log.d("file", "create");
                }
                // Compression goes to this stream, which is then flushed and closed; an exception
                // is only printed, and the Base64 step below still runs.
                OutputStream fOutputStream = new FileOutputStream(file);
                if (imageViewSetFlag == 111) {
                    ((BitmapDrawable) (self_photo_imageview.getDrawable())).getBitmap().compress(
                            Bitmap.CompressFormat.JPEG, 100, fOutputStream);
                } else if (imageViewSetFlag == 222) {
                    ((BitmapDrawable) (Adahar_Card_imageview.getDrawable())).getBitmap().compress(
                            Bitmap.CompressFormat.JPEG, 100, fOutputStream);
                } else if (imageViewSetFlag == 333) {
                    ((BitmapDrawable) (Pan_imageview.getDrawable())).getBitmap().compress(
                            Bitmap.CompressFormat.JPEG, 100, fOutputStream);
                } else if (imageViewSetFlag == 444) {
                    ((BitmapDrawable) (Address_proof_imageview.getDrawable())).getBitmap().compress(
                            Bitmap.CompressFormat.JPEG, 100, fOutputStream);
                } else if (imageViewSetFlag == 555) {
                    ((BitmapDrawable) (Cheque_imageview.getDrawable())).getBitmap().compress(
                            Bitmap.CompressFormat.JPEG, 100, fOutputStream);
                }

                fOutputStream.flush();

                fOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After this, imagePath names the cache copy, not the MediaStore file.
            imagePath = file.getAbsolutePath();
            // The upload uses the same rotated bitmap as the view, so what the user sees is what
            // is sent.
            if (imageViewSetFlag == 111) {
                base64_String_self_Photo = bitmapToBase64(bitmap);
            } else if (imageViewSetFlag == 222) {
                base64_String_Adahar_Card = bitmapToBase64(bitmap);
            } else if (imageViewSetFlag == 333) {
                base64_String_panImage = bitmapToBase64(bitmap);
            } else if (imageViewSetFlag == 444) {
                base64_String_Address_proof= bitmapToBase64(bitmap);
            } else if (imageViewSetFlag == 555) {
                base64_String_chequeImage = bitmapToBase64(bitmap);
            }
        }
    }

    /**
     * Writes the picked date into the date field as two-digit day, two-digit month and four-digit
     * year, the layout updateprofile's substrings expect.
     */
    class onDateSetListner implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year, int month,
                              int day) {

            String dayNow = String.valueOf(day);
            // DatePicker months are zero-based, so one is added; picking 5 March 1990 gives month
            // 2, shown as "03".
            String monthNow = String.valueOf(month + 1);
            // month < 9 means a shown month of 1 to 9, which needs a leading zero; index 8
            // (September) becomes "09".
            if (month < 9) {
                monthNow = "0" + monthNow;
            }

            if (day < 10) {
                dayNow = "0" + dayNow;
            }
            // For that example, this gives "05/03/1990", which updateprofile later turns into
            // "03/05/1990" before sending.
            String dob1 = dayNow + "/" + monthNow + "/" + year;
            dob.setText(dob1);

        }
    }


}
