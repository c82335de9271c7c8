/*
 * Process-wide singleton that sends the notification request and turns the reply into listener
 * callbacks. sendNotificationRequest serializes the login name and session id with Gson and posts
 * them through NetworkManager tagged NOTIFICATION. onNetworkResponseReceived skips other request
 * types, parses the body into a NotificationResponsePojo it keeps, and picks a callback from the
 * reason code. The activity reads that kept result through getNotificationobject from inside the
 * callback, so the reply must be stored before dispatch, as it is here.
 */
package com.welnezo.android.Notification;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationManager implements NetworkManagerListener {

    private static NotificationManager mInstance;

    /**
     * Latest parsed reply; it is replaced on each NOTIFICATION response and is null before the
     * first one.
     */
    NotificationResponsePojo mNotificationResponsePojo;
    /**
     * The one listener that receives callbacks; set by register and cleared by deregister.
     */
    NotificationsResponseListener mNotificationResponseListener;
    private Context context;

    public static NotificationManager getInstance() {

        if (mInstance == null) {
            mInstance = new NotificationManager();
        }

        return mInstance;
    }

    /**
     * Also subscribes this manager to NetworkManager so that responses reach it; calling again
     * replaces the earlier listener.
     */
    public void registerNotificationListener(NotificationsResponseListener mNotificationResponseListener){
        NetworkManager.getInstance().registerListener(this);
        this.mNotificationResponseListener = mNotificationResponseListener;
    }

    public void deregisterNotificationListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        this.mNotificationResponseListener = null;
    }

    public void sendNotificationRequest(final Context context, String Name, String SesId) {

        Gson gson=new Gson();
        NotificationRequestPojo mNotificationRequestPojo=new NotificationRequestPojo(Name, SesId);
        JSONObject jsonObject = null;
        try {
            // The Gson output is rebuilt as a JSONObject for sendJsonObjectRequest; its keys are
            // the pojo field names, SesId and LoginName.
            jsonObject = new JSONObject(gson.toJson(mNotificationRequestPojo));
        }  catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest
                (context, Request.Method.POST,NetworkManager.getInstance().getNotificationRequest(), jsonObject,NetworkManager.RequestType.NOTIFICATION);

    }

    public NotificationResponsePojo getNotificationobject() {
        return mNotificationResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {
        // With no listener set, the response is dropped without being parsed.
        if (mNotificationResponseListener!=null){
            final Gson gson=new Gson();
            if (type == NetworkManager.RequestType.NOTIFICATION){
                mNotificationResponsePojo=gson.fromJson(response, NotificationResponsePojo.class);
                if (mNotificationResponsePojo!=null){
                    // Example: ReasonCode 1 leads to success and 2 to session-out; anything else,
                    // including a missing code that parses as null, takes the failure path.
                    if(Integer.valueOf(1).equals(mNotificationResponsePojo.getReasonCode()))
                        mNotificationResponseListener.onNotificationsResponseReceived();

                    else if(Integer.valueOf(2).equals(mNotificationResponsePojo.getReasonCode()))
                        mNotificationResponseListener.onNotificationSessionOutResponseReceived();

                    else
                        mNotificationResponseListener.onNotificationsResponseFailed();
                }
            }
        }

    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        if (type == NetworkManager.RequestType.NOTIFICATION) {
            mNotificationResponseListener.onNotificationErrorresponse();
        }
    }
}
