/*
 * Callbacks VideoManager uses to report a list request's outcome: success, server failure, session
 * end, network error.
 */
package com.welnezo.android.LerningMgmtSyst;

public interface VideoListResponseListener {
    void onVideoListresponseReceived();

    void onVideoListResponseFailed();

    void onVideoListSessionOutResponseReceived();

    void onVideoListErrorresponse();
}
