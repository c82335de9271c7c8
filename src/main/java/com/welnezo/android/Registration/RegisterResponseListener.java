/*
 * Callbacks RegisterManager invokes for the outcome of a registration submit request.
 */
package com.welnezo.android.Registration;

public interface RegisterResponseListener {

    void onRegisterResponseReceived();
    void onRegisterResponseFailed();
    void onRegisterSessionOutResponseReceived();
    void onRegisterErrorresponse();
}
