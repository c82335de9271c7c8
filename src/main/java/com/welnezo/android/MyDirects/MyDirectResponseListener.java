/*
 * Callbacks MyDirectManager makes per outcome: success, failure code, session expiry, network
 * error.
 */
package com.welnezo.android.MyDirects;

public interface MyDirectResponseListener {

    public void onMyDirectResponseReceived();

    public void onMyDirectResponseFailed();

    public void onMyDirectSessionOutResponseReceived();

    public void onMyDirectErrorresponse();
}
