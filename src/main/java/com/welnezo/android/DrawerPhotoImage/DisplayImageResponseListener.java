/*
 * Callbacks for the drawer photo request: success, non-success reason code, and network error.
 */
package com.welnezo.android.DrawerPhotoImage;

public interface DisplayImageResponseListener {

    void onDisplayImageResponseReceived();

    void onDisplayImageResponseFailed();

    void onDisplayImageErrorresponse();

}
