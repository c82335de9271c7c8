/*
 * Checks how the launch screen routes by the stored login. Nothing stored leads to login. A
 * session the stub backend accepts leads to home, with the agreement flag and video extras from
 * the server. A rejected session clears the stored user name, session id and server name, and
 * leads to the login-or-products choice. launchWith writes the preferences before each launch, so
 * the three cases run in order in one test on the same backend state.
 */
package com.welnezo.android.Splash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.MainActivity;
import com.welnezo.android.OutsideProductGalleryShowcase.LoginORProductActivity;
import com.welnezo.android.Utils.AppPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SplashActivityTest {

    /** The live session of WN10000001 in stubs/backend/data/members.json. */
    private static final String SESSION = "5E1D0C3B2A4F46A8B9C7D6E5F4A3B2C1";

    /**
     * The preferences are written before launch so the splash finds them when it starts. The
     * result is the next activity it starts.
     */
    private static Intent launchWith(String loginName, String sesId) throws Exception {
        AppPreference prefs = new AppPreference(RuntimeEnvironment.getApplication());
        prefs.setUserName(loginName);
        prefs.setUserSessionId(sesId);
        AppHost.launch();
        return AppHost.nextStarted(10000);
    }

    @Test
    public void storedSessionIsCheckedAndOpensHomeOrTheChoice() throws Exception {
        // The stub backend is started and reset here so the session check has data to answer from.
        Backend.start();
        Backend.reset();
        AppPreference prefs = new AppPreference(RuntimeEnvironment.getApplication());

        Intent next = launchWith("", "");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        next = launchWith("WN10000001", SESSION);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A", next.getStringExtra("agreementFlag"));
        assertEquals("N", next.getStringExtra("Video_TobeDisplayed"));
        assertEquals("Xq3tR7mLp2A", next.getStringExtra("Video_Id"));
        assertEquals("Welcome to Welnezo: getting started", next.getStringExtra("Video_Id_Title"));

        // The server name is set first so the last case can show that a rejected session clears it
        // too.
        prefs.setUserSereverName("Arjun Mehta");
        next = launchWith("WN10000001", "0123456789ABCDEF");
        assertEquals(LoginORProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", prefs.getUserName());
        assertEquals("", prefs.getUserSessionId());
        assertEquals("", prefs.getUserServerName());
    }
}
