/*
 * Process-wide singleton that sends the news request and turns the reply into listener callbacks.
 * sendNewsRequest serializes the login name and session id with Gson and posts them through
 * NetworkManager tagged NEWS. onNetworkResponseReceived ignores other request types, parses the
 * body into a NewsResponsePojo held in mNewsobject and dispatches on its reason code. The activity
 * then reads that stored result through getNewsobject during the callback.
 */
package com.welnezo.android.News;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsManager implements NetworkManagerListener {

    private static NewsManager mInstance;
    /**
     * Latest parsed reply; it is replaced on each NEWS response and is null before the first one.
     */
    private NewsResponsePojo mNewsobject;
    private Context context;
    private NewsResponseListener mNewsResponseListener;

    public static NewsManager getInstance() {
        if (mInstance == null) {
            mInstance = new NewsManager();
        }
        return mInstance;
    }

    /**
     * Also subscribes this manager to NetworkManager so that it receives responses; a later call
     * replaces the earlier listener.
     */
    public void registerNewsListener(NewsResponseListener mNewsResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mNewsResponseListener = mNewsResponseListener;
    }

    public void deregisterNewsListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mNewsResponseListener = null;
    }

    public void sendNewsRequest(final Context context, String Name, String SesId) {
        Gson gson = new Gson();
        NewsRequestPojo mNewsRequestPojo = new NewsRequestPojo(Name, SesId);
        JSONObject jsonObject = null;
        try {
            // The Gson output is rebuilt as a JSONObject for sendJsonObjectRequest; its keys are
            // the pojo field names, SesId and LoginName.
            jsonObject = new JSONObject(gson.toJson(mNewsRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest
                (context, Request.Method.POST, NetworkManager.getInstance().getNewsRequest(),
                        jsonObject, NetworkManager.RequestType.NEWS);

    }

    public NewsResponsePojo getNewsobject() {
        return mNewsobject;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {
        // With no listener registered, the response is dropped without being parsed.
        if (mNewsResponseListener != null) {
            final Gson gson = new Gson();
            if (type == NetworkManager.RequestType.NEWS) {
                mNewsobject = gson.fromJson(response, NewsResponsePojo.class);
                if (mNewsobject != null) {
                    // Example: ReasonCode 1 leads to success and 2 to session-out; any other
                    // value, including a missing one that parses as null, takes the failure path.
                    if(Integer.valueOf(1).equals(mNewsobject.getReasonCode()))
                        mNewsResponseListener.onNewsResponseReceived();

                    else if(Integer.valueOf(2).equals(mNewsobject.getReasonCode()))
                        mNewsResponseListener.onNewsSessionOutResponseReceived();

                    else
                        mNewsResponseListener.onNewsResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        if (type == NetworkManager.RequestType.NEWS) {
            mNewsResponseListener.onNewsErrorresponse();
        }
    }
}
