/*
 * Callbacks for profile and KYC-image fetches: success, unknown reason code, transport error and
 * session timeout.
 */
package com.welnezo.android.UpdateProfile;

public interface ProfileResponseListener {

    public  void onProfileResponseReceived();
    public  void onProfileResponseFailed();
    public void onProfileErrorresponse();
    public void onProfileSessionOutResponseReceived();
}
