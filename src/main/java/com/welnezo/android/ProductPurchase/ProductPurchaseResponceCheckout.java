/*
 * Package-private holder of a ReasonCode and Reason; ReasonCode is a boxed Integer, so it is null
 * until set and unboxing it then throws NullPointerException.
 */
package com.welnezo.android.ProductPurchase;

class ProductPurchaseResponceCheckout {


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
