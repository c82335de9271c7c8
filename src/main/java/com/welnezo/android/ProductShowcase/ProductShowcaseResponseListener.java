package com.welnezo.android.ProductShowcase;

/**
 * Four outcomes, each delivered without arguments: success, session out, server-side failure and
 * network error.
 */
public interface ProductShowcaseResponseListener {

    void onProductShowcaseResponseReceived();
    void onSessionOutResponseReceived();
    void onProductShowcaseResponseFailed();
    void onProductShowcaseErrorresponse();
}
