/*
 * Callbacks that ProductManager invokes with the outcome of a product list request.
 */
package com.welnezo.android.Product;

public interface ProductResponseListener {


    void onProductResponseReceived();

    void onProductResponseFailed();

    void onProductErrorresponse();

    void onProductSessionOutResponseReceived();
}
