/*
 * Sends a logout request for a user name and session id as a JSON POST through the shared
 * NetworkManager and reports the reply to one registered LogoutResponseListener. Registering the
 * listener also registers this manager with NetworkManager. The reply comes back to
 * onNetworkResponseReceived tagged LOGOUT and is parsed into a LogoutResponsePojo, which
 * getmLogoutResponseObject returns afterwards. Its reason code picks the callback.
 */
package com.welnezo.android.Logout;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LogoutManager  class to handle all the logout related requests
 */
public class LogoutManager implements NetworkManagerListener {

    /**
     * Created lazily on the first getInstance call and shared after that, together with its
     * listener and its last parsed reply.
     */
    private static LogoutManager mInstance;
    private LogoutResponseListener mLogoutResponseListener;
    private LogoutResponsePojo mLogoutResponseObject;

    public static LogoutManager getInstance() {
        if (mInstance == null) {
            mInstance = new LogoutManager();
        }
        return mInstance;
    }

    public void registerLogoutListener(LogoutResponseListener logoutResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mLogoutResponseListener = logoutResponseListener;
    }

    public void deregisterLogoutListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mLogoutResponseListener = null;
    }


    /**
     * Send api for logout
     * @param userName userName of the logged in user
     * @param sessionId sessionId of the logged in user
     */
    public void sendLogoutRequest(Context context, String userName, String sessionId) {
        Gson gson = new Gson();
        LogoutRequestPojo logoutRequestPojo = new LogoutRequestPojo(userName, sessionId);

        JSONObject jsonObject = null;

        // A JSONException is only printed. jsonObject then stays null and the request is still
        // sent.
        try {
            jsonObject = new JSONObject(gson.toJson(logoutRequestPojo));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getLogoutRequest(), jsonObject, NetworkManager.RequestType.LOGOUT);
    }


    public LogoutResponsePojo getmLogoutResponseObject() {
        return mLogoutResponseObject;
    }


    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // Replies that arrive while no listener is registered are neither parsed nor stored.
        if (this.mLogoutResponseListener != null) {
            Gson gson = new Gson();
            if (requestType == NetworkManager.RequestType.LOGOUT) {
                mLogoutResponseObject = gson.fromJson(response, LogoutResponsePojo.class);
                if (mLogoutResponseObject != null) {
                    // Code "1" calls onLogoutResponseReceived, "2" calls
                    // onLogoutResponseSessionOut, and any other code, null included, calls
                    // onLogoutResponseFailed. A null parse result makes no call.
                    if ("1".equals(mLogoutResponseObject.getReasonCode())) {
                        mLogoutResponseListener.onLogoutResponseReceived();
                    } else if ("2".equals(mLogoutResponseObject.getReasonCode())) {
                        mLogoutResponseListener.onLogoutResponseSessionOut();
                    } else {
                        mLogoutResponseListener.onLogoutResponseFailed();
                    }
                }
            }

        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.LOGOUT) {
            // A failed logout is reported through onLoginErrorresponse, the error method of
            // LogoutResponseListener.
            mLogoutResponseListener.onLoginErrorresponse();
        }
    }

}
