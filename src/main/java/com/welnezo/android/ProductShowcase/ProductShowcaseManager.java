/*
 * Sends the product showcase request and turns the reply into listener callbacks. It is a lazily
 * created singleton that holds one registered ProductShowcaseResponseListener and the last parsed
 * ProductShowcaseResponsePojo. Registering also subscribes this manager to NetworkManager.
 * NetworkManager reports results with a request type, so each handler acts only on
 * PRODUCT_SHOWCASE. Screens must register before calling sendProductShowcase and then read the
 * result through getProductShowcaseObject inside their callback.
 */
package com.welnezo.android.ProductShowcase;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductShowcaseManager implements NetworkManagerListener{
    private static final String TAG = "ProductShowcaseManager";
    private static ProductShowcaseManager mInstance = null;
    private Context context;
    private ProductShowcaseResponseListener mProductShowcaseResponseListener;
    private ProductShowcaseResponsePojo mProductShowcaseResponsePojo;

    /**
     * Creates the instance on first use; later calls return the same object, so listener and
     * response state are shared across screens.
     */
    public static ProductShowcaseManager getInstance(){

        if(mInstance == null){
            mInstance = new ProductShowcaseManager();
        }

        return mInstance;

    }

    /**
     * Subscribes to NetworkManager and replaces any earlier listener, because only one is kept.
     */
    public void registerProductShowcaseListener(ProductShowcaseResponseListener mProductShowcaseResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductShowcaseResponseListener=mProductShowcaseResponseListener;
    }
    /**
     * Unsubscribes from NetworkManager and clears the listener, after which
     * onNetworkResponseReceived ignores any replies.
     */
    public void deregisterProductShowcaseListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mProductShowcaseResponseListener = null;
    }

    public void sendProductShowcase(Context context, String UserName,String SessionId) {

        // Gson names the JSON keys after the request's fields, LoginName and SesId, and the result
        // is wrapped as a JSONObject body for the POST.
        Gson gson = new Gson();
        ProductShowcaseRequestPojo mProductShowcaseRequestPojo = new ProductShowcaseRequestPojo(UserName,SessionId);
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(gson.toJson(mProductShowcaseRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getProductShowcaseRequest(), jsonObj, NetworkManager.RequestType.PRODUCT_SHOWCASE);
    }

    /**
     * Returns whatever the latest PRODUCT_SHOWCASE reply parsed into; before any reply this is
     * null.
     */
    public ProductShowcaseResponsePojo getProductShowcaseObject() {
        return mProductShowcaseResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType mRequestType) {
        // Replies are dropped entirely when no listener is registered, and in that case the stored
        // response is not updated either.
        if (mProductShowcaseResponseListener != null) {
            Log.i(TAG, "onNetworkResponseReceived : ");
            Gson gson = new Gson();
            if (mRequestType == NetworkManager.RequestType.PRODUCT_SHOWCASE) {
                Log.i(TAG, "onNetworkResponseReceived : PRODUCT_SHOWCASE");
                //Gson converting to object
                mProductShowcaseResponsePojo = gson.fromJson(response, ProductShowcaseResponsePojo.class);
                if (mProductShowcaseResponsePojo != null) {
                    // Reason code "1" means success and "2" means session out; any other value,
                    // including null, counts as failure. If Gson yields null, no callback fires at
                    // all.
                    if (String.valueOf(1).equals(mProductShowcaseResponsePojo.getReasonCode())) {
                        mProductShowcaseResponseListener.onProductShowcaseResponseReceived();
                    } else if (String.valueOf(2).equals(mProductShowcaseResponsePojo.getReasonCode())) {
                        mProductShowcaseResponseListener.onSessionOutResponseReceived();
                    } else  {
                        mProductShowcaseResponseListener.onProductShowcaseResponseFailed();
                    }
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType mRequestType) {
        // A transport failure for this request type is reported through the separate error
        // callback, not the failed-response one.
        if(mRequestType == NetworkManager.RequestType.PRODUCT_SHOWCASE){
            Log.i(TAG, "onNetworkResponseReceived : FEEDBACK PRODUCT_SHOWCASE");

            mProductShowcaseResponseListener.onProductShowcaseErrorresponse();
        }
    }
}
