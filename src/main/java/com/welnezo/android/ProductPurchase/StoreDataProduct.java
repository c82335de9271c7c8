/*
 * Carries a reason code, a reason text and a list of ProductDetails entries. The list setter
 * stores the reference it is given and the getter returns that same list, so a caller who edits it
 * changes this object's data.
 */
package com.welnezo.android.ProductPurchase;

import java.util.ArrayList;

class StoreDataProduct {
    private Integer ReasonCode;
    private String Reason;
    private ArrayList<ProductDetails> ProductDetails;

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

    public ArrayList<ProductDetails> getProductDetails() {
        return ProductDetails;
    }

    public void setProductDetails(ArrayList<ProductDetails> productDetails) {
        ProductDetails = productDetails;
    }
}
