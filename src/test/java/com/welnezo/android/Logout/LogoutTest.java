/*
 * Logs out from the home screen's exit card and checks both ends of the session: the backend drops
 * the session id and AppPreference clears the stored login. The device home screen is started in
 * place of the app, and only the user id kept for autocomplete survives.
 */
package com.welnezo.android.Logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
public class LogoutTest {

    @Test
    public void logoutEndsTheSessionAndClearsTheStoredLogin() throws Exception {
        MainActivity home = AppSession.signIn();
        AppPreference prefs = new AppPreference(home);
        // Kept before logout because the stored value is cleared to an empty string afterwards.
        String sesId = prefs.getUserSessionId();
        home.findViewById(R.id.cardview_exit).performClick();
        AppSession.settle();
        assertEquals("You have been logged out successfully", AppSession.lastToast());
        // Logout starts an intent with the HOME category, returning to the device launcher.
        Intent deviceHome = AppHost.nextStarted(1000);
        assertTrue(deviceHome.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
        assertFalse(Backend.data().getAsJsonObject("sessions").has(sesId));
        assertEquals("", prefs.getUserName());
        assertEquals("", prefs.getUserSessionId());
        assertEquals("", prefs.getUserServerName());
        // The autocomplete user id is kept, so the login field can still suggest it next time.
        assertEquals("WN10000001", prefs.getautoCompleteSuggestionUserName());
    }
}
