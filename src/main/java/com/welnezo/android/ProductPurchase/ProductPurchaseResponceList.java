/*
 * Holds a ReasonCode, Reason and a list of ProductDetails entries; the boxed ReasonCode and the
 * list are null until set.
 */
package com.welnezo.android.ProductPurchase;

import java.util.ArrayList;

public class ProductPurchaseResponceList {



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
    private ArrayList<ProductDetails> ProductDetails;

    /**
     * Returns the stored list itself, so a caller that edits it edits this response; it is null
     * until setProductDetails is called.
     */
    public ArrayList<com.welnezo.android.ProductPurchase.ProductDetails> getProductDetails() {
        return ProductDetails;
    }

    public void setProductDetails(ArrayList<com.welnezo.android.ProductPurchase.ProductDetails> ProductDetails) {
        this.ProductDetails = ProductDetails;
    }


}
