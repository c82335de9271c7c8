package com.welnezo.android.PaymentSummary;

/**
 * Callbacks for the payment detail request; PaymentSumManager picks one from the reply's numeric
 * reason code.
 */
public interface PaymentDetailResponseListener {

    void onPaymentDetailresponseReceived();

    void onPaymentDetailResponseFailed();

    void onPaymentDetailSessionOutResponseReceived();

    void onPaySumDetailErrorresponse();
}
