/*
 * Checks the home screen's navigation, the refer-a-friend share, the rate-the-app fallback and the
 * return to login when the session has ended. CARDS and ROWS pair each home card and each drawer
 * row with the class it should start, and assertOpens compares every started intent with that
 * entry. An empty class name stands for the market link, and a null row is a drawer heading that
 * starts nothing. The last test clears every backend session and shows both the QR screen and the
 * delete card return to LoginActivity.
 */
package com.welnezo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.ListView;
import android.widget.Spinner;

import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.QRCode.QRActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainActivityTest {

    /**
     * Rate-the-app link for the app's own package, checked by assertOpens for the empty entries.
     */
    private static final String MARKET = "market://details?id=com.welnezo.android";

    /** Each card's id and the screen it names ("" = the rate-the-app market link). */
    private static final Object[][] CARDS = {
            {R.id.cardview_company_profile, "CompanyProfile.Company_Profile_Activity"},
            {R.id.cardview_prod_gallery, "Product.ProductCatActivity"},
            {R.id.cardview_product_show, "ProductShowcase.ProductShowcaseActivity"},
            {R.id.cardview_faq, "FAQs.FAQActivity"},
            {R.id.cardview_franlist, "Franchisees.FranchiseesActivity"},
            {R.id.cardview_contactus, "Contact.Contact_us_Activity"},
            {R.id.cardview_grievence, "Feedback.FeedbackActivity"},
            {R.id.cardview_registration, "Registration.RegistrationFormActivity"},
            {R.id.cardview_update_profile, "UpdateProfile.UpdateProfileActivity"},
            {R.id.cardview_genealogy, "Genology.GenologyActivity"},
            {R.id.cardview_repgenealogy, "RepGenealogy.RepGenealogyActivity"},
            {R.id.cardview_allclubids, "AllClubId.AllClubIdActivity"},
            {R.id.cardview_salesteam, "Sales.SalesActivity"},
            {R.id.cardview_directs, "MyDirects.MyDirectActivity"},
            {R.id.cardview_prodpurchase, "ProductPurchase.ProdPurFranStateCityActivity"},
            {R.id.cardview_payhistory, "Repurchase.RepurchaseActivity"},
            {R.id.cardview_giftcard_register, "GiftCard.ChkRegistrationGiftCardActivity"},
            {R.id.cardview_giftcard_report, "GiftCardReports.GiftcardReportDateActivity"},
            {R.id.cardview_paysummary, "PaymentSummary.PaymentSumActivity"},
            {R.id.cardview_paystatement, "PaymentStatement.PayStatementActivity"},
            {R.id.cardview_newsevent, "News.NewsActivity"},
            {R.id.cardview_notification, "Notification.NotificationActivity"},
            {R.id.cardview_traning, "Training.Training_Activity"},
            {R.id.cardview_kyc, "UpdateProfile.KycImageUploadActivity"},
            {R.id.cardview_changepassword, "ChangePassword.ChangePasswordActivity"},
            {R.id.cardview_referfriend, "ShareRefLinkActivity"},
            {R.id.cardview_qrcode, "QRCode.QRActivity"},
            {R.id.cardview_ratemyapp, ""},
            {R.id.cardview_lms, "LerningMgmtSyst.VideoListActivity"},
    };

    /** The drawer's rows by position (null = a heading; 32 and 33 are delete and logout, see their tests). */
    private static final String[] ROWS = {
            null, "CompanyProfile.Company_Profile_Activity", "Product.ProductCatActivity",
            "ProductShowcase.ProductShowcaseActivity", "FAQs.FAQActivity", "Franchisees.FranchiseesActivity",
            "Contact.Contact_us_Activity", "Feedback.FeedbackActivity",
            null, "Registration.RegistrationFormActivity", "UpdateProfile.UpdateProfileActivity",
            "Genology.GenologyActivity", "RepGenealogy.RepGenealogyActivity", "Sales.SalesActivity",
            "MyDirects.MyDirectActivity",
            null, "ProductPurchase.ProdPurFranStateCityActivity", "Repurchase.RepurchaseActivity",
            null, "PaymentSummary.PaymentSumActivity", "PaymentStatement.PayStatementActivity",
            null, "News.NewsActivity", "Notification.NotificationActivity", "Training.Training_Activity",
            null, "UpdateProfile.KycImageUploadActivity", "ChangePassword.ChangePasswordActivity",
            "ShareRefLinkActivity", "QRCode.QRActivity", "", "LerningMgmtSyst.VideoListActivity",
    };

    /**
     * Fails if nothing was started. An empty expected name needs an ACTION_VIEW intent with the
     * market link as data, and any other name is appended to com.welnezo.android. and compared
     * with the started component's class, so QRCode.QRActivity must start
     * com.welnezo.android.QRCode.QRActivity.
     */
    private static void assertOpens(String expected, Intent started) {
        assertNotNull(expected, started);
        if (expected.isEmpty()) {
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(MARKET, started.getDataString());
        } else {
            assertEquals("com.welnezo.android." + expected, started.getComponent().getClassName());
        }
    }

    @Test
    public void everyCardAndDrawerRowOpensTheScreenItNames() throws Exception {
        MainActivity home = AppSession.signIn();
        // CARDS has 29 entries, and each click must start its screen within 1000 ms.
        for (Object[] card : CARDS) {
            home.findViewById((Integer) card[0]).performClick();
            assertOpens((String) card[1], AppHost.nextStarted(1000));
        }
        ListView drawer = home.findViewById(R.id.left_drawer_list);
        // ROWS lists positions 0 to 31 only; it has no rows for the all-club-ids screen or the two
        // gift card screens, which are reached by cards.
        assertEquals(34, drawer.getCount());
        // The last row carries the signed-in member's name in its label.
        assertEquals("Log Out if not Arjun Mehta", ((NavDrawerItem) drawer.getItemAtPosition(33)).getItemName());
        for (int position = 0; position < ROWS.length; position++) {
            // A null view is passed because the drawer's listener is given the position, and the
            // id is the position too.
            drawer.performItemClick(null, position, position);
            if (ROWS[position] == null) {
                // A heading row must start nothing within 50 ms.
                assertNull("heading " + position, AppHost.nextStarted(50));
            } else {
                assertOpens(ROWS[position], AppHost.nextStarted(1000));
            }
        }
        home.findViewById(R.id.cardview_registration).performClick();
        Intent registration = AppHost.nextStarted(1000);
        // The registration card passes N.A. as memId and LR as salesType in the started intent.
        assertEquals("N.A.", registration.getStringExtra("memId"));
        assertEquals("LR", registration.getStringExtra("salesType"));
    }

    @Test
    public void referAFriendSharesTheLinkAndRateTheAppFallsBackToTheWebStore() throws Exception {
        MainActivity home = AppSession.signIn();
        Activity refer = AppSession.click(home, R.id.cardview_referfriend, ShareRefLinkActivity.class);
        // The reference field starts with the signed-in user id.
        assertEquals("WN10000001", AppHost.texts(refer.findViewById(R.id.reference_id_edittext)).get(0));
        Spinner team = refer.findViewById(R.id.sales_type_spinner);
        // Selection index 1 gives the subject naming the B team.
        team.setSelection(1);
        AppHost.settle(100);
        refer.findViewById(R.id.proceed_Share_button).performClick();
        // The share is wrapped in a chooser, and the ACTION_SEND inside it is read from
        // EXTRA_INTENT.
        Intent chooser = AppHost.nextStarted(1000);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Referral Link of Id: WN10000001 For Position B Team", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://referral.example/IBD/Ibd_Join_Now_Form_RefId_Chk.php?ju8iks=WN10000001&ghy7sy6=R"));

        // WN1 is refused as a reference id by toast, and no share starts within 50 ms.
        AppSession.type(refer, R.id.reference_id_edittext, "WN1");
        refer.findViewById(R.id.proceed_Share_button).performClick();
        assertEquals("Invalid Reference Id!", AppSession.lastToast());
        assertNull(AppHost.nextStarted(50));

        // No store app: the market link cannot be opened, so the web store is (a browser handles it).
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(new ComponentName("org.example.browser", "Browser"));
        // The browser activity only accepts http VIEW intents, so the fallback to the http store
        // address is the one that resolves.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(new ComponentName("org.example.browser", "Browser"), web);
        home.findViewById(R.id.cardview_ratemyapp).performClick();
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.welnezo.android"), AppHost.nextStarted(1000).getData());
    }

    @Test
    public void aCallAnsweredSessionOutReturnsToTheLoginScreen() throws Exception {
        MainActivity home = AppSession.signIn();
        // Removing every session makes the next server call answer that the session is out.
        Backend.data().getAsJsonObject("sessions").entrySet().clear();
        QRActivity qr = AppSession.click(home, R.id.cardview_qrcode, QRActivity.class);
        AppSession.settle();
        assertEquals(LoginActivity.class.getName(), AppHost.nextStarted(1000).getComponent().getClassName());
        // The QR screen finishes after starting LoginActivity.
        assertTrue(qr.isFinishing());

        // The delete card, row 32 of the drawer, also makes a server call that leads back to
        // LoginActivity once the session is gone.
        home.findViewById(R.id.cardview_delete).performClick();
        AppSession.settle();
        assertEquals(LoginActivity.class.getName(), AppHost.nextStarted(1000).getComponent().getClassName());
    }
}
