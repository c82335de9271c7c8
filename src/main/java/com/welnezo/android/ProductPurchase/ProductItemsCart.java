/*
 * Holds a product id and quantity for one cart entry; only the id has accessors.
 */
package com.welnezo.android.ProductPurchase;

class ProductItemsCart {
    private String ProdId;
    private int prodQty;

    public String getProdId() {
        return ProdId;
    }

    public void setProdId(String prodId) {
        ProdId = prodId;
    }
}
