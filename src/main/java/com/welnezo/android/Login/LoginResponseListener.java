package com.welnezo.android.Login;

/**
 * LoginResponseListener Interface to be implemented by the parser class to update the login status
 */
public interface LoginResponseListener {
    /**
     * Called for reason codes other than "1" and "2". onLoginErrorresponse is called when the
     * request itself fails.
     */
    void onLoginResponseFailed();

    void onLoginResponseReceived();

    void onLoginErrorresponse();
}
