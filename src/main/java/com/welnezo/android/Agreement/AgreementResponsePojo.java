/*
 * Gson fills this from the agreement reply by matching field names, so the JSON keys must be
 * ReasonCode and Reason. Any missing key leaves its field null.
 */
package com.welnezo.android.Agreement;

public class AgreementResponsePojo
{
  private String ReasonCode;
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
