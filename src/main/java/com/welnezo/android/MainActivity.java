/*
 * Runs the home screen shown after login: a grid of cards and a side drawer list that each open
 * another screen, plus a profile photo in the drawer header and the agreement, logout and
 * delete-data flows. onCreate reads the stored login name, session id and server name from
 * AppPreference and the launch extras. It then shows either the agreement dialog or the video
 * dialog, and only after that wires every card and builds the drawer list. Logout, delete-data,
 * agreement and profile-photo requests go through singleton managers, which report back through
 * this activity's listener methods. On logout or delete success, and on agreement failure, the
 * callbacks clear the stored session and leave this screen; on session expiry they hand over to
 * Utility.LoginRedirect.
 */
package com.welnezo.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.welnezo.android.Agreement.AgreementManager;
import com.welnezo.android.Agreement.AgreementResponseListener;
import com.welnezo.android.Agreement.AgreementResponsePojo;
import com.welnezo.android.AllClubId.AllClubIdActivity;
import com.welnezo.android.ChangePassword.ChangePasswordActivity;
import com.welnezo.android.CompanyProfile.Company_Profile_Activity;
import com.welnezo.android.Contact.Contact_us_Activity;
import com.welnezo.android.DelMyData.DelMyDataManager;
import com.welnezo.android.DelMyData.DelMyDataResponseListener;
import com.welnezo.android.DelMyData.DelMyDataResponsePojo;
import com.welnezo.android.DrawerPhotoImage.DisplayImageManager;
import com.welnezo.android.DrawerPhotoImage.DisplayImageResponseListener;
import com.welnezo.android.DrawerPhotoImage.DisplayImageResponsePojo;
import com.welnezo.android.FAQs.FAQActivity;
import com.welnezo.android.Feedback.FeedbackActivity;
import com.welnezo.android.Franchisees.FranchiseesActivity;
import com.welnezo.android.Genology.GenologyActivity;
import com.welnezo.android.GiftCard.ChkRegistrationGiftCardActivity;
import com.welnezo.android.GiftCardReports.GiftcardReportDateActivity;
import com.welnezo.android.LerningMgmtSyst.VideoListActivity;
import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.Logout.LogoutManager;
import com.welnezo.android.Logout.LogoutResponseListener;
import com.welnezo.android.Logout.LogoutResponsePojo;
import com.welnezo.android.MyDirects.MyDirectActivity;
import com.welnezo.android.News.NewsActivity;
import com.welnezo.android.Notification.NotificationActivity;
import com.welnezo.android.OutsideProductGalleryShowcase.YouTubePlayerView_activity;
import com.welnezo.android.PaymentStatement.PayStatementActivity;
import com.welnezo.android.PaymentSummary.PaymentSumActivity;
import com.welnezo.android.Product.ProductCatActivity;
import com.welnezo.android.ProductPurchase.ProdPurFranStateCityActivity;
import com.welnezo.android.ProductShowcase.ProductShowcaseActivity;
import com.welnezo.android.QRCode.QRActivity;
import com.welnezo.android.Registration.RegistrationFormActivity;
import com.welnezo.android.RepGenealogy.RepGenealogyActivity;
import com.welnezo.android.Repurchase.RepurchaseActivity;
import com.welnezo.android.Sales.SalesActivity;
import com.welnezo.android.Training.Training_Activity;
import com.welnezo.android.UpdateProfile.KycImageUploadActivity;
import com.welnezo.android.UpdateProfile.UpdateProfileActivity;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

import java.util.ArrayList;

/**
 * Implements four listener interfaces so the logout, delete-data, agreement and display-image
 * managers can report back here. The code registers this activity with each manager before it
 * sends that manager's request.
 */
