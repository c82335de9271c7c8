/*
 * Sends a delete-my-data request for a user and routes the result to one registered listener. A
 * caller registers a listener, which also subscribes this manager to the network manager, and then
 * calls sendDelMyDataRequest. The reply reaches onNetworkResponseReceived, where it is parsed into
 * the stored response object and dispatched by reason code. The listener can then read that object
 * through the getter, for example to show its reason text.
 */
package com.welnezo.android.DelMyData;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DelMyDataManager implements NetworkManagerListener {
    private static DelMyDataManager mInstance;
    private DelMyDataResponsePojo mDelMyDataResponseObject;
    private DelMyDataResponseListener mDelMyDataResponseListener;

    /**
     * Lazily creates the shared instance on the first call and returns the same one afterwards.
     */
    public static DelMyDataManager getInstance() {
        if (mInstance == null)
            mInstance = new DelMyDataManager();
        return mInstance;
    }

    /**
     * Must come before sendDelMyDataRequest; otherwise this manager is not subscribed to network
     * replies and has no listener to notify.
     */
    public void registerDelMyDataListener(DelMyDataResponseListener mDelMyDataResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mDelMyDataResponseListener = mDelMyDataResponseListener;
    }

    public void deregisterDelMyDataListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mDelMyDataResponseListener = null;
    }

    public void sendDelMyDataRequest(Context mContext, String LoginName,String SesId) {
        Gson mGson = new Gson();
        DelMyDataRequestPojo DelMyDataRequest = new DelMyDataRequestPojo(LoginName,SesId);
        JSONObject mJsonObject = null;
        try {
            // Gson writes the fields under their Java names, LoginName and SesId. If the JSON
            // conversion throws, mJsonObject stays null when it is passed on.
            mJsonObject = new JSONObject(mGson.toJson(DelMyDataRequest));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(mContext, Request.Method.POST, NetworkManager.getInstance().getDelMyDataRequest(), mJsonObject, NetworkManager.RequestType.DELMYDATA);
    }

    public DelMyDataResponsePojo getmDelMyDataResponseObject() {
        return mDelMyDataResponseObject;
    }

    @Override
    public void onNetworkResponseReceived(String mNetworkResponse, NetworkManager.RequestType mRequestType) {
        // With no listener registered, the reply is ignored and the stored response is not
        // updated.
        if (mDelMyDataResponseListener == null)
            return;
        Gson mGson = new Gson();
        // The network manager can deliver replies for other request types, so only DELMYDATA
        // replies are parsed here.
        if (mRequestType == NetworkManager.RequestType.DELMYDATA) {
            mDelMyDataResponseObject = mGson.fromJson(mNetworkResponse, DelMyDataResponsePojo.class);
            // Gson returns null for an empty body, and in that case no callback is made.
            if (mDelMyDataResponseObject != null) {
                // Reason code "1" goes to the received callback, "2" to session-out, and any other
                // value, including null, to failed; putting the literal first keeps a null code
                // from throwing.
                if ("1".equals(mDelMyDataResponseObject.getReasonCode())) {
                    mDelMyDataResponseListener.onDelMyDataResponseReceived();
                } else if ("2".equals(mDelMyDataResponseObject.getReasonCode())){
                    mDelMyDataResponseListener.onDelMyDataResponseSessionOut();
                }else
                mDelMyDataResponseListener.onDelMyDataResponseFailed();

            }

        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // Transport failures for this request type are reported through onLoginErrorresponse.
        if (requestType == NetworkManager.RequestType.DELMYDATA) {
            mDelMyDataResponseListener.onLoginErrorresponse();
        }
    }

}
