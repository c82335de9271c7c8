package com.welnezo.android.Login;

/**
 * Callbacks for the forgot-password request, picked by LoginManager from the reply's reason code.
 */
public interface ForgotPasswordResponseListener {

    void onForgotPasswordResponseReceived();

    void onForgotPasswordResponseFailed();

    void onForgotErrorresponse();
}
