/*
 * Callback contract of four no-argument methods; any result must reach the implementer by some
 * other path.
 */
package com.welnezo.android.ProductPurchase;

public interface ProductPurchaseCodeResponseListener {
    void onProductPurchaseCodeResponseReceived();

    void onProductPurchaseCodeSessionOutResponseReceived();

    void onProductPurchaseCodeResponseFailed();

    void onProductPurchaseCodeErrorresponse();
}
