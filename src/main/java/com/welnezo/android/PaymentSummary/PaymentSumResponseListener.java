/*
 * Callbacks PaymentSumManager makes for a summary reply: success, failure, session-out, or no
 * reply.
 */
package com.welnezo.android.PaymentSummary;

public interface PaymentSumResponseListener{

	public void onPaymentSumesponseReceived();

	public void onPaymentSumResponseFailed();

	public void onPaymentSumSessionOutResponseReceived();

	public void onPaySumErrorresponse();

}
