/*
 * Singleton that sits between the screen and NetworkManager. sendMyDirectRequest turns the user
 * name and session id into a JSON body and posts it tagged MY_DIRECTS. NetworkManager then calls
 * back here; the response is parsed and stored, and the single registered listener is told the
 * outcome. The listener reads the stored result through getMyDirectObject, so registration must
 * come before sending.
 */
package com.welnezo.android.MyDirects;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDirectManager implements NetworkManagerListener {

    private static MyDirectManager mInstance;
    private Context context;
    private MyDirectResponseListener mMyDirectResponseListener;
    private MyDirectResponsePojo myDirectResponsePojo;

    /**
     * Created on the first call and reused after that, so the stored response and listener outlive
     * any one activity.
     */
    public static MyDirectManager getInstance() {
        if (mInstance == null) {
            mInstance = new MyDirectManager();
        }
        return mInstance;
    }

    /**
     * Only one listener slot exists; registering again replaces the previous listener.
     */
    public void registerMyDirectListener(MyDirectResponseListener mHomeResponseListener) {

        NetworkManager.getInstance().registerListener(this);
        this.mMyDirectResponseListener = mHomeResponseListener;
    }

    public void deregisterMyDirectListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mMyDirectResponseListener = null;
    }

    public void sendMyDirectRequest(Context context, String username, String sessionId) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        MyDirectRequestPojo mMyDirectRequestPojo = new MyDirectRequestPojo(username, sessionId);
        // Gson uses the field names, so the body keys are LoginName and SesId; if the JSON
        // conversion throws, the request is sent with a null body.
        String jsonData = gson.toJson(mMyDirectRequestPojo);
        try {
            jsonObject = new JSONObject(jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getMyDirectsUrl(), jsonObject, NetworkManager.RequestType.MY_DIRECTS);
    }

    public MyDirectResponsePojo getMyDirectObject() {
        return myDirectResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {

        Log.d("TAG", "onNetworkResponseReceived");
        if (mMyDirectResponseListener != null) {
            Gson gson = new Gson();
            if (requestType == NetworkManager.RequestType.MY_DIRECTS) {
                // Stored before the callback so the listener can read it. A null parse result,
                // which Gson gives for an empty body, fires no callback.
                myDirectResponsePojo = gson.fromJson(response, MyDirectResponsePojo.class);
                if (myDirectResponsePojo != null) {
                    // "1" means success, "2" means an expired session, and any other code, null
                    // included, means failure.
                    if ("1".equals(myDirectResponsePojo.getReasonCode())) {
                        mMyDirectResponseListener.onMyDirectResponseReceived();
                    } else if ("2".equals(myDirectResponsePojo.getReasonCode())) {
                        mMyDirectResponseListener.onMyDirectSessionOutResponseReceived();
                    } else {
                        mMyDirectResponseListener.onMyDirectResponseFailed();
                    }
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {

        if (requestType == NetworkManager.RequestType.MY_DIRECTS) {
            mMyDirectResponseListener.onMyDirectErrorresponse();
        }
    }

}
