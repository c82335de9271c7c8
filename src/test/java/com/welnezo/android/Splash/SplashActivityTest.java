package com.welnezo.android.Splash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welnezo.android.Login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SplashActivityTest {

    @Test
    public void withoutStoredLoginOpensLogin() throws Exception {
        AppHost.launch();
        Intent next = AppHost.nextStarted(5000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
