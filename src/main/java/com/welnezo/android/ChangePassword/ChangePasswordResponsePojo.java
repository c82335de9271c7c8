/*
 * Gson target for the change-password reply: it fills the ReasonCode and Reason fields from JSON
 * keys of the same names, and leaves them null when a key is absent.
 */
package com.welnezo.android.ChangePassword;

public class ChangePasswordResponsePojo {


    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    private String ReasonCode;

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    private  String Reason;
}
