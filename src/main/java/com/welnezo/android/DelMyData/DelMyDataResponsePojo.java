/*
 * Gson fills ReasonCode and Reason from the reply's keys of the same names, and the manager
 * dispatches on ReasonCode.
 */
package com.welnezo.android.DelMyData;

public class DelMyDataResponsePojo {
    private String ReasonCode;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    private String Reason;

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }
}
