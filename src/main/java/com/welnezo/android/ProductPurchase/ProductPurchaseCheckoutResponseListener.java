/*
 * Callback contract with four no-argument methods, so an implementer receives no response data
 * through the call itself.
 */
package com.welnezo.android.ProductPurchase;

public interface ProductPurchaseCheckoutResponseListener {
    void onProductPurchaseCheckoutResponseReceived();

    void onProductPurchaseCheckoutSessionOutResponseReceived();

    void onProductPurchaseCheckoutResponseFailed();

    void onProductPurchaseCheckoutErrorresponse();
}
