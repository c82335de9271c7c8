/*
 * Callbacks that report the outcome of a category request: success, failure with a reason, expired
 * session, or an error response.
 */
package com.welnezo.android.Product;

public interface ProductCatResponseListener
{
    void onProductCatResponseReceived();
    void onProductCatResponseFailed();
    void onSessionOutResponseReceived();
    void onProductCatErrorresponse();
}
