/*
 * Callbacks from Comapny_Profile_Manager for the company request: success, session out, failed
 * reason code and network error.
 */
package com.welnezo.android.CompanyProfile;

public interface CompanyResponseListener {
    void onCompanyResponseReceived();
    void onSessionOutResponseReceived();
    void onCompanyResponseFailed();
    void onCompanyErrorresponse();
}
