/*
 * FAQ callbacks: success, other failure codes, ended session, and network error.
 */
package com.welnezo.android.FAQs;

public interface FAQResponseListener  {

    void onFAQresponseReceived();

    void onFAQResponseFailed();

    void onSessionOutResponseReceived();

    void onFAQErrorresponse();


}
