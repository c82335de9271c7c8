/*
 * Gson target for the product list reply. ReasonCode 1, 2 or any other value selects the success,
 * session-out or failure callback, Reason carries the server's message, and ProductData holds the
 * returned items.
 */
package com.welnezo.android.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductResponsePojo {
    private Integer ReasonCode;

    private String Reason;

    /**
     * Gson can build this class through its implicit no-argument constructor, so a reply without
     * ProductData leaves this list empty instead of null.
     */
    private List<ProductDatum> ProductData = new ArrayList<>();

    public List<ProductDatum> getProductData() {
        return ProductData;
    }

    public void setProductData(List<ProductDatum> productData) {
        ProductData = productData;
    }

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
}
