/*
 * Callbacks for the delete-my-data outcome: success, failure, transport error, session-out.
 */
package com.welnezo.android.DelMyData;

public interface DelMyDataResponseListener {

    void onDelMyDataResponseReceived();

    void onDelMyDataResponseFailed();

    void onLoginErrorresponse();

    void onDelMyDataResponseSessionOut();
}
