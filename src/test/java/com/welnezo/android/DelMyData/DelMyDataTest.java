/*
 * Deletes the signed-in member's data from the drawer. It then checks the result on the server and
 * in the stored login, and checks what happens when the app is started again.
 */
package com.welnezo.android.DelMyData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.welnezo.android.AppSession;
import com.welnezo.android.Login.LoginActivity;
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
public class DelMyDataTest {

    @Test
    public void deleteMyDataRemovesTheMemberAndClearsTheStoredLogin() throws Exception {
        MainActivity home = AppSession.signIn();
        ListView drawer = home.findViewById(R.id.left_drawer_list);
        // The drawer item is clicked by position alone, with no row view; position 32 is the
        // delete entry this test depends on.
        drawer.performItemClick(null, 32, 32);
        AppSession.settle();
        assertEquals("Your personal data has been deleted", AppSession.lastToast());
        // After deleting, the app sends the user out to the home launcher, seen as a started
        // intent with the home category.
        assertTrue(AppHost.nextStarted(1000).hasCategory(android.content.Intent.CATEGORY_HOME));
        // On the server the member's name field is blanked.
        assertEquals("", Backend.str(Backend.member("WN10000001"), "MemName"));
        assertEquals("", new AppPreference(home).getUserSessionId());

        // Started again, the app asks for a login, which the server now refuses.
        AppHost.launch();
        // AppHost.launch is called directly rather than AppSession.start, so the backend is not
        // reset and the deletion stays in effect; with no stored session, the launcher opens the
        // login screen.
        Activity login = AppSession.next(LoginActivity.class);
        AppSession.type(login, R.id.login_username, AppSession.LOGIN);
        AppSession.type(login, R.id.login_password, AppSession.PASSWORD);
        login.findViewById(R.id.login_button).performClick();
        AppSession.settle();
        assertEquals("Invalid User Id or Password", AppSession.lastToast());
    }
}
