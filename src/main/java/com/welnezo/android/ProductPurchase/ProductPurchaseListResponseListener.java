/*
 * Four no-argument callbacks; any list result must reach the implementer by some other path.
 */
package com.welnezo.android.ProductPurchase;

public interface ProductPurchaseListResponseListener {
    void onProductPurchaseListResponseReceived();

    void onProductPurchaseListSessionOutResponseReceived();

    void onProductPurchaseListResponseFailed();

    void onProductPurchaseListErrorresponse();
}
