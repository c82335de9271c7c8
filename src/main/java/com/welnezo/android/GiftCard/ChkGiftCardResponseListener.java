/*
 * Callbacks GiftCardManager invokes for each outcome of the gift card check request.
 */
package com.welnezo.android.GiftCard;

public interface ChkGiftCardResponseListener {

    void onChkGiftCardResponseReceived();

    void onChkGiftCardResponseFailed();

    void onChkGiftCardSessionOutResponseReceived();

    void onChkGiftCardErrorresponse();
}
