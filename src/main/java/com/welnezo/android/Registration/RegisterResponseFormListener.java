/*
 * Package-private callbacks for the registration form request, one for each outcome
 * RegisterManager tells apart.
 */
package com.welnezo.android.Registration;

interface RegisterResponseFormListener {
    void onRegisterFormResponseReceived();
    void onRegisterFormResponseFailed();
    void onRegisterFormSessionOutResponseReceived();
    void onRegisterFormErrorresponse();
}
