/*
 * Callbacks that ChangePasswordManager uses to report the outcome of a change-password request to
 * a screen.
 */
package com.welnezo.android.ChangePassword;

public interface ChangePasswordResponseListener {
    public void onChangePasswordResponseReceived();
    public void onChangePasswordResponseFailed();
    public void onChangePasswordErrorresponse();
    public void onChangePasswordSessionOutResponseReceived();
}
