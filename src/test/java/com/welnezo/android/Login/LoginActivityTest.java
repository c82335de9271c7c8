/*
 * Exercises LoginActivity: a successful sign-in, checks on the fields before any request, a
 * refused login, and the forgot-password form. A successful login stores the session id, member
 * name, photo id, code number and the user id for autocomplete in AppPreference, and passes the
 * agreement and video details to MainActivity as intent extras. A malformed user id or password is
 * refused by toast before the server is called, while a wrong password and the forgot-password
 * checks are answered by the server. The forgot form stays open until the server accepts the user
 * id and email pair.
 */
package com.welnezo.android.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welnezo.android.AppSession;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LoginActivityTest {

    @Test
    public void signInStoresTheSessionAndOpensHomeWithTheAgreementAndVideo() throws Exception {
        MainActivity home = AppSession.signIn();
        AppPreference prefs = new AppPreference(home);
        assertEquals("WN10000001", prefs.getUserName());
        // The stored session id is a key in the backend's sessions object, and it maps to the
        // signed-in user id.
        assertEquals("WN10000001", Backend.str(Backend.data().getAsJsonObject("sessions"), prefs.getUserSessionId()));
        assertEquals("Arjun Mehta", prefs.getUserServerName());
        assertEquals(Backend.str(Backend.member("WN10000001"), "SelfPhoto"), prefs.getSelfPhotoId());
        assertEquals("1001", prefs.getCodeNoId());
        assertEquals("WN10000001", prefs.getautoCompleteSuggestionUserName());
        Intent intent = home.getIntent();
        assertEquals("A", intent.getStringExtra("agreementFlag"));
        assertEquals("N", intent.getStringExtra("Video_TobeDisplayed"));
        assertEquals("Xq3tR7mLp2A", intent.getStringExtra("Video_Id"));
        assertEquals("Welcome to Welnezo: getting started", intent.getStringExtra("Video_Id_Title"));
        // The home screen shows the server name returned at login.
        assertEquals("Arjun Mehta", ((TextView) home.findViewById(R.id.emailTextView)).getText().toString());
    }

    @Test
    public void malformedFieldsAreToastedAndARefusedLoginShowsTheServersReason() throws Exception {
        Activity login = AppSession.start();
        // An empty user id is rejected locally, so the toast is there without settling.
        login.findViewById(R.id.login_button).performClick();
        assertEquals("Invalid User Id!", AppSession.lastToast());

        AppSession.type(login, R.id.login_username, "WN10000001");
        AppSession.type(login, R.id.login_password, "abc");
        login.findViewById(R.id.login_button).performClick();
        // abc has 3 characters, under the 6 to 10 allowed for a password, so this is also caught
        // before any request.
        assertEquals("Enter Min. 6 to Max. 10 Characters of Password!", AppSession.lastToast());

        AppSession.type(login, R.id.login_password, "wrong123");
        login.findViewById(R.id.login_button).performClick();
        AppSession.settle();
        // An eight-character password passes the local check and reaches the server, whose reason
        // is toasted.
        assertEquals("Invalid User Id or Password", AppSession.lastToast());
        assertNull(AppHost.nextStarted(100));
        // No screen is started and the login button is enabled again so the user can retry.
        assertTrue(login.findViewById(R.id.login_button).isEnabled());
    }

    @Test
    public void forgotPasswordChecksUserAndEmailOnTheServer() throws Exception {
        Activity login = AppSession.start();
        AppSession.type(login, R.id.login_username, "WN10000001");
        login.findViewById(R.id.forgot_password_text).performClick();
        View form = login.findViewById(R.id.forgot_layout);
        assertEquals(View.VISIBLE, form.getVisibility());
        // The user id already typed on the login form is copied into the forgot form.
        assertEquals("WN10000001", ((TextView) login.findViewById(R.id.forgot_username)).getText().toString());

        AppSession.type(login, R.id.forgot_email, "arjun.mehta");
        login.findViewById(R.id.forgot_submit_button).performClick();
        // An email without an @ is refused locally, with no request sent.
        assertEquals("Invalid Email Id.!", AppSession.lastToast());

        AppSession.type(login, R.id.forgot_email, "priya.nair@example.com");
        login.findViewById(R.id.forgot_submit_button).performClick();
        AppSession.settle();
        assertEquals("User Id and Email Id do not match our records", AppSession.lastToast());
        // A well-formed email that belongs to another member is refused by the server, and the
        // form stays open for another try.
        assertEquals(View.VISIBLE, form.getVisibility());

        AppSession.type(login, R.id.forgot_email, "arjun.mehta@example.com");
        login.findViewById(R.id.forgot_submit_button).performClick();
        AppSession.settle();
        assertEquals("Your password has been sent to arjun.mehta@example.com", AppSession.lastToast());
        // When user id and email match, the server's message names the address and the form is
        // hidden with GONE.
        assertEquals(View.GONE, form.getVisibility());
    }
}
