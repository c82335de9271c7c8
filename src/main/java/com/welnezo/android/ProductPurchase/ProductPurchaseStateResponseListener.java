/*
 * Four no-argument callbacks, so the implementer receives no state data through these calls.
 */
package com.welnezo.android.ProductPurchase;

public interface ProductPurchaseStateResponseListener {
    void onProductPurchaseStateResponseReceived();

    void onProductPurchaseStateSessionOutResponseReceived();

    void onProductPurchaseStateResponseFailed();

    void onProductPurchaseStateErrorresponse();
}