public class MainActivity extends AppCompatActivity implements LogoutResponseListener, DelMyDataResponseListener, AgreementResponseListener, DisplayImageResponseListener {
    private final String TAG = "MainActivity";
    /**
     * Application context, set in onCreate and used for the title string and the package name in
     * the rate-app links; dialogs and intents use MainActivity.this instead.
     */
    private Context context;
    WebView mWebView;
    YouTubePlayerSupportFragment youtubeFragment;
    private final int RECOVERY_DIALOG_REQUEST = 1;

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private CharSequence mDrawerTitle;
    private NavDrawerListAdapter adapter;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private TextView AppTitleTextView2;
    private CardView card_company_profile;
    private CardView card_product_gallery;
    /**
     * Holds the first toggle while onCreate runs and the second one once onCreate finishes;
     * onConfigurationChanged forwards to whichever toggle the field holds at that moment.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    private CardView card_product_showcase;
    private CardView card_faqs;
    private CardView card_franchisees;
    private CardView card_contact_us;
    private CardView card_feedback;
    private CardView card_update_profile;
    private CardView card_registrations;
    private CardView card_genealogy;
    private CardView card_allclubids;
    private CardView card_mydirects;
    private CardView card_rep_genealogy;
    private CardView card_a_b_sales;
    private CardView card_repurchase;
    private CardView card_paysummary;
    private CardView card_paystatement;
    private CardView card_newsevents;
    private CardView card_notifications;
    private CardView card_training_seminar;
    private RelativeLayout navigationLayout;
    private LinearLayout profileLayout;
    private CardView card_exit;
    private CardView card_delete;
    AppPreference preference;
    /**
     * Display name for the drawer header, which is also appended to the last drawer item's "Log
     * Out if not" label.
     */
    private String PreferenceUserName;
    /**
     * Login name and session id, read once in onCreate and sent with every manager request from
     * this screen; openDialogForAgreement reads the login name again before using it as the dialog
     * title.
     */
    private String PreferenceLoginName;
    private String PreferenceSessionId;
    private CardView card_rate_the_app, card_rate_the_app1;
    private CardView card_changepasswd;
    private CardView card_kyc;
    private CardView card_referencelink;
    private CardView card_learnmgmtsyst;
    private CardView card_giftcard_register, card_giftcard_report;
    private ProgressBar mProgressBar;
    private String username, SessionId;
    private TextView emailText;
    /**
     * Latest response objects, each fetched from its manager inside a callback; only their reason
     * text or photo string is read here.
     */
    private LogoutResponsePojo mLogoutResponseObject;
    private DelMyDataResponsePojo mDelMyDataResponseObject;
    private AgreementResponsePojo mAgreementResponsePojo;
    private DisplayImageResponsePojo mDisplayImageResponsePojo;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    private RoundedImageView profileImage;
    /**
     * Last photo string from DisplayImageManager: "0" selects the default image, and any other
     * value is decoded as Base64.
     */
    private String SelfPhoto;
    /**
     * Launch extra read in onCreate; any value other than "A" opens the agreement dialog. The
     * parameter of the same name in onAgreementResponseReceived is a separate value.
     */
    private String agreementFlag;
    /**
     * Built once in onCreate. An item's index in this list is the position displayView switches
     * on, so the order of the add calls and the switch cases must match.
     */
    private ArrayList<NavDrawerItem> navDrawerItems;
    /**
     * Video_TobeDisplayed, Video_Id and Video_Id_Title come from the launching intent. "Y" in the
     * first opens the video dialog; the other two become its title and are passed on to
     * YouTubePlayerView_activity.
     */
    private String Video_TobeDisplayed;
    private String Video_Id;
    private String Video_Id_Title;
    private CardView card_qrcode;
    private CardView card_ProductPurchase;
    private CardView card_PurchaseHistory;

