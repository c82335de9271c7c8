/*
 * Outcomes of a franchisee lookup: success, session expiry, a non-success reason code, or network
 * failure.
 */
package com.welnezo.android.Franchisees;

public interface FranchiseeResponseListener {

    public void onFranchiseeResponseReceived() ;
    public void onSessionOutResponseReceived() ;

    public void onFranchiseeResponseFailed() ;
    public void onfranchiseeErrorresponse() ;
}
