/*
 * Callbacks the manager fires for an all-codes request: success, server failure, session out,
 * network error.
 */
package com.welnezo.android.RepGenealogy;

public interface RepGenealogyResponseListener {

    public void onRepGenealogyResponseReceived();

    public void onRepGenealogyResponseFailed();

    public void onRepGenealogySessionOutResponseReceived();

    public void onRepGenealogyErrorresponse();
}
