package com.welnezo.android;

import static org.junit.Assert.assertEquals;

import com.welnezo.android.FAQs.FAQActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainActivityTest {

    @Test
    public void signInOpensHomeWhoseCardsOpenTheirScreens() throws Exception {
        MainActivity home = AppSession.signIn();
        AppSession.click(home, R.id.cardview_faq, FAQActivity.class);
    }
}
