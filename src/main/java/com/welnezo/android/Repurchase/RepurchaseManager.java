/*
 * Sends the purchase-history request and turns the server's JSON reply into one of four callbacks
 * on a single registered RepurchaseResponseListener. Requests go out through the NetworkManager
 * singleton, which reports back to this object because registerRepurchaseListener also registers
 * it there. Each REPURCHASE reply is parsed with Gson and kept in a field that activities later
 * read through getRepurchaseResponsePojo. The reason code picks the callback: 1 for success, 0 for
 * failure, 2 for an expired session.
 */
package com.welnezo.android.Repurchase;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton for getting response from Server
 */
public class RepurchaseManager implements NetworkManagerListener {
    /**
     * Created on the first getInstance call.
     */
    private static RepurchaseManager mInstance;
    /**
     * Only one listener is kept; registering another replaces the previous one.
     */
    private RepurchaseResponseListener mrepurchaseResponseListener;
    /**
     * Overwritten by each REPURCHASE reply whatever its reason code, and read by
     * RepurchaseActivity and RepurchaseActivityDetail.
     */
    private RepurchaseResponsePojo repuchaseObj;


    private RepurchaseManager() {

    }

    public static RepurchaseManager getInstance() {
        if (mInstance == null) {
            mInstance = new RepurchaseManager();
        }
        return mInstance;
    }

    /**
     * Must run before a request is sent, or the null check in onNetworkResponseReceived drops the
     * reply.
     */
    public void registerRepurchaseListener(RepurchaseResponseListener repurchaseResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mrepurchaseResponseListener = repurchaseResponseListener;

    }

    public void deregisterRepurchaseListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mrepurchaseResponseListener = null;
    }

    public RepurchaseResponsePojo getRepurchaseResponsePojo() {
        return repuchaseObj;
    }


    public void sendRepurchaseRequest(Context mContext, RepurchaseRequestPojo repurchaseRequestPojo) {
        Gson gson = new Gson();
        JSONObject jsonRequest = null;
        try {
            // The request is serialized by Gson and reparsed into a JSONObject because the network
            // call takes a JSONObject. If reparsing throws, jsonRequest stays null and is passed
            // on as is.
            jsonRequest = new JSONObject(gson.toJson(repurchaseRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("TAG", "url=" + NetworkManager.getInstance().getRepurchaseRequest());


        NetworkManager.getInstance().sendJsonObjectRequest(mContext, Request.Method.POST, NetworkManager.getInstance().getRepurchaseRequest(), jsonRequest, NetworkManager.RequestType.REPURCHASE);
    }


    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // A reply that arrives with no listener registered is dropped without being stored.
        if (mrepurchaseResponseListener == null) {
            return;
        }
        Gson gson = new Gson();
        if (requestType == NetworkManager.RequestType.REPURCHASE) {
            repuchaseObj = gson.fromJson(response, RepurchaseResponsePojo.class);

            if (repuchaseObj != null) {

                // Integer.valueOf(1).equals(...) is false for a null reason code instead of
                // throwing. A null code, or any value other than 0, 1 or 2, calls no listener
                // method.
                if (Integer.valueOf(1).equals(repuchaseObj.getReasonCode())) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : " + 1);
                    mrepurchaseResponseListener.onRepurchaseResponseReceived(repuchaseObj);
                } else if (Integer.valueOf(0).equals(repuchaseObj.getReasonCode())) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : " + 0);
                    mrepurchaseResponseListener.onRepurchaseResponseFailed();
                } else if (Integer.valueOf(2).equals(repuchaseObj.getReasonCode())) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : " + 2);
                    mrepurchaseResponseListener.onSessionOutResponse();

                }

            }
        }
    }


    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {

        mrepurchaseResponseListener.onRepurchaseErrorresponse();
        Log.d("TAG", "respNetwork==repurchase");
    }


}
