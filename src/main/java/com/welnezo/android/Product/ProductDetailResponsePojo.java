/*
 * Parsed product detail response holding a reason code and text, a list of available languages,
 * and an array of product display entries. The detail screen reads the first entry of that array.
 */
package com.welnezo.android.Product;

import java.util.ArrayList;

public class ProductDetailResponsePojo {
    private String ReasonCode;
    private ArrayList<ProductLanguages> ProductLanguages;

    private ProductDisplay[] productDisplay;
    private String Reason;

    public ProductDetailResponsePojo() {
        // Starts the language list empty, while productDisplay stays null until it is set.
        ProductLanguages = new ArrayList<ProductLanguages>();

    }

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public ArrayList<ProductLanguages> getProductLanguages() {
        return ProductLanguages;
    }
    public void setProductLanguages(ArrayList<ProductLanguages> productLanguages) {
        ProductLanguages = productLanguages;
    }

    public ProductDisplay[] getProductDisplay() {
        return productDisplay;
    }

    public void setProductDisplay(ProductDisplay[] productDisplay) {
        this.productDisplay = productDisplay;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }


    /**
     * The array field prints as its type and hash code, not as its contents.
     */
    @Override
    public String toString() {
        return "ClassPojo [ReasonCode = "+ReasonCode+", productLanguages = "+ProductLanguages+", productDisplay = "+productDisplay+", Reason = "+Reason+"]";
    }
}
