/*
 * Singleton that sends the invoice request and routes the reply to one registered
 * InoviceResponseListener. sendInoviceRequest turns the request pojo into JSON with Gson and posts
 * it through NetworkManager, tagged RequestType.INOVICE. NetworkManager then calls
 * onNetworkResponseReceived or onNetworkResponseFailed. A received reply is parsed into an
 * InoviceResponsePojo, kept for getinvoiceObject and dispatched by its reasonCode. Callers must
 * register before sending, since replies are ignored while no listener is set.
 */
package com.welnezo.android.Inovice;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManager.RequestType;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class InoviceManager implements NetworkManagerListener{


    private static InoviceManager mInoviceManager;
    private InoviceResponseListener mInoviceResponseListener;
    private InoviceResponsePojo inovicePojo;

    private InoviceManager() {
    }

    /**
     * Creates the single instance on first use; later calls return the same object.
     */
    public static InoviceManager getInstance() {

        if (mInoviceManager == null) {
            mInoviceManager = new InoviceManager();
        }
        return mInoviceManager;
    }

    /**
     * Also registers this manager with NetworkManager so network callbacks reach it; registering
     * again replaces the previous listener.
     */
    public void registerInoviceListener(InoviceResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mInoviceResponseListener = listener;
    }

    public void deregisterInoviceListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mInoviceResponseListener = null;
    }

    public void sendInoviceRequest(Context context, InoviceRequestPojo requestPojo) {

        JSONObject req = null;
        Gson gson = new Gson();
        try {
            // If the conversion throws, the stack trace is printed and req stays null, and that
            // null is still passed to NetworkManager.
            req = new JSONObject(gson.toJson(requestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "url="+NetworkManager.getInstance().getInoviceRequest());
        NetworkManager.getInstance().sendJsonObjectRequest(context,
                Request.Method.POST,
                NetworkManager.getInstance().getInoviceRequest(),
                req, NetworkManager.RequestType.INOVICE);
    }

    public InoviceResponsePojo getinvoiceObject() {
        return inovicePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response,
                                          RequestType requestType) {

        Log.d("TAG", "in onNetworkResponseReceived");
        if (mInoviceResponseListener != null){
            Log.d("TAG", "inoviceResponseListener NOT NULL");

            Gson gson = new Gson();

            // Replies tagged with any other request type are ignored here.
            if (requestType == RequestType.INOVICE) {
                // The parsed pojo is stored before dispatch, so a listener can read it back
                // through getinvoiceObject, as the failure path in the activity does.
                inovicePojo = gson.fromJson(response,
                        InoviceResponsePojo.class);
                Log.d("TAG", "inoviceResponsePojo RECEIVED");
                if ( inovicePojo != null) {
                    // Comparing with Integer.valueOf(n).equals avoids unboxing, so a null
                    // ReasonCode matches no branch. Code 1 goes to onInoviceResponseReceived, 0 to
                    // onInoviceResponseFailed and 2 to onSessionOutResponse; any other value calls
                    // nothing.
                    if (Integer.valueOf(1).equals(inovicePojo.getReasonCode())) {
                        Log.d("TAG", "inovicePojo.getReasonCode() : 1");
                        mInoviceResponseListener.onInoviceResponseReceived(inovicePojo);
                    } else if (Integer.valueOf(0).equals(inovicePojo.getReasonCode())) {
                        Log.d("TAG", "inovicePojo.getReasonCode() : 0");
                        mInoviceResponseListener.onInoviceResponseFailed();
                    } else if ( Integer.valueOf(2).equals(inovicePojo.getReasonCode())) {
                        Log.d("TAG", "inovicePojo.getReasonCode() : 2");
                        mInoviceResponseListener.onSessionOutResponse();
                    }
                }

            }

        }
    }

    @Override
    public void onNetworkResponseFailed(RequestType requestType) {
        // Transport failures for INOVICE go to onInvoiceErrorresponse. No pojo is parsed, so
        // getinvoiceObject keeps whatever it held before.
        if (mInoviceResponseListener != null && requestType == RequestType.INOVICE) {
            mInoviceResponseListener.onInvoiceErrorresponse();
            Log.d("TAG", "respNetwork==inovice");
        }
    }

}
