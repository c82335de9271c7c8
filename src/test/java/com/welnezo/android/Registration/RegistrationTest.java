/*
 * Drives the two-step member registration through its screens against the stub backend. The first
 * screen checks a reference id, the second takes the applicant form, and the success dialog's
 * login id and password are then used to sign in again from a fresh launch. The first test carries
 * those credentials into a new session and checks that the profile and KYC screens echo what the
 * form sent. The second test walks through an unknown reference, proceeding twice, a malformed
 * mobile, an occupied placement and an emptied session store. Both tests start from
 * AppSession.signIn and read views only after a settle call.
 */
package com.welnezo.android.Registration;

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
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.welnezo.android.AppSession;
import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;
import com.welnezo.android.UpdateProfile.KycImageUploadActivity;
import com.welnezo.android.UpdateProfile.UpdateProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RegistrationTest {

    /** Fills the applicant form as a person would: DOB through its picker, the first real state. */
    private static void fill(Activity form, String mobile) throws Exception {
        // The name set here is the one the success dialog and the later KYC screen are expected to
        // show.
        type(form, R.id.full_name_edittext, "K. Srinivasan");
        form.findViewById(R.id.dob_calender_image).performClick();
        // The calendar icon opens the picker, and getLatestDialog returns it. Pressing the
        // positive button is what reports the date to the form; updateDate alone changes only the
        // dialog. DatePicker months count from zero, so month 4 is the fifth month and later reads
        // back as 05.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1992, 4, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(form, R.id.address_edittext, "21 Hill Road");
        type(form, R.id.city_edittext, "Pune");
        type(form, R.id.district_edittext, "Pune");
        type(form, R.id.country_edittext, "India");
        ((Spinner) form.findViewById(R.id.state_type_spinner)).setSelection(7);
        type(form, R.id.mobile_number_edittext, mobile);
        AppHost.settle(100);
    }

    /**
     * Reads a view's current text as a String. It throws ClassCastException if the id is not a
     * TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Registers a new member under an existing reference, then signs in with the dialog's
     * credentials. The login id asserted is the exact one the stub backend data is expected to
     * assign next.
     */
    @Test
    public void newMemberJoinsUnderTheReferenceAndCanSignIn() throws Exception {
        MainActivity home = AppSession.signIn();
        Activity step1 = click(home, R.id.cardview_registration, RegistrationFormActivity.class);
        type(step1, R.id.reference_id_edittext, "WN10000004");
        RegistrationActivity step2 = click(step1, R.id.proceed_register_button, RegistrationActivity.class);
        // The second screen shows the sponsor found from the reference id: its name, and its
        // numeric member code rather than its WN id.
        assertEquals("Sneha Kulkarni", ((TextView) step2.findViewById(R.id.reference_id_Name)).getText().toString());
        assertEquals("1004", ((TextView) step2.findViewById(R.id.reg_sponCode)).getText().toString());

        fill(step2, "9876543210");
        step2.findViewById(R.id.register_button).performClick();
        settle();
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Name: K. Srinivasan", ((TextView) done.findViewById(R.id.name_textview)).getText().toString());
        // The dialog labels its values. Stripping the prefixes leaves the bare login and password,
        // so each prefix must match the dialog text exactly or replace leaves it in and the later
        // sign-in fails.
        String login = ((TextView) done.findViewById(R.id.login_id_text)).getText().toString().replace("LoginId: ", "");
        String pwd = ((TextView) done.findViewById(R.id.password_text)).getText().toString().replace("Password: ", "");
        assertEquals("WN10000008", login);
        // Confirming the dialog must finish both registration screens, leaving home on top.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(100);
        assertTrue(step1.isFinishing() && step2.isFinishing());

        // Sign out, start the app again and sign in as the new member.
        home.findViewById(R.id.cardview_exit).performClick();
        // Exit is expected to start the launcher, an intent with CATEGORY_HOME, rather than
        // another screen of the app.
        assertTrue(AppHost.nextStarted(5000).hasCategory(Intent.CATEGORY_HOME));
        AppHost.launch();
        // A fresh launch after exit must land on the login screen, not home.
        Activity loginScreen = AppSession.next(LoginActivity.class);
        type(loginScreen, R.id.login_username, login);
        type(loginScreen, R.id.login_password, pwd);
        MainActivity newHome = click(loginScreen, R.id.login_button, MainActivity.class);

        // Profile and KYC open with what the form sent, KYC still empty.
        UpdateProfileActivity profile = click(newHome, R.id.cardview_update_profile, UpdateProfileActivity.class);
        settle();
        // The picker's zero-based month 4 appears here as 05, in dd/MM/yyyy order.
        assertEquals(List.of("07/05/1992", "21 Hill Road", "Pune", "India"), List.of(text(profile, R.id.Dob),
                text(profile, R.id.Address), text(profile, R.id.Dist), text(profile, R.id.Country_edittext_id)));
        // Finishing the profile screen returns to newHome, so the KYC card can be clicked from it.
        profile.finish();
        KycImageUploadActivity kyc = click(newHome, R.id.cardview_kyc, KycImageUploadActivity.class);
        settle();
        // KYC done reads No and PAN is empty because the form sent no KYC data.
        assertEquals(List.of("K. Srinivasan", "No", ""), List.of(text(kyc, R.id.FullName), text(kyc, R.id.KYCDone), text(kyc, R.id.PAN)));
    }

    /**
     * Exercises the refusals in order; each step relies on step1 and step2 still being open from
     * the one before.
     */
    @Test
    public void refusalsSlipsAndSessionOut() throws Exception {
        Activity step1 = click(AppSession.signIn(), R.id.cardview_registration, RegistrationFormActivity.class);
        type(step1, R.id.reference_id_edittext, "WN19999999");
        step1.findViewById(R.id.proceed_register_button).performClick();
        settle();
        assertEquals("Reference Id WN19999999 is not a member", lastToast());

        // Going back and proceeding again must not list the states twice.
        type(step1, R.id.reference_id_edittext, "WN10000001");
        click(step1, R.id.proceed_register_button, RegistrationActivity.class).finish();
        Activity step2 = click(step1, R.id.proceed_register_button, RegistrationActivity.class);
        // Twelve is the expected count after two proceeds. If the states were appended on every
        // open, the count would grow instead.
        assertEquals(12, ((Spinner) step2.findViewById(R.id.state_type_spinner)).getAdapter().getCount());

        fill(step2, "98765abcde");
        step2.findViewById(R.id.register_button).performClick();
        // The toast is read without settling, so the mobile check must answer before any server
        // call.
        assertEquals("Invalid  Mobile No.!", lastToast());

        type(step2, R.id.mobile_number_edittext, "9876543210");
        step2.findViewById(R.id.register_button).performClick();
        settle();
        // In the stub data WN10000001's left placement is already filled, so the server refuses
        // the otherwise valid form.
        assertEquals("The left place under WN10000001 is already taken", lastToast());

        // Emptying the stub backend's sessions map ends the current session, so the next register
        // is expected to land on LoginActivity.
        Backend.data().getAsJsonObject("sessions").entrySet().clear();
        click(step2, R.id.register_button, LoginActivity.class);
    }
}
