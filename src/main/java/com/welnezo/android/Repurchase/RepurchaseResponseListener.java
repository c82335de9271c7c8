/*
 * Callbacks for a repurchase request: one receives the parsed response, the others report failure,
 * an error response or a session-out response.
 */
package com.welnezo.android.Repurchase;

public interface   RepurchaseResponseListener {
    public  void  onRepurchaseResponseReceived(RepurchaseResponsePojo Obj);
    public  void onRepurchaseResponseFailed();
    public void onRepurchaseErrorresponse();
    public void onSessionOutResponse();
}
