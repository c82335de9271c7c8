/*
 * Holds a reason code, a reason text and two amounts kept as Strings, each behind a plain getter
 * and setter; nothing here parses, converts or validates the amounts.
 */
package com.welnezo.android.ProductPurchase;

public class RedemptionOptionValuesResponse {
    private Integer ReasonCode;
    private String Reason;
    private String RedemptionAmt;
    private String Gift_RedemptionAmt;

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

    public String getRedemptionAmt() {
        return RedemptionAmt;
    }

    public void setRedemptionAmt(String redemptionAmt) {
        RedemptionAmt = redemptionAmt;
    }

    public String getGift_RedemptionAmt() {
        return Gift_RedemptionAmt;
    }

    public void setGift_RedemptionAmt(String gift_RedemptionAmt) {
        Gift_RedemptionAmt = gift_RedemptionAmt;
    }
}
