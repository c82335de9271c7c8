/*
 * Sends the gene list and gene detail requests through the shared NetworkManager and passes the
 * parsed replies to registered listeners. A caller registers a listener, which also hooks this
 * singleton into NetworkManager, and then sends a request tagged with its request type. When a
 * reply arrives, the tag picks which response class to parse and which listener to notify. The
 * parsed object is stored first, so the listener reads it back through a getter. Transport
 * failures go to the matching listener's error callback.
 */
package com.welnezo.android.Genology;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneManager implements NetworkManagerListener {

    /**
     * Last parsed reply of each kind, kept so listeners can read it after being notified; each
     * stays null until its first reply arrives.
     */
    private GeneResponsePojo mGeneResponsePojo;
    private GeneDetailResponsePojo mGeneDetailResponsePojo;
    /**
     * One listener per request kind; a new registration replaces the previous one.
     */
    private GenelResponseListener mGeneResponseListener;
    private GeneDetailResponseListener mGeneDetailResponseListener;

    /**
     * Created on the first getInstance() call and shared by every caller after that.
     */
    private static GeneManager mInstance;

    private Context context;

    public static GeneManager getInstance() {

        if (null == mInstance) {
            mInstance = new GeneManager();
        }
        return mInstance;
    }

    /**
     * Also registers this manager with NetworkManager, so that replies can be delivered back to
     * onNetworkResponseReceived.
     */
    public void registerGeneListener(GenelResponseListener geneResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mGeneResponseListener = geneResponseListener;
    }

    public void deregisterGeneListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mGeneResponseListener = null;
    }

    public void registerGeneDetailListener(GeneDetailResponseListener detailResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mGeneDetailResponseListener = detailResponseListener;
    }

    public void deregisterGeneDetailListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mGeneDetailResponseListener = null;
    }

    /**
     * Gson writes the request object to a JSON string, which is parsed into the JSONObject body
     * NetworkManager sends; the GENOLOGY tag routes the reply back to the list listener.
     */
    public  void sendGeneRequest(Context mContext,String loginname,String sessionid) {

        Gson gson = new Gson();
        GeneRequestPojo mGeneRequestPojo = new GeneRequestPojo(loginname,sessionid);

        JSONObject genologyRequest = null;
        try {
            genologyRequest = new JSONObject(gson.toJson(mGeneRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        NetworkManager.getInstance()
                .sendJsonObjectRequest(mContext,
                        Request.Method.POST,
                        NetworkManager.getInstance().getGenologyRequest(),
                        genologyRequest,
                        NetworkManager.RequestType.GENOLOGY);
    }



    /**
     * Same as the list request, with the gene code added to the body and the GENOLOGYDISPLAY tag
     * so the reply reaches the detail listener.
     */
    public  void sendGeneDetailRequest(Context mContext,String loginname,String sessionid,String genecode) {

        Gson gson = new Gson();
        GeneDetailRequestPojo mGeneDetailRequestPojo = new GeneDetailRequestPojo(loginname,sessionid,genecode);

        JSONObject genologyDetailRequest = null;
        try {
            genologyDetailRequest = new JSONObject(gson.toJson(mGeneDetailRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        NetworkManager.getInstance()
                .sendJsonObjectRequest(mContext,
                        Request.Method.POST,
                        NetworkManager.getInstance().getGenologyDisplayRequest(),
                        genologyDetailRequest,
                        NetworkManager.RequestType.GENOLOGYDISPLAY);
    }





    /**
     * Returns the reply stored by the last GENOLOGY response, or null before one arrives.
     */
    public GeneResponsePojo getGenologyObject() {
        return mGeneResponsePojo;
    }
    public GeneDetailResponsePojo getGenologyDetailObject() {
        return mGeneDetailResponsePojo;
    }
    /**
     * Each branch runs only while the listener for its request type is set.
     * Code 1 means success, 2 means session out, and any other code means failure.
     */
    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {

        if (null != mGeneResponseListener || null != mGeneDetailResponseListener) {

            Gson gson = new Gson();

            if (requestType == NetworkManager.RequestType.GENOLOGY && null != mGeneResponseListener) {

                // Stored before any callback so the listener can fetch it through
                // getGenologyObject(); Gson gives null for an empty reply, and then no callback
                // runs.
                mGeneResponsePojo = gson.fromJson(response, GeneResponsePojo.class);

                if(null != mGeneResponsePojo) {
                    // The list reply's code is an Integer, so it is compared as one; a missing
                    // code is null and lands in the failure branch.
                    if (Integer.valueOf(1).equals(mGeneResponsePojo.getReasonCode()))
                        mGeneResponseListener.onGeneResponseReceived();
                    else if (Integer.valueOf(2).equals(mGeneResponsePojo.getReasonCode()))
                        mGeneResponseListener.onGeneSessionOutResponseReceived();
                    else
                        mGeneResponseListener.onGeneResponseFailed();
                }
            }else if (requestType == NetworkManager.RequestType.GENOLOGYDISPLAY && null != mGeneDetailResponseListener) {

                mGeneDetailResponsePojo = gson.fromJson(response, GeneDetailResponsePojo.class);

                if(null != mGeneDetailResponsePojo) {
                    // The detail reply's code is a String, so it is compared against the text "1"
                    // and "2".
                    if ("1".equals(mGeneDetailResponsePojo.getReasonCode()))
                        mGeneDetailResponseListener.onGeneDetailResponseReceived();
                    else if ("2".equals(mGeneDetailResponsePojo.getReasonCode()))
                        mGeneDetailResponseListener.onGenedetailSessionOutResponseReceived();
                    else
                        mGeneDetailResponseListener.onGeneDetailResponseFailed();
                }
            }
        }
    }

    /**
     * Sends a transport failure to the error callback of the listener that matches the request
     * type; other types are ignored.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.GENOLOGY) {

            mGeneResponseListener.onGeneErrorresponse();
        }else if (requestType == NetworkManager.RequestType.GENOLOGYDISPLAY) {

            mGeneDetailResponseListener.onGeneDetailErrorresponse();
        }
    }
}
