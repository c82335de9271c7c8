/*
 * Opens the company profile from its home card. It checks that the profile layout is visible once
 * the reply arrives and that the text shown matches, character for character, the profile string
 * the backend serves.
 */
package com.welnezo.android.CompanyProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.welnezo.android.AppSession;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CompanyProfileTest {

    @Test
    public void showsTheCompanyProfileText() throws Exception {
        MainActivity home = AppSession.signIn();
        Company_Profile_Activity screen = AppSession.click(home, R.id.cardview_company_profile, Company_Profile_Activity.class);
        AppSession.settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.companylayout).getVisibility());
        String text = ((TextView) screen.findViewById(R.id.company_profile_text)).getText().toString();
        // The text is compared with the backend's data rather than a literal, so a change to the
        // profile data alone does not break this check.
        assertEquals(Backend.data().get("CompanyProfile").getAsString(), text);
        // The prefix check fails if both sides are empty, a case the equality check above would
        // let through.
        assertTrue(text.startsWith("Welnezo Wellness Pvt. Ltd. was founded in 2012"));
    }
}
