/*
 * Sends FAQ search requests and routes the replies to one registered FAQResponseListener.
 * registerFAQListener subscribes this singleton to NetworkManager and sets the listener, sendFAQ
 * posts the query, and onNetworkResponseReceived parses FAQ-tagged replies into a FAQResponsePojo,
 * keeps it for getFAQObject and picks a callback by reason code. deregisterFAQListener
 * unsubscribes and clears the listener.
 */
package com.welnezo.android.FAQs;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FAQManager  implements NetworkManagerListener {

    private static final String TAG = FAQManager.class.getSimpleName();
    private FAQResponsePojo mFaqResponsePojo;
    private FAQResponseListener mFaqResponseListener;
    private Context context;
    private static FAQManager mInstance;

    public static FAQManager getInstance() {
        if(mInstance == null) {
            mInstance = new FAQManager();
        }
        return mInstance;
    }

    /**
     * A later call replaces the earlier listener, so only one screen receives callbacks at a time.
     */
    public void registerFAQListener(FAQResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mFaqResponseListener = listener;
    }

    /**
     * After this, incoming replies are ignored, because onNetworkResponseReceived needs a
     * listener.
     */
    public void deregisterFAQListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mFaqResponseListener = null;
    }
    public void sendFAQ(Context context, String mobno, String sessionId, String fquery) {

        Gson gson = new Gson();
        // The constructor takes login, query, session, unlike this method's parameter order of
        // mobile number, session, query.
        FAQRequestPojo mFAQRequestPojo = new FAQRequestPojo(mobno, fquery,sessionId);
        JSONObject FAQRequestJsonObject = null;
        try {
            // Gson writes the fields LoginName, FQuery and SesId as JSON keys; on a JSONException
            // the body stays null and is still passed to NetworkManager.
            FAQRequestJsonObject = new JSONObject(gson.toJson(mFAQRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getFAQRequest(), FAQRequestJsonObject, NetworkManager.RequestType.FAQ);
    }

    public FAQResponsePojo getFAQObject() {
        return mFaqResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String jsonObtained, NetworkManager.RequestType requestTypeOrdinal) {

        // With no listener, replies are dropped unparsed and the previously stored response is
        // left unchanged.
        if(mFaqResponseListener != null) {
            Log.i(TAG,"onNetworkResponseReceived : ");

            Gson gson = new Gson();

            if (requestTypeOrdinal == NetworkManager.RequestType.FAQ) {

                Log.i(TAG,"onNetworkResponseReceived : FAQ");

                mFaqResponsePojo =  gson.fromJson(jsonObtained, FAQResponsePojo.class);

                if (mFaqResponsePojo != null) {
                    // Reason code "1" means success and "2" an ended session; any other code,
                    // including none, is a failure. For example "2" goes to
                    // onSessionOutResponseReceived and "0" to onFAQResponseFailed.
                    if (String.valueOf(1).equals(mFaqResponsePojo.getReasonCode())) {

                        mFaqResponseListener.onFAQresponseReceived();

                    }
                    else if (String.valueOf(2).equals(mFaqResponsePojo.getReasonCode())) {
                        mFaqResponseListener.onSessionOutResponseReceived();
                    }
                    else
                    {
                        mFaqResponseListener.onFAQResponseFailed();
                    }
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestTypeOrdinal) {

        // Only FAQ-tagged failures are forwarded; failures of other request types are ignored
        // here.
        if(requestTypeOrdinal == NetworkManager.RequestType.FAQ){
            Log.i(TAG,"onNetworkResponseReceived : FAQ");
            mFaqResponseListener.onFAQErrorresponse();
        }
    }
}
