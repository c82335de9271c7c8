/*
 * Callback contract of four no-argument methods, none of which passes the implementer any response
 * value.
 */
package com.welnezo.android.ProductPurchase;

public interface ProductPurchaseFranNameResponceListener {
    void onProductPurchaseFranNameResponseReceived();

    void onProductPurchaseFranNameSessionOutResponseReceived();

    void onProductPurchaseFranNameResponseFailed();

    void onProductPurchaseFranNameErrorresponse();
}
