package com.welnezo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import host.AppHost;

/** Test helpers: start the app from its launcher against a fresh stand-in backend and use it as a person would. */
public final class AppSession {

    /** A member of stubs/backend/data/members.json: agreement accepted, no welcome video. */
    public static final String LOGIN = "WN10000001", PASSWORD = "arjun123";

    private AppSession() {
    }

    /** Starts the app with no stored login and returns the login screen it opens. */
    public static Activity start() throws Exception {
        Backend.start();
        Backend.reset();
        AppHost.launch();
        return next(Activity.class);
    }

    /** From the app's start, signs in on the login screen and returns the home screen. */
    public static MainActivity signIn(String login, String password) throws Exception {
        Activity loginScreen = start();
        type(loginScreen, R.id.login_username, login);
        type(loginScreen, R.id.login_password, password);
        return click(loginScreen, R.id.login_button, MainActivity.class);
    }

    public static MainActivity signIn() throws Exception {
        return signIn(LOGIN, PASSWORD);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a view and returns the screen that the app opens then, of the given class. */
    public static <T extends Activity> T click(Activity activity, int id, Class<T> opens) throws Exception {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        return next(opens);
    }

    /** Waits for the app to open a screen, checks its class, opens it and lets its first replies arrive. */
    public static <T extends Activity> T next(Class<T> opens) throws Exception {
        Intent intent = AppHost.nextStarted(10000);
        assertNotNull("no screen opened", intent);
        if (opens != Activity.class) {
            assertEquals(opens.getName(), intent.getComponent().getClassName());
        }
        Activity screen = AppHost.open(intent);
        AppHost.settle(300);
        return opens.cast(screen);
    }

    /** Lets replies from the backend arrive. */
    public static void settle() throws InterruptedException {
        AppHost.settle(1500);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
