/*
 * Four no-argument callbacks that report a gift card registration outcome without passing response
 * data.
 */
package com.welnezo.android.GiftCard;

public interface RegisterGiftCardResponseListener {
    public void onRegisterGiftCardResponseReceived();
    public void onRegisterGiftCardResponseFailed();

    void onRegisterGiftCardErrorresponse();

    void onRegisterGiftCardSessionOutResponseReceived();
}
