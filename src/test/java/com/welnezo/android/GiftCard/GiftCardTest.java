/*
 * Registers gift cards through the two-step flow: ChkRegistrationGiftCardActivity takes a card
 * number and the server's answer decides whether Register_giftcard_Activity shows its form or
 * toasts a reason and finishes. check() runs that first step and returns the form, and pick()
 * fills a date through the DatePickerDialog each calendar icon opens. The first test fills and
 * submits the form, confirms the success dialog, then shows the same card now counts as already
 * registered. The second test shows an unknown number is refused, and that once every backend
 * session is removed the next check sends the user back to LoginActivity.
 */
package com.welnezo.android.GiftCard;

import static com.welnezo.android.AppSession.click;
import static com.welnezo.android.AppSession.lastToast;
import static com.welnezo.android.AppSession.settle;
import static com.welnezo.android.AppSession.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.welnezo.android.AppSession;
import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GiftCardTest {

    /** Taps a calendar icon and sets the date on the picker it opens. */
    private static void pick(Activity form, int icon, int year, int month, int day) {
        // The icon opens a DatePickerDialog, and getLatestDialog returns it because it is the
        // newest dialog shown. updateDate takes a zero-based month, so pick(form, icon, 1992, 4,
        // 7) enters 7 May 1992.
        form.findViewById(icon).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Opens the card-check screen from the home card, types the number and taps register,
     * returning the form screen after it settles. By the time this returns the server has
     * answered, so for a refused card the returned form is already finishing.
     */
    private static Activity check(MainActivity home, String cardNo) throws Exception {
        Activity chk = click(home, R.id.cardview_giftcard_register, ChkRegistrationGiftCardActivity.class);
        type(chk, R.id.GiftCardNumber_id, cardNo);
        Activity form = click(chk, R.id.register_giftcard_button, Register_giftcard_Activity.class);
        settle();
        return form;
    }

    @Test
    public void validCardIsRegisteredAndThenCountsAsUsed() throws Exception {
        MainActivity home = AppSession.signIn();
        Activity form = check(home, "70010002");
        // For a card the server accepts, the form layout is visible and the title shows the card
        // number.
        assertEquals(View.VISIBLE, form.findViewById(R.id.registergiftcard_lay).getVisibility());
        assertEquals("70010002", ((TextView) form.findViewById(R.id.App_Title2)).getText().toString());

        type(form, R.id.full_name_edittext_giftcard, "Kavita Rao");
        pick(form, R.id.dob_calender_image, 1992, 4, 7);
        type(form, R.id.address_edittext_giftcard, "21 Hill Road");
        type(form, R.id.city_edittext_giftcard, "Pune");
        type(form, R.id.district_edittext_giftcard, "Pune");
        ((Spinner) form.findViewById(R.id.state_type_spinner)).setSelection(7);
        type(form, R.id.pincode_edittext_giftcard, "411004");
        type(form, R.id.country_edittext_giftcard, "India");
        type(form, R.id.mobile_number_edittext_giftcard, "9876543210");
        // Month 11 is December, zero-based, so this enters 1 December 2026 as the purchase date.
        pick(form, R.id.date_Purchase_calender_image, 2026, 11, 1);
        type(form, R.id.Purchase_Amount_id_giftcard, "2600");
        // Lets the typed fields and spinner selection settle before the register button reads
        // them.
        AppHost.settle(100);
        form.findViewById(R.id.register_card_button).performClick();
        settle();

        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Giftcard No. : 70010002", ((TextView) done.findViewById(R.id.giftcard_textview)).getText().toString());
        assertEquals("Name : Kavita Rao", ((TextView) done.findViewById(R.id.Name_id_text)).getText().toString());
        assertEquals("Gift card of Rs. 2500 registered successfully",
                ((TextView) done.findViewById(R.id.reason_textview)).getText().toString());
        // Confirming the dialog finishes both the form and the check screen; the check screen is
        // reached through its static getInstance.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(100);
        assertTrue(form.isFinishing() && ChkRegistrationGiftCardActivity.getInstance().isFinishing());

        // Checking the same card again is refused by the server, so the form finishes straight
        // away after the toast.
        form = check(home, "70010002");
        assertEquals("Gift Card No. 70010002 is already registered", lastToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void unknownCardIsRefusedAndSessionOutSignsOut() throws Exception {
        MainActivity home = AppSession.signIn();
        Activity form = check(home, "12345678");
        assertEquals("Gift Card No. 12345678 does not exist", lastToast());
        assertTrue(form.isFinishing());

        // Emptying the backend's sessions object leaves the stored session id unknown, so the next
        // server call is answered as a session out.
        Backend.data().getAsJsonObject("sessions").entrySet().clear();
        Activity chk = click(home, R.id.cardview_giftcard_register, ChkRegistrationGiftCardActivity.class);
        type(chk, R.id.GiftCardNumber_id, "70010001");
        click(chk, R.id.register_giftcard_button, Register_giftcard_Activity.class);
        // Expects LoginActivity to be the next screen started once the session is gone.
        AppSession.next(LoginActivity.class);
    }
}
