/*
 * Callbacks PayStatementManager uses to report success, a non-success reason code, session expiry
 * or a network failure.
 */
package com.welnezo.android.PaymentStatement;

public interface PayStatementResponseListener {

    void onPayStatementResponseReceived();

    void onPayStatementResponseFailed();

    void onSessionOutPayStatementResponseReceived();

    void onPayStatementErrorresponse();
}
