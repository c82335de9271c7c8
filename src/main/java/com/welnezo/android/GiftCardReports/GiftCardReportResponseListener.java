/*
 * Callbacks from GiftCardReportManager, one per reply outcome: success, server failure, network
 * error, session-out.
 */
package com.welnezo.android.GiftCardReports;

public interface GiftCardReportResponseListener {

    void onGiftCardReportResponseReceived();
    void onGiftCardReportResponseFailed();
    void onGiftCardReportErrorresponse();
    void onGiftCardReportSessionOutResponseReceived();
}
