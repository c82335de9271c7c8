/*
 * Callbacks for an edit-profile outcome: success, failure, error reply or expired session, none
 * with arguments.
 */
package com.welnezo.android.UpdateProfile;

public interface EditProResponseListener {
    public void OnEditProResponseReceived();
    public void OnEditProResponseFailed();
    public void onEditProfileErrorresponse();
    public void onEditProSessionOutResponseReceived();
}
