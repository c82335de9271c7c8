/*
 * Sends the gift card report request and turns the network reply into one listener callback. It is
 * a lazily created shared instance holding a single listener and the last parsed reply. A screen
 * registers first, then sends, then reads getGiftCardReport from inside its callback. Replies are
 * parsed with Gson and dispatched by ReasonCode.
 */
package com.welnezo.android.GiftCardReports;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftCardReportManager implements NetworkManagerListener {
    /**
     * Only one listener at a time; each registration overwrites it.
     */
    private GiftCardReportResponseListener mGiftCardReportResponseListener;
    /**
     * Last parsed reply, replaced on every GIFTCARDREPORT response that is handled.
     */
    private GiftCardReportResponsePojo mGiftCardReportResponse;

    private static GiftCardReportManager mInstance;
    public static GiftCardReportManager getInstance()
    {
        if(mInstance==null)
        {
            mInstance=new GiftCardReportManager();
        }
        return mInstance;
    }

    public GiftCardReportManager()
    {

    }
    public void registerGiftCardReportListener(GiftCardReportResponseListener mGiftCardReportResponseListener)
    {
        // Also subscribes this manager to NetworkManager so that the two network callbacks below
        // are invoked.
        NetworkManager.getInstance().registerListener(this);
        this.mGiftCardReportResponseListener=mGiftCardReportResponseListener;
    }

    public void sendGiftCardReportRequest(Context context,String UserliD,String SessionId,String FDate,String TDate)
    {

        Gson gson = new Gson();
        String requestGson;
        JSONObject obj = null;
        GiftCardReportRequestPojo juiceCustomer;

        juiceCustomer = new GiftCardReportRequestPojo(UserliD,SessionId,FDate,TDate);


        // Gson uses the request's field names as JSON keys; the string is rebuilt as a JSONObject
        // because the network call takes one, and obj stays null if that throws.
        requestGson = gson.toJson(juiceCustomer);
        try {
            obj = new JSONObject(requestGson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The GIFTCARDREPORT tag travels with the request and is how both callbacks below pick out
        // its reply.
        NetworkManager.getInstance().sendJsonObjectRequest(context,Request.Method.POST, NetworkManager.getInstance().getGIFTCARD_Report_URL(), obj, NetworkManager.RequestType.GIFTCARDREPORT);

    }
    public  GiftCardReportResponsePojo getGiftCardReport()
    {
        return  mGiftCardReportResponse;
    }


    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {

        Gson gson;
        gson = new Gson();

        // Replies for other request types, or replies arriving with no listener registered, are
        // ignored and leave the stored reply untouched.
        if (requestType == NetworkManager.RequestType.GIFTCARDREPORT && mGiftCardReportResponseListener != null) {
            mGiftCardReportResponse = gson.fromJson(response, GiftCardReportResponsePojo.class);

            if ( mGiftCardReportResponse!= null) {
                // ReasonCode "1" means success and "2" means session-out; any other value,
                // including null, counts as a failure. A reply that parses to null triggers no
                // callback.
                if ( "1".equals(mGiftCardReportResponse.getReasonCode()))

                    mGiftCardReportResponseListener.onGiftCardReportResponseReceived();
                else if ( "2".equals(mGiftCardReportResponse.getReasonCode()))
                    mGiftCardReportResponseListener.onGiftCardReportSessionOutResponseReceived();
                else
                    mGiftCardReportResponseListener.onGiftCardReportResponseFailed();
            }

        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {

        // Network-level failures go to the error callback rather than the failure one, so the
        // screen can check connectivity.
        if (requestType== NetworkManager.RequestType.GIFTCARDREPORT )
        {
            mGiftCardReportResponseListener.onGiftCardReportErrorresponse();
        }

    }
}
