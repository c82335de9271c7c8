/*
 * Fetches genealogy details for one sponsor id and reports the outcome to a single registered
 * listener. A caller first registers a RepGeneCodeDetailsResponseListener, which also subscribes
 * this manager to the shared NetworkManager, and then calls sendRepGeneDetailRequest. The reply
 * arrives in onNetworkResponseReceived, where Gson parses it into a RepGeneDetailsResponsePojo
 * that stays cached for getRepGenologyCodeDetailObject. NetworkManager delivers every request type
 * to the same callbacks, so each handler acts only on REP_GENE_CODE_DETAILS.
 */
package com.welnezo.android.RepGenealogy;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RepGeneCodeDetailsManager implements NetworkManagerListener {

    private static RepGeneCodeDetailsManager mInstance;
    private Context context;
    private RepGeneCodeDetailsResponseListener mRepGeneCodeDetailsResponseListener;
    private RepGeneDetailsResponsePojo mRepGeneDetailsResponsePojo;

    /**
     * Creates the shared instance lazily on first call, so every caller sees the same listener and
     * the same cached response.
     */
    public static RepGeneCodeDetailsManager getInstance() {
        if (mInstance == null) {
            mInstance = new RepGeneCodeDetailsManager();
        }
        return mInstance;
    }

    //Methods for network call and registering Listners

    public void registerRepGeneCodeDetailListener(RepGeneCodeDetailsResponseListener mListener){
        // Subscribing here lets network replies reach this manager; a second registration replaces
        // the earlier listener rather than adding one.
        NetworkManager.getInstance().registerListener(this);
        mRepGeneCodeDetailsResponseListener = mListener;
    }

    public  void deregisterRepGeneCodeDetailListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        mRepGeneCodeDetailsResponseListener = null;
    }

    public void sendRepGeneDetailRequest(Context context, String loginName, String sesId, String sponId){

        Gson gson = new Gson();

        RepGeneDetailsRequestPojo pojo = new RepGeneDetailsRequestPojo(loginName, sesId, sponId);

        // Gson writes the request fields under their own names as JSON keys; the string is then
        // rebuilt as a JSONObject because sendJsonObjectRequest takes one.
        String postData = gson.toJson(pojo);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(postData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = NetworkManager.getInstance().getRepGenealogyDisplayUrl();

        NetworkManager.getInstance().sendJsonObjectRequest(context,
                Request.Method.POST, url, jsonObject,
                NetworkManager.RequestType.REP_GENE_CODE_DETAILS);

    }

    //Getter method for getting Response
    public RepGeneDetailsResponsePojo getRepGenologyCodeDetailObject(){
        // Returns the last parsed reply, whether it succeeded or failed, or null if no reply has
        // been parsed yet.
        return mRepGeneDetailsResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {
        Gson gson = new Gson();

        if (type == NetworkManager.RequestType.REP_GENE_CODE_DETAILS) {
            //Deserializing Json String to Object
            mRepGeneDetailsResponsePojo = gson.fromJson(response, RepGeneDetailsResponsePojo.class);

            if(mRepGeneDetailsResponsePojo != null) {
                // Reason code "1" means success and "2" means session expiry; any other value,
                // including null, goes to the failure callback. If parsing yields null, no
                // callback runs.
                if ("1".equals(mRepGeneDetailsResponsePojo.getReasonCode())) {

                    //Invoking registered listeners.
                    mRepGeneCodeDetailsResponseListener.onRepGenealogyCodeDetailsResponseReceived();
                } else if ("2".equals(mRepGeneDetailsResponsePojo.getReasonCode())) {
                    //Session expired
                    mRepGeneCodeDetailsResponseListener.onRepGenealogyCodeDetailsSessionOutResponseReceived();
                } else {
                    mRepGeneCodeDetailsResponseListener.onRepGenealogyCodeDetailsResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        if (type == NetworkManager.RequestType.REP_GENE_CODE_DETAILS) {
            // A transport failure leaves the previously cached response unchanged.
            mRepGeneCodeDetailsResponseListener.onRepGenealogyCodeDetailsErrorresponse();
        }
    }


}
