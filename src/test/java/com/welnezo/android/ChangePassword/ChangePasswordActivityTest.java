/*
 * Changes the password from the home screen card, then proves the change on the server by logging
 * in with the old password and then the new one. The screen checks that the two new entries match
 * before anything is sent. It shows the server's answer and closes only when the change succeeds.
 */
package com.welnezo.android.ChangePassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.welnezo.android.AppSession;
import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChangePasswordActivityTest {

    /**
     * Fills the three fields and taps change without waiting, so callers settle before reading any
     * reply toast.
     */
    private static void change(Activity screen, String oldPwd, String newPwd, String again) {
        AppSession.type(screen, R.id.edt_old_pass_id, oldPwd);
        AppSession.type(screen, R.id.edt_new_pass_id, newPwd);
        AppSession.type(screen, R.id.edt_reenter_new_pass_id, again);
        screen.findViewById(R.id.changePassword_button).performClick();
    }

    /**
     * Opens a new login screen directly instead of going through the launcher, so the backend is
     * not reset and the changed password stays in effect.
     */
    private static void login(String password) throws Exception {
        Activity login = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppSession.type(login, R.id.login_username, AppSession.LOGIN);
        AppSession.type(login, R.id.login_password, password);
        login.findViewById(R.id.login_button).performClick();
        AppSession.settle();
    }

    @Test
    public void theOldPasswordMustMatchAndThenOnlyTheNewOneLogsIn() throws Exception {
        MainActivity home = AppSession.signIn();
        Activity screen = AppSession.click(home, R.id.cardview_changepassword, ChangePasswordActivity.class);
        change(screen, "arjun123", "newpass1", "newpass2");
        // No settle is needed here because the mismatch is caught before any request, so the toast
        // is already shown.
        assertEquals("New and Re-Entered Password dose not match!", AppSession.lastToast());

        change(screen, "arjun999", "newpass1", "newpass1");
        AppSession.settle();
        assertEquals("Old Password is incorrect", AppSession.lastToast());
        // A wrong old password keeps the screen open for another try.
        assertFalse(screen.isFinishing());

        change(screen, "arjun123", "newpass1", "newpass1");
        AppSession.settle();
        assertEquals("Password changed successfully", AppSession.lastToast());
        assertTrue(screen.isFinishing());

        login(AppSession.PASSWORD);
        assertEquals("Invalid User Id or Password", AppSession.lastToast());
        // A successful login starts the home screen, which shows up as the next started intent.
        login("newpass1");
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted(1000).getComponent().getClassName());
    }
}
