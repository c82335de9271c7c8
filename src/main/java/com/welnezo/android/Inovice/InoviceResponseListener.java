/*
 * Callbacks InoviceManager uses to report an invoice reply: success, failure, session timeout or
 * transport error.
 */
package com.welnezo.android.Inovice;

public interface InoviceResponseListener {
	
	public void onInoviceResponseReceived(InoviceResponsePojo inoviceResponsePojo);

	public void onInoviceResponseFailed();

	void onSessionOutResponse();

	void onInvoiceErrorresponse();

}
