/*
 * Runs the session check for the splash screen. SplashActivity registers as the listener and calls
 * sendSessionRequest, which POSTs the login name and session id as a SESSION request through
 * NetworkManager. When the reply comes back, Gson parses it into a SplashResponseObject kept on
 * this singleton, and ReasonCode "1" leads to onSessionResponseReceived while anything else leads
 * to onSessionResponseFailed. The listener then reads the stored object through getSplashobject.
 */
package com.welnezo.android.Splash;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashManager implements NetworkManagerListener {
    private SplashResponseListener mSplashResponseListener;
    private SplashResponseObject mSplashResponseObject;
    private Context context;

    private static SplashManager mInstance;

    /**
     * Created on first use and shared, so the stored reply and the listener survive across
     * activities.
     */
    public static SplashManager getInstance()
    {
        if(mInstance == null)
        {
            mInstance = new SplashManager();
        }
        return mInstance;
    }

    public SplashManager()
    {
    }

    public void registerSplashListener(SplashResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mSplashResponseListener = listener;
    }

    public void deregisterSplashListener()
    {
        NetworkManager.getInstance().deRegisterListener(this);
        mSplashResponseListener = null;
    }

    public SplashResponseObject getSplashobject()
    {
        return mSplashResponseObject;
    }

    /**
     * If building the JSONObject throws, jsonObject stays null and the request is still sent.
     */
    public void sendSessionRequest(Context context, String loginName,
                               String sesId) {
        JSONObject jsonObject = null;
        Gson gson = new Gson();

        SessionPostObject mSessionPostObject =  new SessionPostObject(loginName, sesId);

        try {
            jsonObject = new JSONObject(gson.toJson(mSessionPostObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getSessionRequest(), jsonObject, NetworkManager.RequestType.SESSION);

    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {
        // With no listener registered, the reply is neither parsed nor stored.
        if(mSplashResponseListener != null)
        {
            Gson gson = new Gson();
            if(type== NetworkManager.RequestType.SESSION){
                mSplashResponseObject = gson.fromJson(response, SplashResponseObject.class);
                if(mSplashResponseObject != null)
                {
                    // Only "1" counts as valid; "2", "0" or a missing code all lead to the failure
                    // callback.
                    if("1".equals(mSplashResponseObject.getReasonCode()))
                    {
                        mSplashResponseListener.onSessionResponseReceived();
                    }
                    else
                    {
                        mSplashResponseListener.onSessionResponseFailed();
                    }
                }
            }
        }
    }

    /**
     * The listener is called without a null check, so it must still be registered when a SESSION
     * failure arrives.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        if(type == NetworkManager.RequestType.SESSION){
            mSplashResponseListener.onSessionResponseFailed();
        }
    }
}
