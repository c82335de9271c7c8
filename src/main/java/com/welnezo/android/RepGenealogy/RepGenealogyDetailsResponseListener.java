/*
 * Callbacks the manager fires for a detail request: success, server failure, session out, or
 * network error.
 */
package com.welnezo.android.RepGenealogy;

public interface RepGenealogyDetailsResponseListener {

    public void onRepGenealogyDetailsResponseReceived();

    public void onRepGenealogyDetailsResponseFailed();

    public void onRepGenealogyDetailsSessionOutResponseReceived();

    public void onRepGenealogyDetailsErrorresponse();
}
