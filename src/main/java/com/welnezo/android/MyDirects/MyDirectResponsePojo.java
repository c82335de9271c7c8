/*
 * Parsed directs response. Gson matches field names exactly: directData from a lowercase key,
 * ReasonCode and Reason from capitalized keys. MyDirectManager branches on ReasonCode, and the
 * activity lists directData or shows Reason.
 */
package com.welnezo.android.MyDirects;

public class MyDirectResponsePojo {
    private DirectData[] directData;

    private String ReasonCode;

    private String Reason;

    public DirectData[] getDirectData() {
        return directData;
    }

    public void setDirectData(DirectData[] directData) {
        this.directData = directData;
    }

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

    @Override
    public String toString() {
        // Prints the array reference, not its entries.
        return "ClassPojo [DirectData = " + directData + ", ReasonCode = " + ReasonCode + ", Reason = " + Reason + "]";
    }
}
