/*
 * Carries one product line for checkout: its product id, count, point value stored as text, and
 * business value stored as a nullable Float.
 */
package com.welnezo.android.ProductPurchase;

public class ProductCheckout {
    private int prodCount;
    private String prodId;
    private String prodPV;
    private Float prodBV;

    /**
     * The argument order differs from the field order: the id comes first, then the count, PV and
     * BV.
     */
    public ProductCheckout(String prodId, int prodCount, String prodPV, Float prodBV) {
        this.prodCount = prodCount;
        this.prodId = prodId;
        this.prodPV = prodPV;
        this.prodBV = prodBV;
    }

    public Float getProdBV() {
        return prodBV;
    }

    public void setProdBV(Float prodBV) {
        this.prodBV = prodBV;
    }

    public String getProdPV() {
        return prodPV;
    }

    public void setProdPV(String prodPV) {
        this.prodPV = prodPV;
    }

    public int getProdCount() {
        return prodCount;
    }

    public void setProdCount(int prodCount) {
        this.prodCount = prodCount;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }
}
