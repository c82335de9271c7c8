/*
 * Sends the franchisee lookup as a JSON POST through the shared NetworkManager and routes the
 * reply to a single registered FranchiseeResponseListener. The manager hooks into NetworkManager
 * callbacks only on registration, so a caller must register before sending. On a reply tagged
 * FRANCHISEE, it parses the body into a FranchiseeResponsePojo, keeps it in mFranchiseeobject and
 * picks a listener callback from its reason code. The listener then reads the parsed object back
 * through getFrancheeseobject.
 */
package com.welnezo.android.Franchisees;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FranchiseeManager implements NetworkManagerListener {

    private static FranchiseeManager mInstance;
    private FranchiseeResponseListener mFranchiseeResponseListener;
    private Context context;
    private FranchiseeResponsePojo mFranchiseeobject;

    /**
     * Lazily creates one shared instance on the first call.
     */
    public static FranchiseeManager getInstance() {

        if (mInstance == null) {
            mInstance = new FranchiseeManager();
        }
        return mInstance;
    }

    public void registerFranchiseeListener(FranchiseeResponseListener franchiseeResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mFranchiseeResponseListener = franchiseeResponseListener;
    }

    public void deregisterFranchiseeListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mFranchiseeResponseListener = null;
    }

    public void sendFranchiseeRequest(Context context,String username,String coutnry, String state , String Sessionid)
    {
        Gson gson = new Gson() ;
        FranchiseeRequestPojo mfranchiseeResponse = new FranchiseeRequestPojo(username,coutnry,state,Sessionid) ;


        JSONObject franchisee = null ;

        try {
            // Gson turns the request object into a JSON string keyed by its field names, and that
            // string is reparsed into the JSONObject that NetworkManager takes. If this throws,
            // the trace is printed and a null body is sent.
            franchisee = new JSONObject(gson.toJson(mfranchiseeResponse));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getFranchiseeRequest(),
                franchisee, NetworkManager.RequestType.FRANCHISEE);

    }

    public FranchiseeResponsePojo getFrancheeseobject()
    {
        return mFranchiseeobject ;
    }

    @Override
    public void onNetworkResponseReceived(String content, NetworkManager.RequestType requestType) {

        // With no listener registered, the reply is dropped and mFranchiseeobject keeps its
        // earlier value.
        if(mFranchiseeResponseListener != null)
        {
            Gson gson = new Gson() ;
            if(requestType == NetworkManager.RequestType.FRANCHISEE)
            {
                mFranchiseeobject = gson.fromJson(content,FranchiseeResponsePojo.class) ;

                if(mFranchiseeobject != null)
                {
                    // Comparing with Integer.valueOf keeps a missing reason code from unboxing.
                    // Code 1 is success, 2 means the session ended, and anything else, null
                    // included, is reported as a failure.
                    if(Integer.valueOf(1).equals(mFranchiseeobject.getReasonCode()))
                    {
                        mFranchiseeResponseListener.onFranchiseeResponseReceived();
                    }
                    else if(Integer.valueOf(2).equals(mFranchiseeobject.getReasonCode()))
                    {
                        mFranchiseeResponseListener.onSessionOutResponseReceived();
                    }
                    else
                    {
                        mFranchiseeResponseListener.onFranchiseeResponseFailed();
                    }
                }
            }
        }

    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if(requestType == NetworkManager.RequestType.FRANCHISEE)
        {
            mFranchiseeResponseListener.onfranchiseeErrorresponse();
        }
    }
}
