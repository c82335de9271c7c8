/*
 * Callbacks from the details manager for reason code 1, code 2, any other code, and network
 * failure.
 */
package com.welnezo.android.RepGenealogy;

public interface RepGeneCodeDetailsResponseListener {

    void onRepGenealogyCodeDetailsResponseReceived();

    void onRepGenealogyCodeDetailsResponseFailed();

    void onRepGenealogyCodeDetailsSessionOutResponseReceived();

    void onRepGenealogyCodeDetailsErrorresponse();
}
