/*
 * Callbacks for an IFSC lookup outcome: success, failure, error reply or expired session.
 */
package com.welnezo.android.UpdateProfile;

public interface IFSCResponseListener {
    public void onIFSCResponseReceived();
    public void onIFSCResponseFailed();
    public void onIFSCErrorresponse();
    public void onIFSCSessionOutResponseReceived();
}
