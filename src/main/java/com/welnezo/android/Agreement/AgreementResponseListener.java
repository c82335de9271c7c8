/*
 * Callbacks through which AgreementManager reports an accepted reply, a reply with an unexpected
 * code, or a failed request.
 */
package com.welnezo.android.Agreement;

public interface AgreementResponseListener
{
    void onAgreementErrorresponse();
    void onAgreementResponseReceived(String reasonCode,String reason);
    void onAgreementResponseFailed();
}
