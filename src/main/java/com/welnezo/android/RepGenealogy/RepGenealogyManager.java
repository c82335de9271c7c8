/*
 * Sends the two genealogy requests and turns their replies into callbacks, as a single shared
 * instance that registers itself with NetworkManager. A send method serializes a request pojo with
 * Gson and posts it, tagged with a request type. NetworkManager hands the reply or failure back
 * with that tag. The handler parses the reply into a stored pojo and calls the matching listener
 * according to its reason code. Listeners read the stored pojo through the getters inside their
 * callback, so a register call must precede the send, and only one listener of each kind receives
 * replies.
 */
package com.welnezo.android.RepGenealogy;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RepGenealogyManager implements NetworkManagerListener {
    /**
     * Created lazily on the first getInstance call and then returned to every caller.
     */
    private static RepGenealogyManager mInstance= null;
    /**
     * The last parsed reply of each kind. It is overwritten on every reply, including failed ones,
     * so a failure callback can still read its reason.
     */
    private RepGeneResponsePojo mRepGeneResponsePojo;
    private RepGeneDetailsResponsePojo mRepGeneDetailsResponsePojo;
    /**
     * Holds at most one listener of each kind; registering another replaces the previous one.
     */
    private RepGenealogyResponseListener mRepGenealogyResponseListener;
    private RepGenealogyDetailsResponseListener mRepGenealogyDetailsResponseListener;
    private Context context;
    public static RepGenealogyManager getInstance(){
        if(mInstance == null) {
            mInstance = new RepGenealogyManager();
        }
        return mInstance;
    }

    /**
     * Also subscribes the manager to NetworkManager so replies reach onNetworkResponseReceived.
     */
    public void registerRepGeneListener(RepGenealogyResponseListener mListener) {
        NetworkManager.getInstance().registerListener(this);
        mRepGenealogyResponseListener = mListener;
    }

    /**
     * Unsubscribes the manager from NetworkManager and drops the all-codes listener.
     */
    public void deregisterRepGeneListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mRepGenealogyResponseListener = null;
    }

    public void registerRepGeneDetailListener(RepGenealogyDetailsResponseListener mListener) {
        NetworkManager.getInstance().registerListener(this);
        mRepGenealogyDetailsResponseListener = mListener;
    }

    public void deregisterRepGeneDetailListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mRepGenealogyDetailsResponseListener = null;
    }


    public void sendRepGeneRequest(Context context,String MemId, String SesId) {
        Gson mGson = new Gson();
        RepGeneRequestPojo mRepGeneRequestPojo = new RepGeneRequestPojo(MemId, SesId);
        JSONObject mRepGeneRequestJSON = null ;

        // The pojo becomes a JSON string via Gson and is reparsed into a JSONObject. If that
        // throws, the stack trace is printed and the request is still sent with a null body.
        try {
            mRepGeneRequestJSON = new JSONObject(mGson.toJson(mRepGeneRequestPojo));
        } catch(JSONException e) {
            e.printStackTrace();

        }
        // The request type tag comes back with the reply and selects the branch in both response
        // handlers.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getRepGenealogyAllCodeUrl(), mRepGeneRequestJSON,
                NetworkManager.RequestType.REP_GENE_ALL_CODE);
    }

    /**
     * Works like sendRepGeneRequest, but also carries a record code and posts to the display URL
     * under the REP_GENE_DISPLAY tag.
     */
    public void sendRepGeneDetailRequest(Context context,String MemId, String SesId, String CodeNo) {
        Gson mGson = new Gson();
        RepGeneDetailsRequestPojo mRepGeneDetailsRequestPojo = new RepGeneDetailsRequestPojo(MemId, SesId,CodeNo);
        JSONObject mRepGeneDetailsRequestJSON = null ;

        try {
            mRepGeneDetailsRequestJSON = new JSONObject(mGson.toJson(mRepGeneDetailsRequestPojo));
        } catch(JSONException e) {
            e.printStackTrace();

        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getRepGenealogyDisplayUrl(), mRepGeneDetailsRequestJSON,
                NetworkManager.RequestType.REP_GENE_DISPLAY);
    }

    /**
     * Null until the first all-codes reply has been parsed.
     */
    public RepGeneResponsePojo getRepGenologyObject() {
        return mRepGeneResponsePojo;
    }

    /**
     * Null until the first detail reply has been parsed. The activity reads the direct-member
     * array from it on list taps.
     */
    public RepGeneDetailsResponsePojo getRepGenologyDetailObject() {
        return mRepGeneDetailsResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();

        if(requestType == NetworkManager.RequestType.REP_GENE_ALL_CODE) {
            mRepGeneResponsePojo = gson.fromJson(response, RepGeneResponsePojo.class);
            if(mRepGeneResponsePojo != null) {

                if("1".equals(mRepGeneResponsePojo.getReasonCode())) {
                    mRepGenealogyResponseListener.onRepGenealogyResponseReceived();
                }
                else if("2".equals(mRepGeneResponsePojo.getReasonCode())){
                    mRepGenealogyResponseListener.onRepGenealogySessionOutResponseReceived();
                }
                else {
                    mRepGenealogyResponseListener.onRepGenealogyResponseFailed();
                }
            }
        }
        else if(requestType == NetworkManager.RequestType.REP_GENE_DISPLAY) {
            mRepGeneDetailsResponsePojo = gson.fromJson(response, RepGeneDetailsResponsePojo.class);

            if(mRepGeneDetailsResponsePojo != null) {

                if("1".equals(mRepGeneDetailsResponsePojo.getReasonCode())) {
                    mRepGenealogyDetailsResponseListener.onRepGenealogyDetailsResponseReceived();
                }
                else if("2".equals(mRepGeneDetailsResponsePojo.getReasonCode())){
                    mRepGenealogyDetailsResponseListener.onRepGenealogyDetailsSessionOutResponseReceived();
                }
                else {
                    mRepGenealogyDetailsResponseListener.onRepGenealogyDetailsResponseFailed();
                }
            }
        }

    }
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if(requestType == NetworkManager.RequestType.REP_GENE_ALL_CODE) {
            mRepGenealogyResponseListener.onRepGenealogyErrorresponse();
        }
        else if(requestType == NetworkManager.RequestType.REP_GENE_DISPLAY) {
            mRepGenealogyDetailsResponseListener.onRepGenealogyDetailsErrorresponse();
        }
    }

}
