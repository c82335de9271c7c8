/*
 * Package-private callback contract with four no-argument methods, so only classes in this package
 * can implement it.
 */
package com.welnezo.android.ProductPurchase;

interface ProductPurchaseDistrictResponseListener {
    void onProductPurchaseDistrictResponseReceived();

    void onProductPurchaseDistrictSessionOutResponseReceived();

    void onProductPurchaseDistrictResponseFailed();

    void onProductPurchaseDistrictErrorresponse();
}
