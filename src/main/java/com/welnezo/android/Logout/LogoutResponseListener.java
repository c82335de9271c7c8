package com.welnezo.android.Logout;

/**
 * A handle to notify the registered network listener about the corresponding responses from the server
 */
public interface LogoutResponseListener {

    /**
     * "1" maps to received, "2" to session out, and anything else to failed. onLoginErrorresponse
     * reports a transport failure.
     */
    void onLogoutResponseReceived();

    void onLogoutResponseFailed();

    void onLoginErrorresponse();
    void onLogoutResponseSessionOut();
}