    /**
     * Runs on every return to this screen, not only the first, so the drawer photo is requested
     * again each time, for example after coming back from any screen started here. Android calls
     * onCreate before the first onResume, so PreferenceLoginName and PreferenceSessionId already
     * hold their stored values. The answer arrives through one of the three onDisplayImage
     * callbacks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DisplayImageManager.getInstance().registerDisplayImageListener(this);
        DisplayImageManager.getInstance().sendDisplayImageRequest(MainActivity.this, PreferenceLoginName, PreferenceSessionId);


    }

    /**
     * Order matters here. The preferences and extras are read before any dialog opens, because
     * both dialogs and the requests they trigger use them. Each view is found before its listener
     * is set. The drawer list is built last, and its item positions are what displayView maps to
     * screens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Left-in animation pair for entering this screen; onBackPressed uses the mirroring right
        // pair when leaving.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        context = getApplicationContext();
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        // The title views sit inside the toolbar, so they are looked up on the toolbar rather than
        // on the whole layout.
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView2 = (TextView) toolbar.findViewById(R.id.App_Title2);

        AppTitleTextView.setText(context.getString(R.string.Title_Name));
        // Makes the toolbar act as the action bar; both drawer toggles created below draw their
        // icon on it.
        setSupportActionBar(toolbar);
        // AppPreference is the same store that the logout, delete-data and agreement-failure
        // callbacks clear. Reading it here supplies the identity sent with every request from this
        // screen.
        preference = new AppPreference(this);
        PreferenceUserName = preference.getUserServerName();
        PreferenceLoginName = preference.getUserName();
        PreferenceSessionId = preference.getUserSessionId();
        navigationLayout = (RelativeLayout) findViewById(R.id.navListLayout);
        profileLayout = (LinearLayout) findViewById(R.id.profileLayout);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        profileImage = (RoundedImageView) findViewById(R.id.profileImahge);
        emailText = (TextView) findViewById(R.id.emailTextView);
        // The launching intent must supply agreementFlag, and must also supply Video_TobeDisplayed
        // when agreementFlag is "A". Both are read with getStringExtra and then called with equals
        // just below.
        agreementFlag = getIntent().getStringExtra("agreementFlag");
        Video_TobeDisplayed = getIntent().getStringExtra("Video_TobeDisplayed");
        Video_Id = getIntent().getStringExtra("Video_Id");
        Video_Id_Title = getIntent().getStringExtra("Video_Id_Title");

        // The agreement comes first. With any value other than "A", only the agreement dialog
        // opens, and the video dialog waits for its agree button. With "A", the video dialog opens
        // right away if Video_TobeDisplayed is "Y"; otherwise neither dialog opens.
        if (!agreementFlag.equals("A")) {
            openDialogForAgreement();

        } else {
            if (Video_TobeDisplayed.equals("Y")) {
                openDialogForVideo();
            }

        }
        Log.e(TAG, "Video_TobeDisplayed: " + Video_TobeDisplayed);
        // Each id must exist in activity_main. findViewById returns null for a missing id, and the
        // setOnClickListener calls below would then throw.
        card_company_profile = (CardView) findViewById(R.id.cardview_company_profile);
        card_product_gallery = (CardView) findViewById(R.id.cardview_prod_gallery);
        card_product_showcase = (CardView) findViewById(R.id.cardview_product_show);
        card_faqs = (CardView) findViewById(R.id.cardview_faq);
        card_franchisees = (CardView) findViewById(R.id.cardview_franlist);
        card_contact_us = (CardView) findViewById(R.id.cardview_contactus);
        card_feedback = (CardView) findViewById(R.id.cardview_grievence);
        card_update_profile = (CardView) findViewById(R.id.cardview_update_profile);
        card_registrations = (CardView) findViewById(R.id.cardview_registration);
        card_genealogy = (CardView) findViewById(R.id.cardview_genealogy);
        card_allclubids = (CardView) findViewById(R.id.cardview_allclubids);
        card_mydirects = (CardView) findViewById(R.id.cardview_directs);
        card_rep_genealogy = (CardView) findViewById(R.id.cardview_repgenealogy);
        card_a_b_sales = (CardView) findViewById(R.id.cardview_salesteam);
        card_repurchase = (CardView) findViewById(R.id.cardview_prodpurchase);
        card_paysummary = (CardView) findViewById(R.id.cardview_paysummary);
        card_paystatement = (CardView) findViewById(R.id.cardview_paystatement);
        card_newsevents = (CardView) findViewById(R.id.cardview_newsevent);
        card_notifications = (CardView) findViewById(R.id.cardview_notification);
        card_training_seminar = (CardView) findViewById(R.id.cardview_traning);
        card_qrcode = (CardView) findViewById(R.id.cardview_qrcode);
        card_ProductPurchase = (CardView) findViewById(R.id.cardview_prodpurchase);
        card_PurchaseHistory = (CardView) findViewById(R.id.cardview_payhistory);

        card_exit = (CardView) findViewById(R.id.cardview_exit);
        card_delete = (CardView) findViewById(R.id.cardview_delete);
        card_rate_the_app = (CardView) findViewById(R.id.cardview_ratemyapp);
        card_changepasswd = (CardView) findViewById(R.id.cardview_changepassword);
        card_kyc = (CardView) findViewById(R.id.cardview_kyc);


        card_referencelink = (CardView) findViewById(R.id.cardview_referfriend);
        card_learnmgmtsyst = (CardView) findViewById(R.id.cardview_lms);
        card_giftcard_register = (CardView) findViewById(R.id.cardview_giftcard_register);
        card_giftcard_report = (CardView) findViewById(R.id.cardview_giftcard_report);


        // Registered once here, before any card or drawer click can send a logout or delete-data
        // request. Those requests report back through the onLogout and onDelMyData callbacks.
        LogoutManager.getInstance().registerLogoutListener(this);
        DelMyDataManager.getInstance().registerDelMyDataListener(this);

        // If no server name is stored, the header keeps the text from its layout.
        if (!PreferenceUserName.isEmpty()) {
            emailText.setText(PreferenceUserName);
        }
        // A disabled view does not deliver clicks, so the header name is display-only and the
        // empty listener below never runs.
        emailText.setEnabled(false);
        emailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Tapping the header photo opens the same KYC upload screen as the KYC card and drawer
        // position 26.
        profileImage.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                Log.d("TAG", "selfPhoto clicked");
                Intent intent = new Intent(MainActivity.this, KycImageUploadActivity.class);
                startActivity(intent);

            }
        });

        profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Most cards below start one screen with no extras. The registration card adds extras, the
        // exit and delete cards send requests, and the rate card opens the store. Most cards have
        // a drawer entry in displayView that starts the same activity.
        card_referencelink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ShareRefLinkActivity.class);
                startActivity(intent);
            }
        });

        //Company_profile
        card_company_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Company_Profile_Activity.class);
                startActivity(intent);
            }
        });

        //Product_Gallery
        card_product_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ProductCatActivity.class);
                startActivity(intent);
            }
        });

        card_product_showcase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ProductShowcaseActivity.class);
                startActivity(intent);
            }
        });

        card_faqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, FAQActivity.class);
                startActivity(intent);
            }
        });

        card_franchisees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, FranchiseesActivity.class);
                startActivity(intent);
            }
        });

        card_contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Contact_us_Activity.class);
                startActivity(intent);
            }
        });

        card_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, FeedbackActivity.class);
                startActivity(intent);
            }
        });

//        Update Profile
        card_update_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "updateProfile clicked");
                Intent intent = new Intent(MainActivity.this, UpdateProfileActivity.class);
                startActivity(intent);
            }
        });

//        Registration
        card_registrations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same three extras, under the same keys, as drawer position 9, so both
                // entry points launch the registration form in the same way.
                Intent iD = new Intent(MainActivity.this, RegistrationFormActivity.class);
                iD.putExtra("memId","N.A.");
                iD.putExtra("codeNo","N.A.");
                iD.putExtra("salesType","LR");
                startActivity(iD);
            }
        });

//        Genology
        card_genealogy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, GenologyActivity.class);
                startActivity(intent);
            }
        });
        //        Direct Genealogy
        card_allclubids.setOnClickListener(new View.OnClickListener() {
            // This card opens AllClubIdActivity. The drawer entry titled Direct Genealogy, at
            // position 12, opens RepGenealogyActivity instead, the same screen as
            // card_rep_genealogy.
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, AllClubIdActivity.class);
                startActivity(intent);
            }
        });
//        MY Directs
        card_mydirects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, MyDirectActivity.class);
                startActivity(intent);
            }
        });

        card_rep_genealogy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(MainActivity.this, RepGenealogyActivity.class);
                startActivity(intent);
            }
        });
//        AB Sales Team

        card_a_b_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, SalesActivity.class);
                startActivity(intent);
            }
        });

//        Update Kyc
        card_kyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, KycImageUploadActivity.class);
                startActivity(intent);
            }
        });

        card_repurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, RepurchaseActivity.class);
                startActivity(intent);
            }
        });

        card_paysummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, PaymentSumActivity.class);
                startActivity(intent);
            }
        });

        card_paystatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, PayStatementActivity.class);
                startActivity(intent);
            }
        });
        card_newsevents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, NewsActivity.class);
                startActivity(intent);
            }
        });
        card_notifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, NotificationActivity.class);
                startActivity(intent);
            }
        });
        card_training_seminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Training_Activity.class);
                startActivity(intent);
            }
        });


        card_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout is not done locally. This only sends the request; the stored session is
                // cleared in onLogoutResponseReceived once the manager reports success.
                LogoutManager.getInstance().sendLogoutRequest(MainActivity.this, PreferenceLoginName, PreferenceSessionId);
            }
        });
        card_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the same login name and session id as the logout request. Nothing is
                // cleared locally until onDelMyDataResponseReceived runs.
                DelMyDataManager.getInstance().sendDelMyDataRequest(MainActivity.this, PreferenceLoginName, PreferenceSessionId);
            }
        });

        card_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, QRActivity.class);
                startActivity(i);
            }
        });

        card_ProductPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, ProdPurFranStateCityActivity.class);
                startActivity(i);
            }
        });
        card_PurchaseHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Purchase History opens RepurchaseActivity, the same target as drawer position 17
                // and card_repurchase.
                Intent i = new Intent(MainActivity.this, RepurchaseActivity.class);
                startActivity(i);

            }
        });

        card_rate_the_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A market link is handled by a store app when one is installed. Without one,
                // startActivity throws ActivityNotFoundException, and the catch opens the store's
                // web page for the same package id.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // To count with Play market backstack, After pressing back button,
                // to taken back to our application, we need to add following flags to intent.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }

        });

//          change password
        card_changepasswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ChangePasswordActivity.class);
                startActivity(intent);
            }
        });
        card_learnmgmtsyst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, VideoListActivity.class);
                startActivity(i);
            }
        });
        card_giftcard_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ChkRegistrationGiftCardActivity.class);
                startActivity(intent);
            }
        });
        card_giftcard_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, GiftcardReportDateActivity.class);
                startActivity(intent);
            }
        });
        mDrawerList = (ListView) findViewById(R.id.left_drawer_list);
        // ActionBarDrawerToggle ties together the the proper interactions between
        // the sliding drawer and the action bar app icon
        mDrawerToggle = new ActionBarDrawerToggle(
                this,                  /* host Activity */
                mDrawerLayout,         /* DrawerLayout object */
                toolbar,  /* nav drawer image to replace 'Up' caret */
                R.string.openDrawer,  /* "open drawer" description for accessibilityde */
                R.string.closeDrawer  /* "close drawer" description for accessibilityit */
        ) {

            // These overrides only call super, so this first toggle uses the default open and
            // close handling.
            public void onDrawerOpened(View v) {
                super.onDrawerOpened(v);
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
        };

// Set the drawer toggle as the DrawerListener
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // Sets the toolbar icon to match the drawer's current state. It is called only for this
        // first toggle.
        mDrawerToggle.syncState();
        // Positions are fixed by add order. The title-only entries, created with one argument, sit
        // at 0, 8, 15, 18, 21 and 25, and displayView does nothing for them. Inserting or removing
        // an entry shifts every later position, so displayView's cases must be renumbered at the
        // same time.
        navDrawerItems = new ArrayList<NavDrawerItem>();

        navDrawerItems.add(new NavDrawerItem("Company"));
        navDrawerItems.add(new NavDrawerItem("Company Profile", R.drawable.app_company_profile));

        navDrawerItems.add(new NavDrawerItem("Product Gallery", R.drawable.app_product_gallery));
        navDrawerItems.add(new NavDrawerItem("Product Showcase", R.drawable.app_product_show));
        navDrawerItems.add(new NavDrawerItem("F.A.Q.s", R.drawable.app_faq));
        navDrawerItems.add(new NavDrawerItem("Franchisees", R.drawable.app_franchisee_list));
        navDrawerItems.add(new NavDrawerItem("Contact Us", R.drawable.app_contact_us));
        navDrawerItems.add(new NavDrawerItem("Grievance", R.drawable.app_grievance));
        navDrawerItems.add(new NavDrawerItem("Distributor"));
        navDrawerItems.add(new NavDrawerItem("New Registrations", R.drawable.app_registration));
        navDrawerItems.add(new NavDrawerItem("Update Profile", R.drawable.app_update_profile));
        navDrawerItems.add(new NavDrawerItem("Genealogy", R.drawable.app_genealogy1));
        navDrawerItems.add(new NavDrawerItem("Direct Genealogy", R.drawable.app_repgenealogy));
        navDrawerItems.add(new NavDrawerItem("A :B Sales Team", R.drawable.app_sales_team));
        navDrawerItems.add(new NavDrawerItem("My Directs", R.drawable.app_directs1));
        navDrawerItems.add(new NavDrawerItem("Product Inventory"));
        navDrawerItems.add(new NavDrawerItem("Purchase Product", R.drawable.app_product_purchase));
        navDrawerItems.add(new NavDrawerItem("Purchase History", R.drawable.app_pay_history));
        navDrawerItems.add(new NavDrawerItem("Accounts"));
        navDrawerItems.add(new NavDrawerItem("Payment Summary", R.drawable.app_paysummary));
        navDrawerItems.add(new NavDrawerItem("Payment Statement", R.drawable.app_paymentstatement));
        navDrawerItems.add(new NavDrawerItem("Notice Board"));
        navDrawerItems.add(new NavDrawerItem("News n Events", R.drawable.app_news_events));
        navDrawerItems.add(new NavDrawerItem("Notifications", R.drawable.app_notification));
        navDrawerItems.add(new NavDrawerItem("Training & Seminars", R.drawable.app_training));
        navDrawerItems.add(new NavDrawerItem("Home"));
        navDrawerItems.add(new NavDrawerItem("KYC", R.drawable.app_kyc1));
        navDrawerItems.add(new NavDrawerItem("Change Password", R.drawable.app_change_pass));
        navDrawerItems.add(new NavDrawerItem("Refer A Friend", R.drawable.app_refer_friend));
        navDrawerItems.add(new NavDrawerItem("My QR Code", R.drawable.app_qr));
        navDrawerItems.add(new NavDrawerItem("Rate my App", R.drawable.app_rating));
        navDrawerItems.add(new NavDrawerItem("LMS",R.drawable.app_lhs1));
        navDrawerItems.add(new NavDrawerItem("Delete My Data", R.drawable.app_update_profile));


        // Built from PreferenceUserName at creation time; for example, a stored name X gives the
        // label "Log Out if not X". This entry is position 33, which sends the logout request.
        navDrawerItems.add(new NavDrawerItem("Log Out if not " + PreferenceUserName, R.drawable.app_logout));

        // The adapter draws each NavDrawerItem with the drawer_item_row layout, in list order, so
        // row index and list index are the same.
        adapter = new NavDrawerListAdapter(this,
                R.layout.drawer_item_row, navDrawerItems);
        mDrawerList.setAdapter(adapter);

        //toggle nav drawer on selecting action bar app icon/title

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                toolbar, R.string.app_name, // nav drawer open - description for
                // accessibility
                R.string.app_name // nav drawer close - description for
                // accessibility
        ) {
            // These overrides do not call super, so this toggle skips the base open and close
            // handling and only asks for the options menu to be rebuilt. The first toggle, which
            // is also registered, still runs its own handling.
            public void onDrawerClosed(View view) {
                // calling onPrepareOptionsMenu() to show action bar icons
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                // calling onPrepareOptionsMenu() to hide action bar icons
                invalidateOptionsMenu();
            }
        };

        // After this line the field holds the second toggle, and onConfigurationChanged forwards
        // to it. Both toggles remain registered as drawer listeners, so every drawer event reaches
        // both.
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        // A tap on a drawer row passes that row's position straight to displayView.
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

    }

    /**
     * Decodes the Base64 photo string with the default flags and shows it in the header.
     * Base64.decode throws IllegalArgumentException on malformed input.
     * BitmapFactory.decodeByteArray returns null for bytes it cannot read as an image, and
     * setImageBitmap(null) then leaves the view empty.
     */
    private void getdecodebase64Image(String SelfPhotoImageString) {

        byte[] decodedString = Base64.decode(SelfPhotoImageString, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(
                decodedString, 0, decodedString.length);
        profileImage.setImageBitmap(decodedByte);

    }

    /**
     * Builds a non-cancelable dialog from act_dialog_agreement_page, titled with the login name,
     * with agree and disagree buttons and a code field. Either button dismisses the dialog and
     * sends the trimmed field text as the code number, with flag "A" or "D". Because
     * setCancelable(false) blocks the back key and outside taps, one of the two buttons is the
     * only way to close it.
     */
    private void openDialogForAgreement() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.act_dialog_agreement_page, null);
        TextView title = (TextView) customView.findViewById(R.id.title_dialig_id_for_IBD_Id);
        Button submit = (Button) customView.findViewById(R.id.btn_agreement_agree_id);
        Button cancel = (Button) customView.findViewById(R.id.btn_agreement_disagree_id);
        final EditText OTP_Text = (EditText) customView.findViewById(R.id.OTP_Text);
        // Re-reads the login name into the field before showing it as the title, so
        // setAgreementStatus later sends the same name that is displayed.
        AppPreference preference = new AppPreference(MainActivity.this);
        PreferenceLoginName = preference.getUserName();
        title.setText(PreferenceLoginName);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        // Set the custom layout as alert dialog view
        builder.setView(customView);
        // Create the alert dialog
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        // Set positive/yes button click listener
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The order is dismiss, then open the video dialog, then send the agreement. The
                // video dialog is shown on agree only when Video_TobeDisplayed is "Y". The agreement
                // request runs asynchronously, so its result arrives through
                // onAgreementResponseReceived or onAgreementResponseFailed after the video dialog
                // is already up.
                dialog.dismiss();
                if ("Y".equals(Video_TobeDisplayed)) {
                    openDialogForVideo();
                }
                setAgreementStatus("A", OTP_Text.getText().toString().trim());

            }

        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disagreeing never opens the video dialog. It only sends flag "D", and the
                // outcome comes back through the agreement callbacks like an agreement does.
                dialog.dismiss();
                setAgreementStatus("D", OTP_Text.getText().toString().trim());
            }
        });

    }

    /**
     * Shows a non-cancelable dialog titled Video_Id_Title whose wired control is the play button.
     * A tap starts YouTubePlayerView_activity with the video id and title, then dismisses the
     * dialog, so the dialog is gone when this screen comes back into view.
     */
    private void openDialogForVideo() {
        Log.e(TAG, "openDialogForVideo: " + Video_TobeDisplayed);

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.videoview_dialog, null);
        ImageView play_btn = (ImageView) customView.findViewById(R.id.playVideo_Button);
        TextView title = (TextView) customView.findViewById(R.id.playVideo_Title);
        title.setText(Video_Id_Title);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setView(customView);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();

        play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, YouTubePlayerView_activity.class);
                intent.putExtra("Video_Id", Video_Id);
                intent.putExtra("Video_Id_Title", Video_Id_Title);
                startActivity(intent);
                dialog.dismiss();
            }
        });


    }

    /**
     * Forwards configuration changes to the toggle held by the field so its toolbar icon is
     * recalculated. Android calls this only for changes the activity declares it handles itself;
     * other changes recreate the activity.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Opens the screen for the selected nav drawer list item
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        /**
         * The row position is passed on unchanged, including the positions of title-only rows.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // display view for selected nav drawer item

            displayView(position);
        }
    }

    /**
     * Maps a drawer row position to an action, so the cases must match the add order in onCreate.
     * For example, "Purchase History" is the 18th item added, so it has position 17 and opens
     * RepurchaseActivity. The list holds 34 items, positions 0 to 33, and each has a case, so the
     * default branch runs only for a position outside that range.
     */
    private void displayView(int position) {
        switch (position) {

            case 1:
                Intent intent1 = new Intent(MainActivity.this, Company_Profile_Activity.class);
                startActivity(intent1);

                break;
            case 2:

                Intent intent2 = new Intent(MainActivity.this, ProductCatActivity.class);
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent(MainActivity.this, ProductShowcaseActivity.class);
                startActivity(intent3);
                break;
            case 4:
                Intent intent4 = new Intent(MainActivity.this, FAQActivity.class);
                startActivity(intent4);
                break;
            case 5:

                Intent intent5 = new Intent(MainActivity.this, FranchiseesActivity.class);
                startActivity(intent5);
                break;
            case 6:
                Intent intent6 = new Intent(MainActivity.this, Contact_us_Activity.class);
                startActivity(intent6);
                break;
            case 7:
                Intent intent7 = new Intent(MainActivity.this, FeedbackActivity.class);
                startActivity(intent7);

                break;
            // Position 0 and the other title rows (8, 15, 18, 21 and 25) reach an empty break, so
            // tapping them does nothing.
            case 0://heading
                break;
            case 9:

                Intent intentReg = new Intent(MainActivity.this, RegistrationFormActivity.class);
                intentReg.putExtra("memId","N.A.");
                intentReg.putExtra("codeNo","N.A.");
                intentReg.putExtra("salesType","LR");
                startActivity(intentReg);
                break;
            case 10:
                Intent intent9 = new Intent(MainActivity.this, UpdateProfileActivity.class);
                startActivity(intent9);
                break;
            case 11:
                Intent intent10 = new Intent(MainActivity.this, GenologyActivity.class);
                startActivity(intent10);
                break;
            case 12:


                Intent intent11 = new Intent(MainActivity.this, RepGenealogyActivity.class);
                startActivity(intent11);
                break;
            case 13:
                Intent intent12 = new Intent(MainActivity.this, SalesActivity.class);
                startActivity(intent12);
                break;
            case 14:
                Intent intent13 = new Intent(MainActivity.this, MyDirectActivity.class);
                startActivity(intent13);
                break;
            case 16:

                Intent intent14 = new Intent(MainActivity.this, ProdPurFranStateCityActivity.class);
                startActivity(intent14);
                break;
            case 17:
                Intent intent15 = new Intent(MainActivity.this, RepurchaseActivity.class);
                startActivity(intent15);
                break;
            case 19:
                Intent intent17 = new Intent(MainActivity.this, PaymentSumActivity.class);
                startActivity(intent17);
                break;
            case 20:
                Intent intent18 = new Intent(MainActivity.this, PayStatementActivity.class);
                startActivity(intent18);
                break;
            case 22:
                Intent intent20 = new Intent(MainActivity.this, NewsActivity.class);
                startActivity(intent20);
                break;
            case 23:
                Intent intent21 = new Intent(MainActivity.this, NotificationActivity.class);
                startActivity(intent21);
                break;
            case 24:
                Intent intent22 = new Intent(MainActivity.this, Training_Activity.class);
                startActivity(intent22);


                break;
            case 26:
                Intent intent19 = new Intent(MainActivity.this, KycImageUploadActivity.class);
                startActivity(intent19);
                break;
            case 8:
                break;

            case 27:
                Intent intent23 = new Intent(MainActivity.this, ChangePasswordActivity.class);
                startActivity(intent23);
                break;
            case 28:
                Intent intent24 = new Intent(MainActivity.this, ShareRefLinkActivity.class);
                startActivity(intent24);
                break;
            case 29:

                Intent intent26 = new Intent(MainActivity.this, QRActivity.class);
                startActivity(intent26);
                break;
            case 30:
                // The same store-then-web fallback as the rate card in onCreate; keep the two in
                // step when changing either.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // To count with Play market backstack, After pressing back button,
                // to taken back to our application, we need to add following flags to intent.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }


                break;
            case 18:
                break;
            case 25:
                break;
            case 31:
                Intent i = new Intent(MainActivity.this, VideoListActivity.class);
                startActivity(i);
                break;
            case 32:
                // Position 32 sends the delete-data request with the same values as the delete
                // card; clearing the session waits for onDelMyDataResponseReceived.
                DelMyDataManager.getInstance().sendDelMyDataRequest(this, PreferenceLoginName, PreferenceSessionId);
                break;
            case 33:
                // Position 33, the "Log Out if not" row, sends the same logout request as the exit
                // card.
                LogoutManager.getInstance().sendLogoutRequest(this, PreferenceLoginName, PreferenceSessionId);
                break;
            case 15:
                break;
            case 21:
                break;
            default:
                // Starts another MainActivity on top of this one.
                Intent intent99 = new Intent(MainActivity.this, MainActivity.class);
                startActivity(intent99);
                break;
        }
    }

    /**
     * Registers for the agreement callbacks and then sends the choice with the stored login name
     * and session id. Registration happens here on every call, right before the request, because
     * onCreate does not register this listener.
     */
    private void setAgreementStatus(String flag, String codeNo) {

        AgreementManager.getInstance().registerAgreementListener(this);
        AgreementManager.getInstance().sendAgreementRequest(this, PreferenceLoginName, PreferenceSessionId, flag, codeNo);

    }

    /**
     * Runs after the manager reports a successful logout. It shows the response's reason text,
     * blanks the user name, server name, photo id and session id, and writes the stored suggestion
     * name back unchanged. It then opens the device home screen in a new, cleared task and
     * finishes this activity.
     */
    @Override
    public void onLogoutResponseReceived() {
        Log.i(TAG, "onLogoutResponseReceived");
        mLogoutResponseObject = LogoutManager.getInstance().getmLogoutResponseObject();
        Toast.makeText(this, mLogoutResponseObject.getReason(), Toast.LENGTH_SHORT).show();
        AppPreference preference = new AppPreference(this);
        preference.setUserName("");
        preference.setUserSereverName("");
        preference.setSelfPhotoId("");
        preference.setUserSessionId("");
        // Reads the saved suggestion name and stores the same value again; the four keys blanked
        // above do not include it.
        String navigateSuggestions = preference.getautoCompleteSuggestionUserName();
        preference.setautoCompleteSuggestionUserName(navigateSuggestions);
        // ACTION_MAIN with CATEGORY_HOME resolves to the launcher. FLAG_ACTIVITY_CLEAR_TASK only
        // takes effect together with NEW_TASK, and finish() takes this screen off the back stack
        // so that back does not return to it.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startMain);

        finish();
    }

    /**
     * Follows the same steps as onLogoutResponseReceived but reads the delete manager's response.
     * Both callbacks must clear the same four preference keys and keep the suggestion name.
     */
    @Override
    public void onDelMyDataResponseReceived() {
        Log.i(TAG, "onDelMyDataResponseReceived");
        mDelMyDataResponseObject = DelMyDataManager.getInstance().getmDelMyDataResponseObject();
        Toast.makeText(this, mDelMyDataResponseObject.getReason(), Toast.LENGTH_SHORT).show();
        AppPreference preference = new AppPreference(this);
        preference.setUserName("");
        preference.setUserSereverName("");
        preference.setSelfPhotoId("");
        preference.setUserSessionId("");
        String navigateSuggestions = preference.getautoCompleteSuggestionUserName();
        preference.setautoCompleteSuggestionUserName(navigateSuggestions);

        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startMain);

        finish();
    }

    /**
     * A session expiry skips the local clearing done on success and hands control to
     * Utility.LoginRedirect.
     */
    @Override
    public void onDelMyDataResponseSessionOut() {
        Utility.LoginRedirect(MainActivity.this);
    }

    /**
     * After a failed logout, the stored session stays in place and this screen stays open. A null
     * response object gets the generic retry toast; otherwise the server's reason is shown.
     */
    @Override
    public void onLogoutResponseFailed() {
        Log.i(TAG, "onLogoutResponseReceived");
        mLogoutResponseObject = LogoutManager.getInstance().getmLogoutResponseObject();
        if (mLogoutResponseObject == null) {
            Toast.makeText(this, "Please Try Again", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, mLogoutResponseObject.getReason(), Toast.LENGTH_SHORT).show();
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * After a failed delete, nothing is cleared and the screen stays open. A null response object
     * gets the generic retry toast; otherwise the response's reason is shown.
     */
    @Override
    public void onDelMyDataResponseFailed() {
        Log.i(TAG, "onDelMyDataResponseReceived");
        mDelMyDataResponseObject = DelMyDataManager.getInstance().getmDelMyDataResponseObject();
        if (mDelMyDataResponseObject == null) {
            Toast.makeText(this, "Please Try Again", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, mDelMyDataResponseObject.getReason(), Toast.LENGTH_SHORT).show();
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Error callback: Utility.isInternet chooses the message, so a connected device sees "please
     * try later" and an offline one sees "No Internet Access".
     */
    @Override
    public void onLoginErrorresponse() {
        if (Utility.isInternet(MainActivity.this)) {
            Utility.showMessage(MainActivity.this, "please try later");
        } else {
            Utility.showMessage(MainActivity.this, "No Internet Access");
        }
    }

    /**
     * A logout session expiry goes straight to Utility.LoginRedirect, the same as the delete-data
     * case.
     */
    @Override
    public void onLogoutResponseSessionOut() {
        Log.i(TAG, "onLogoutResponseSessionOut");
        Utility.LoginRedirect(MainActivity.this);
    }

    /**
     * super.onBackPressed finishes the activity first. The right-hand animation pair then applies
     * to that exit, mirroring the entry animation set in onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


    /**
     * Here agreementFlag is the parameter, not the field. "2" stores the manager's response object
     * and stays on screen. "3" shows the message and then runs the failure path, which clears the
     * session and opens LoginActivity. Any other value does nothing.
     */
    @Override
    public void onAgreementResponseReceived(String agreementFlag, String message) {

        if (agreementFlag.equals("2")) {
            mAgreementResponsePojo = AgreementManager.getInstance().getAgreement();
        } else if (agreementFlag.equals("3")) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            onAgreementResponseFailed();
        }
    }

    /**
     * Runs both through the listener interface and directly from onAgreementResponseReceived when
     * the flag is "3".
     */
    @Override
    public void onAgreementResponseFailed() {
        // This clears the stored user name, server name, session id and photo id before opening
        // LoginActivity, so the login screen starts with no saved session. This method does not
        // call finish() itself: CLEAR_TASK, with NEW_TASK, removes this screen with the task.
        mAgreementResponsePojo = AgreementManager.getInstance().getAgreement();
        AppPreference preference = new AppPreference(this);
        preference.setUserName("");
        preference.setUserSereverName("");
        preference.setUserSessionId("");
        preference.setSelfPhotoId("");
        Intent i = new Intent(MainActivity.this, LoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    /**
     * Uses the same message choice as onLoginErrorresponse. It neither clears the session nor
     * leaves this screen, so the agreement dialog, once dismissed, is not shown again until
     * onCreate runs.
     */
    @Override
    public void onAgreementErrorresponse() {
        Log.i(TAG, " onCompanyErrorresponse");
        if (Utility.isInternet(MainActivity.this)) {
            Utility.showMessage(MainActivity.this, "please try later");
        } else {
            Utility.showMessage(MainActivity.this, "No Internet Access");
        }

    }

    /**
     * The photo string "0" selects the bundled default image. Any other value goes to
     * getdecodebase64Image; for example, a Base64-encoded image string becomes the header bitmap.
     */
    @Override
    public void onDisplayImageResponseReceived() {

        mDisplayImageResponsePojo = DisplayImageManager.getInstance().getDisplayImageResponse();
        SelfPhoto = mDisplayImageResponsePojo.getProfilePhoto();
        if (SelfPhoto.equals("0")) {
            profileImage.setImageResource(R.drawable.default_user_image_512);

        } else {
            getdecodebase64Image(SelfPhoto);
        }

    }

    /**
     * Stores the response's photo string in SelfPhoto but always shows the default image, so a
     * failed lookup never leaves a previously decoded photo on screen.
     */
    @Override
    public void onDisplayImageResponseFailed() {
        mDisplayImageResponsePojo = DisplayImageManager.getInstance().getDisplayImageResponse();
        SelfPhoto = mDisplayImageResponsePojo.getProfilePhoto();


        profileImage.setImageResource(R.drawable.default_user_image_512);
    }

    /**
     * Shows the default image without reading any response object and leaves SelfPhoto unchanged.
     */
    @Override
    public void onDisplayImageErrorresponse() {
        profileImage.setImageResource(R.drawable.default_user_image_512);
    }


}
