/*
 * Declares four no-argument callbacks, so implementers must fetch any result data from elsewhere.
 */
package com.welnezo.android.ProductPurchase;

public interface RedemptionOptionValuesResponseListener {

    void onRedemptionOptionValuesResponseReceived();
    void onRedemptionOptionValuesResponseFailed();
    void onRedemptionOptionValuesErrorresponse();
    void onRedemptionOptionValuesSessionOutResponseReceived();

}
