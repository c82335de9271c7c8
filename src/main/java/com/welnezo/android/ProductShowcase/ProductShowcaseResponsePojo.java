/*
 * Gson fills this from the showcase reply by matching the field names ReasonCode, ProductData and
 * Reason. ReasonCode is kept as a String, so the manager compares it with "1" and "2".
 */
package com.welnezo.android.ProductShowcase;

public  class ProductShowcaseResponsePojo {

    private String ReasonCode;

    private ProductData[] ProductData;

    private String Reason;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public ProductData[] getProductData() {
        return ProductData;
    }

    public void setProductData(ProductData[] productData) {
        this.ProductData = productData;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    @Override
    public String toString() {
        // Arrays do not override toString, so ProductData prints as the array's type and identity
        // hash, not its elements.
        return "ClassPojo [ReasonCode = " + ReasonCode + ", ProductData = " + ProductData + ", Reason = " + Reason + "]";
    }
}
