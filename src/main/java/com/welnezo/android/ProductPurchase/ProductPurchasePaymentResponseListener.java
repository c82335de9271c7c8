/*
 * Four no-argument callbacks, so an implementer must obtain any payment result by some other path
 * than these calls.
 */
package com.welnezo.android.ProductPurchase;

public interface ProductPurchasePaymentResponseListener {
    void onProductPurchasePaymentResponseReceived();

    void onProductPurchasePaymentSessionOutResponseReceived();

    void onProductPurchasePaymentResponseFailed();

    void onProductPurchasePaymentErrorresponse();
}
