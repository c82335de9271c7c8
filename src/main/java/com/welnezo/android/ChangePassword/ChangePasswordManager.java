/*
 * Process-wide holder that turns a change-password form into a JSON POST and routes the reply back
 * to one listener. A caller registers a listener first, which also registers this manager with
 * NetworkManager, and then sends the request. NetworkManager calls back with either the raw body
 * or a failure, each tagged with its request type. The last parsed reply is kept so listeners can
 * fetch it with getChangePassword.
 */
package com.welnezo.android.ChangePassword;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordManager implements NetworkManagerListener {

    /**
     * Created lazily on the first getInstance call; every caller shares the same instance, along
     * with its stored listener and response.
     */
    private static ChangePasswordManager mInstance;
    private ChangePasswordResponsePojo mChangePasswordResponse;
    private ChangePasswordResponseListener mChangePasswordResponseListener;

    public static ChangePasswordManager getInstance() {
        if (mInstance == null) {
            mInstance = new ChangePasswordManager();
        }
        return mInstance;
    }

    public void registerChangePasswordListener(ChangePasswordResponseListener mChangePasswordResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        // Only one listener is held, so a later registration replaces the earlier one.
        this.mChangePasswordResponseListener = mChangePasswordResponseListener;
    }


    public void sendChangePasswordRequest(Context mContext, String loginName, String sesId, String oldPasswd, String newPasswd,
                                          String reEnteredPasswd) {
        JSONObject postParam = null;
        Gson gson = new Gson();

        ChangePasswordRequestPojo mPojo = new ChangePasswordRequestPojo(loginName, sesId, oldPasswd, newPasswd, reEnteredPasswd);
        try {
            // Gson writes the pojo's field names as keys, such as LoginName and SesId, and
            // JSONObject parses that text again to build the POST body.
            postParam = new JSONObject(gson.toJson(mPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(mContext, Request.Method.POST, NetworkManager.getInstance().getChangepasswordUrl(), postParam, NetworkManager.RequestType.CHANGEPASSWORD);
    }


    public ChangePasswordResponsePojo getChangePassword() {
        return mChangePasswordResponse;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();
        // Filtering on the request type keeps replies to other kinds of request from reaching the
        // change-password listener.
        if (requestType == NetworkManager.RequestType.CHANGEPASSWORD) {
            if (mChangePasswordResponseListener != null) {

                // The parsed reply is stored before dispatch, so getChangePassword returns it from
                // inside the callback.
                mChangePasswordResponse = gson.fromJson(response, ChangePasswordResponsePojo.class);
                if (mChangePasswordResponse != null) {
                    // Reason code "1" goes to success, "2" to session expiry, and anything else,
                    // null included, to failure; a body that Gson parses to null triggers no
                    // callback.
                    if ("1".equals(mChangePasswordResponse.getReasonCode())) {
                        mChangePasswordResponseListener.onChangePasswordResponseReceived();
                    } else if ("2".equals(mChangePasswordResponse.getReasonCode())) {
                        mChangePasswordResponseListener.onChangePasswordSessionOutResponseReceived();
                    } else {
                        mChangePasswordResponseListener.onChangePasswordResponseFailed();
                    }
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.CHANGEPASSWORD) {
            mChangePasswordResponseListener.onChangePasswordErrorresponse();
        }

    }
}
