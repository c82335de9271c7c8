/*
 * Callbacks that report the outcome of a product detail request: success, failure with a reason,
 * expired session, or an error response.
 */
package com.welnezo.android.Product;

public interface ProductDetailResponseListener
{
    void onProductDetailResponseReceived();
    void onProductDetailResponseFailed();
    void onProductDetailSessionOutResponseReceived();
    void onProductDetailErrorresponse();

}
