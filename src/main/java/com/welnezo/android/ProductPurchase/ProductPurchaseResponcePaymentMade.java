/*
 * Holds a ReasonCode and Reason; the boxed ReasonCode is null until set, and unboxing it then
 * throws NullPointerException.
 */
package com.welnezo.android.ProductPurchase;

public class ProductPurchaseResponcePaymentMade {



    private Integer ReasonCode;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    private String Reason;

}
