/*
 * Checks the chooser screen that appears when the app launches with a stored user name and a
 * session that has ended. The backend is started and reset, the session is written to preferences,
 * and the app is launched. The gallery and showcase buttons are each checked through the next
 * started intent, and the login button is checked last.
 */
package com.welnezo.android.OutsideProductGalleryShowcase;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.welnezo.android.AppSession;
import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.Product.ProductCatActivity;
import com.welnezo.android.ProductShowcase.ProductShowcaseActivity;
import com.welnezo.android.R;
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
public class LoginORProductActivityTest {

    @Test
    public void afterAnEndedSessionItsButtonsOpenGalleryShowcaseAndLogin() throws Exception {
        Backend.start();
        Backend.reset();
        AppPreference prefs = new AppPreference(RuntimeEnvironment.getApplication());
        prefs.setUserName("WN10000001");
        // Preferences must hold the session before AppHost.launch, because the launch is what is
        // expected to land on the chooser.
        prefs.setUserSessionId("ENDEDSESSION");
        AppHost.launch();
        Activity choice = AppSession.next(LoginORProductActivity.class);

        choice.findViewById(R.id.login_or_product_gallery_button).performClick();
        assertEquals(ProductCatActivity.class.getName(), AppHost.nextStarted(1000).getComponent().getClassName());
        choice.findViewById(R.id.login_or_product_showcase_button).performClick();
        assertEquals(ProductShowcaseActivity.class.getName(), AppHost.nextStarted(1000).getComponent().getClassName());
        AppSession.click(choice, R.id.login_or_product_login_button, LoginActivity.class);
    }
}
