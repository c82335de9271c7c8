/*
 * Callback contract for NetworkManager results, each tagged with its request's RequestType.
 */
package com.welnezo.android.Network;

public interface NetworkManagerListener {

    void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType);

    void onNetworkResponseFailed(NetworkManager.RequestType requestType);


}
