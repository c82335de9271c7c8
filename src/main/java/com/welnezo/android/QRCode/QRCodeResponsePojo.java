/*
 * Parsed QR code response. ReasonCode is kept as a string and compared with "1", "0" and "2".
 * Reason holds either the QR payload or a message.
 */
package com.welnezo.android.QRCode;

import com.google.gson.annotations.Expose;

public class QRCodeResponsePojo {
    @Expose
    private String ReasonCode;
    @Expose
    private String Reason;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }
}
