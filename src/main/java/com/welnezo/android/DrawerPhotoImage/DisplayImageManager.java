/*
 * Fetches the drawer profile photo data from the server and reports the outcome to one registered
 * listener. A caller registers a DisplayImageResponseListener, which also subscribes this
 * singleton to NetworkManager, then calls sendDisplayImageRequest. NetworkManager later calls back
 * with a response tagged by request type. Only DRAWERIMAGE responses are handled here: the parsed
 * DisplayImageResponsePojo is kept for getDisplayImageResponse, and the listener is told of
 * success, a non-success reason code or a network error.
 */
package com.welnezo.android.DrawerPhotoImage;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayImageManager implements NetworkManagerListener {

    /**
     * Created on the first getInstance call and then reused by every caller, so the listener and
     * the last response are shared across the app.
     */
    private static DisplayImageManager mInstance;
    private DisplayImageResponsePojo mDisplayImageResponsePojo;
    private DisplayImageResponseListener mDisplayImageResponseListener;


    public static DisplayImageManager getInstance() {
        if (mInstance == null) {
            mInstance = new DisplayImageManager();
        }
        return mInstance;
    }
    /**
     * Each call replaces the earlier listener, so only the most recently registered one receives
     * callbacks.
     */
    public void registerDisplayImageListener(DisplayImageResponseListener mDisplayImageResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mDisplayImageResponseListener = mDisplayImageResponseListener;
    }

    public void sendDisplayImageRequest(Context context, String mobno, String SesId) {

        Gson gson = new Gson();
        DisplayImageRequestPojo mDisplayImageRequestPojo = new DisplayImageRequestPojo(mobno, SesId);

        JSONObject ImageRequestJSonObject = null;
        try {
            // Gson serializes the request pojo, so the JSON keys are its field names LoginName and
            // SesId; if the JSON text cannot be parsed the body stays null.
            ImageRequestJSonObject = new JSONObject(gson.toJson(mDisplayImageRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The DRAWERIMAGE tag lets the callbacks below pick out this reply from others that
        // NetworkManager delivers.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getDisplayImageUrl(), ImageRequestJSonObject, NetworkManager.RequestType.DRAWERIMAGE);
    }

    public DisplayImageResponsePojo getDisplayImageResponse() {
        return mDisplayImageResponsePojo;
    }


    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestTypeOrdinal) {

        Gson gson = new Gson();

        if(requestTypeOrdinal == NetworkManager.RequestType.DRAWERIMAGE)
        {
            // With no listener registered the response is neither parsed nor stored.
            if (mDisplayImageResponseListener != null) {

                mDisplayImageResponsePojo = gson.fromJson(response, DisplayImageResponsePojo.class);
                if (mDisplayImageResponsePojo != null) {
                    // Reason code "1" marks success; any other value, including a missing code,
                    // goes to onDisplayImageResponseFailed, and a null code cannot throw because
                    // the literal is the receiver.
                    if ("1".equals(mDisplayImageResponsePojo.getReasonCode()))
                    {
                        mDisplayImageResponseListener.onDisplayImageResponseReceived();
                    }
                    else {
                        //Reason code is not "1"
                        mDisplayImageResponseListener.onDisplayImageResponseFailed();
                    }
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestTypeOrdinal) {

        if(requestTypeOrdinal == NetworkManager.RequestType.DRAWERIMAGE)
        {

            mDisplayImageResponseListener.onDisplayImageErrorresponse();
        }
    }
}
