/*
 * Callback contract with four no-argument methods, so the implementer gets no payment-made data
 * through these calls.
 */
package com.welnezo.android.ProductPurchase;

public interface ProductPurchasePaymentMadeResponseListener {
    void onProductPurchasePaymentMadeResponseReceived();

    void onProductPurchasePaymentMadeSessionOutResponseReceived();

    void onProductPurchasePaymentMadeResponseFailed();

    void onProductPurchasePaymentMadeErrorresponse();
}
