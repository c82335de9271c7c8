/*
 * Callbacks QRCodeManager invokes, one for each QR request outcome.
 */
package com.welnezo.android.QRCode;

public interface QRCodeResponseListener {
     void onQRCodeResponseReceived();
     void onQRCodeResponseFailed();
     void onSessionOutResponseReceived();
     void onQRCodeErrorresponse();
}
