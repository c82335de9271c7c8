/*
 * Callbacks through which SplashManager reports whether the saved session is valid.
 */
package com.welnezo.android.Splash;

public interface SplashResponseListener {
    void onSessionResponseReceived();
    void onSessionResponseFailed();
}
