/*
 * Server reply parsed by Gson; the field names must match the JSON keys, and ReasonCode stays null
 * when the key is absent.
 */
package com.welnezo.android.Feedback;

public class FeedbackResponsePojo {

    private Integer ReasonCode;
    private String Reason;


    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

}
