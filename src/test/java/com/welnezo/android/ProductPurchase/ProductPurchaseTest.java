/*
 * Tests product purchase end to end against the backend. The member picks a franchisee and an IBD,
 * chooses a redemption, gift-voucher or no-redemption list, fills a cart, and pays with an OTP
 * that the backend stores on the cart. The helpers row, rowText and tap find a product's row by
 * its id after forcing the RecyclerView to lay out every row, and otp reads the OTP from the
 * backend's single cart. Besides screens and toasts, the tests read Backend.data() to check stock,
 * balances and carts, and change it to make the server refuse.
 */
package com.welnezo.android.ProductPurchase;

import static com.welnezo.android.AppSession.click;
import static com.welnezo.android.AppSession.lastToast;
import static com.welnezo.android.AppSession.settle;
import static com.welnezo.android.AppSession.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welnezo.android.AppSession;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;
import com.welnezo.android.Repurchase.RepurchaseActivity;
import com.welnezo.android.Repurchase.RepurchaseActivityDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.time.LocalDate;
import java.util.List;

import backend.Backend;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProductPurchaseTest {

    @Test
    public void purchaseFromHomeCardIsPaidAndReturnsHome() throws Exception {
        MainActivity home = AppSession.signIn();
        ProdPurFranStateCityActivity fran = click(home, R.id.cardview_prodpurchase, ProdPurFranStateCityActivity.class);
        settle();
        // The franchisee form opens filled in with Maharashtra, Pune, the franchisee and the
        // signed-in member's id.
        assertTrue(AppHost.texts(fran.getWindow().getDecorView()).containsAll(
                List.of("Maharashtra", "Pune", "Pune Wellness Point", "FR1101", "WN10000001", "1001")));
        OptionMenuActivity options = click(fran, R.id.submit_button, OptionMenuActivity.class);
        settle();
        // The redemption balance of 1500 and the gift-voucher balance of 300 are shown with the
        // rupee sign and no decimals.
        assertEquals("₹1500", text(options, R.id.option_RedemptionId));
        assertEquals("₹300", text(options, R.id.option_GiftVoucherRedemptionId));

        ProductListActivity list = click(options, R.id.option_RedemptionId, ProductListActivity.class);
        settle();
        assertEquals("Req. To Fran. Id.: FR1101", text(list, R.id.App_Title));
        tap(list, "P101", R.id.button_add_id);
        tap(list, "P101", R.id.button_add_id);
        // Two adds give two units. At 400.00 each the cart totals 800.00, and 1500 − 800 leaves
        // 700.00 of redemption.
        assertEquals("2", rowText(list, "P101", R.id.edt_qty_value_id));
        assertEquals("700.00", text(list, R.id.txtRedemptionvalueId));
        assertEquals("800.00", text(list, R.id.txtTotalCartAmountvalueid));
        // Points show as an integer and business value as a double, hence 40 and 600.0.
        assertEquals("40", text(list, R.id.totpv));
        assertEquals("600.0", text(list, R.id.totbv));
        // K201's kit-details button opens the products inside that kit.
        row(list, "K201").findViewById(R.id.kitDetails_Id).performClick();
        KitDetailsActivity kit = AppSession.next(KitDetailsActivity.class);
        assertTrue(AppHost.texts(kit.getWindow().getDecorView()).containsAll(List.of("P102", "Tulsi Drops 30ml", "Amla Candy 200g")));

        PaymentPurchaseActivity pay = click(list, R.id.proceed_Button_ID, PaymentPurchaseActivity.class);
        settle();
        assertEquals("800.00", text(pay, R.id.Total_amt_id));
        assertEquals("800.00", text(pay, R.id.redemption_amt_id));
        // The whole 800.00 is covered by redemption, so 0.00 is left to pay.
        assertEquals("0.00", text(pay, R.id.payable_amt_id));
        assertEquals("Arjun Mehta", text(pay, R.id.Edt_Bill_Name_id));
        assertEquals("HDFC Bank", text(pay, R.id.fran_Bank_Name_id));
        ((Spinner) pay.findViewById(R.id.mode_of_Payment_spinner_id)).setSelection(1);
        settle();
        // otp() takes the OTP from the backend's stored cart.
        type(pay, R.id.Edt_OTP_id, otp());
        pay.findViewById(R.id.Make_Payment_id).performClick();
        // The button is disabled at once on click, before the payment response arrives.
        assertFalse(pay.findViewById(R.id.Make_Payment_id).isEnabled());
        Intent back = AppHost.nextStarted(10000);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP returns to the existing home screen, which is then checked to be
        // still alive.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(home.isFinishing());
        assertEquals("Order PO1001 placed: 800.00 (redeemed 800.00, to pay 0.00)", lastToast());
        JsonObject data = Backend.data();
        // After payment the franchisee's P101 stock is 18, the redemption balance is 1500 − 800 =
        // 700, and no cart is left.
        assertEquals(18, data.getAsJsonArray("purchaseFranchisees").get(0).getAsJsonObject().getAsJsonObject("Stock").get("P101").getAsInt());
        assertEquals(700, data.getAsJsonObject("purchaseBalances").getAsJsonObject("WN10000001").get("R").getAsInt());
        assertEquals(0, data.getAsJsonObject("purchaseCarts").size());

        // The paid order is today's not processed purchase in the purchase history.
        RepurchaseActivityDetail history = click(click(home, R.id.cardview_payhistory, RepurchaseActivity.class), R.id.btnSubmit, RepurchaseActivityDetail.class);
        history.findViewById(R.id.txt_req_not_process_id).performClick();
        AppHost.settle(100);
        // The history row holds today's date as formatted by Backend.MDY, the franchisee and the
        // amount 800.
        assertTrue(AppHost.texts(history.findViewById(R.id.listView2)).containsAll(List.of(LocalDate.now().format(Backend.MDY), "FR1101", "800")));
    }

    @Test
    public void listKeepsBalanceAndStockRulesOnSearchedRowsAndTotalsOfTheServerCart() throws Exception {
        // This is the same member as in the first test, with 1500 redemption and 300 gift-voucher
        // balance.
        OptionMenuActivity options = optionsFor("WN10000001");
        ProductListActivity gift = click(options, R.id.option_GiftVoucherRedemptionId, ProductListActivity.class);
        settle();
        tap(gift, "P101", R.id.button_add_id);
        // One P101 at 400.00 exceeds the 300 gift-voucher balance, so the add is refused and the
        // quantity stays 0.
        assertEquals("Insufficient Redemption/Gift vocher Balance", lastToast());
        assertEquals("0", rowText(gift, "P101", R.id.edt_qty_value_id));
        // Back returns to the options screen, which stays open for the next list.
        gift.onBackPressed();

        ProductListActivity list = click(options, R.id.option_WithoutRedemptionId, ProductListActivity.class);
        settle();
        assertEquals("Out of Stock", rowText(list, "P104", R.id.txt_Product_Fran_Stock__ValueID));
        // Adding an out-of-stock product leaves its quantity at 0.
        tap(list, "P104", R.id.button_add_id);
        assertEquals("0", rowText(list, "P104", R.id.edt_qty_value_id));
        // After a search the in-stock row sits where the full list has the out-of-stock one.
        SearchView search = (SearchView) ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_items).getActionView();
        // The false argument sets the query text without submitting it, and the list filters to
        // the tulsi row from the text alone.
        search.setQuery("tulsi", false);
        // Six adds stop at five units.
        for (int i = 0; i < 6; i++) {
            tap(list, "P102", R.id.button_add_id);
        }
        assertEquals("5", rowText(list, "P102", R.id.edt_qty_value_id));
        tap(list, "P102", R.id.button_sub_id);
        tap(list, "P102", R.id.button_sub_id);
        tap(list, "P102", R.id.button_sub_id);
        // Three subtractions take 5 down to 2.
        assertEquals("2", rowText(list, "P102", R.id.edt_qty_value_id));
        // Two units at 150.00 each make 300.00.
        assertEquals("300.00", text(list, R.id.amt_id));
        PaymentPurchaseActivity pay = click(list, R.id.proceed_Button_ID, PaymentPurchaseActivity.class);
        settle();
        // Without redemption the OTP field is hidden and the whole 300.00 is payable.
        assertEquals(View.GONE, pay.findViewById(R.id.Edt_OTP_id).getVisibility());
        assertEquals("300.00", text(pay, R.id.payable_amt_id));
        // Backing out of payment and the list without paying keeps the cart on the server.
        pay.onBackPressed();
        list.onBackPressed();

        ProductListActivity again = click(options, R.id.option_WithoutRedemptionId, ProductListActivity.class);
        settle();
        // The reopened list restores the cart from the server. With 2 units at 8 points, 110.0
        // business value and 150.00 each, the totals are 16, 220.0 and 300.00.
        assertEquals("2", rowText(again, "P102", R.id.edt_qty_value_id));
        assertEquals("16", text(again, R.id.totpv));
        assertEquals("220.0", text(again, R.id.totbv));
        assertEquals("300.00", text(again, R.id.amt_id));
    }

    @Test
    public void refusedRequestsShowTheServerReasonAndSessionOutGoesToLogin() throws Exception {
        MainActivity home = AppSession.signIn();
        ProdPurFranStateCityActivity fran = click(home, R.id.cardview_prodpurchase, ProdPurFranStateCityActivity.class);
        settle();
        // An unknown IBD id makes the options screen show the server's reason and close.
        type(fran, R.id.edt_ibdId, "WN99999999");
        OptionMenuActivity refused = click(fran, R.id.submit_button, OptionMenuActivity.class);
        settle();
        assertEquals("No IBD found with Id WN99999999", lastToast());
        assertTrue(refused.isFinishing());

        // The id is typed in lower case and is still found; its bill name later reads Rahul Verma.
        type(fran, R.id.edt_ibdId, "wn10000003");
        OptionMenuActivity options = click(fran, R.id.submit_button, OptionMenuActivity.class);
        settle();
        ProductListActivity list = click(options, R.id.option_RedemptionId, ProductListActivity.class);
        settle();
        tap(list, "P103", R.id.button_add_id);
        JsonObject stock = Backend.data().getAsJsonArray("purchaseFranchisees").get(0).getAsJsonObject().getAsJsonObject("Stock");
        // Stock drops to 0 after P103 is already in the cart, so proceeding is refused at the
        // server's stock check.
        stock.addProperty("P103", 0); // sold out meanwhile
        list.findViewById(R.id.proceed_Button_ID).performClick();
        settle();
        assertEquals("Only 0 of Neem Face Wash 100ml left at this franchisee", lastToast());
        // No screen starts within 300 ms after the refusal.
        assertNull(AppHost.nextStarted(300));
        // Stock is restored so the same cart can proceed.
        stock.addProperty("P103", 12);
        PaymentPurchaseActivity pay = click(list, R.id.proceed_Button_ID, PaymentPurchaseActivity.class);
        settle();
        assertEquals("Rahul Verma", text(pay, R.id.Edt_Bill_Name_id));
        ((Spinner) pay.findViewById(R.id.mode_of_Payment_spinner_id)).setSelection(1);
        settle();
        // A wrong OTP is refused, and the payment screen stays open with its button enabled again
        // for another try.
        type(pay, R.id.Edt_OTP_id, "12345");
        pay.findViewById(R.id.Make_Payment_id).performClick();
        settle();
        assertEquals("Invalid OTP", lastToast());
        assertFalse(pay.isFinishing());
        assertTrue(pay.findViewById(R.id.Make_Payment_id).isEnabled());

        // Clearing every backend session makes the next payment request come back as session
        // expired, which sends the app to login.
        Backend.data().getAsJsonObject("sessions").entrySet().clear();
        type(pay, R.id.Edt_OTP_id, otp());
        pay.findViewById(R.id.Make_Payment_id).performClick();
        assertEquals("com.welnezo.android.Login.LoginActivity", AppHost.nextStarted(10000).getComponent().getClassName());
        assertEquals(Backend.SESSION_EXPIRED, lastToast());
    }

    /**
     * Signs in, opens the franchisee form, enters the IBD id and waits for the options screen to
     * load.
     */
    private static OptionMenuActivity optionsFor(String ibdId) throws Exception {
        ProdPurFranStateCityActivity fran = click(AppSession.signIn(), R.id.cardview_prodpurchase, ProdPurFranStateCityActivity.class);
        settle();
        type(fran, R.id.edt_ibdId, ibdId);
        OptionMenuActivity options = click(fran, R.id.submit_button, OptionMenuActivity.class);
        settle();
        return options;
    }

    /** The OTP the stand-in sent to the buyer's phone with the payment details. */
    private static String otp() {
        JsonObject carts = Backend.data().getAsJsonObject("purchaseCarts");
        // Takes the first key of purchaseCarts, so it expects exactly one cart; with none, next()
        // throws NoSuchElementException.
        return carts.getAsJsonObject(carts.keySet().iterator().next()).get("OTP").getAsString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays out every row of the product list and returns the one showing this product. */
    private static View row(Activity list, String productId) {
        RecyclerView rows = list.findViewById(R.id.recyclerViewList_Id);
        // An exact size of 720 × 20000 pixels is tall enough here for the RecyclerView to bind
        // every product row as a child, so rows below the screen can be found.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 20000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // contentEquals compares the id String with the TextView's CharSequence without
            // converting it.
            if (productId.contentEquals(((TextView) row.findViewById(R.id.txt_Product_ID)).getText())) {
                return row;
            }
        }
        // Throwing AssertionError reports a missing row as a test failure.
        throw new AssertionError("no row for " + productId);
    }

    private static String rowText(Activity list, String productId, int id) {
        return ((TextView) row(list, productId).findViewById(id)).getText().toString();
    }

    private static void tap(Activity list, String productId, int button) {
        row(list, productId).findViewById(button).performClick();
    }
}
