/*
 * Fetches the contact details list in the same way the company profile manager fetches the
 * profile. A shared instance subscribes to NetworkManager when a ContactResponceListener
 * registers, then posts the login name and session id built from ContactRequestPojo. On a CONTACT
 * response it parses the JSON into ContactResponcePojo, keeps it for getmContactobject and signals
 * the listener according to the reason code. Responses for other request types are ignored, and
 * while no listener is registered a response is neither parsed nor stored.
 */
package com.welnezo.android.Contact;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactManager implements NetworkManagerListener {
    private ContactResponceListener mContactResponseListener;
    private ContactResponcePojo mContactResponsePojo;
    private Context context;
    private static ContactManager mInstance;

    public static ContactManager getInstance(){
        if(mInstance==null){
            mInstance=new ContactManager();
        }
        return mInstance;
    }

    public void registercontactListener(ContactResponceListener listener){
        NetworkManager.getInstance().registerListener(this);
        mContactResponseListener=listener;
    }
    public void deregistercontactListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        mContactResponseListener=null;
    }

    /**
     * The Gson output is parsed again into a JSONObject for the POST body. A JSONException only
     * prints its stack trace and leaves the body null, and the request goes to the
     * getAllContactdetails endpoint either way.
     */
    public void sendcontactrequest(Context context, String userName,String sesId ){
        Gson gson=new Gson();
        ContactRequestPojo contactRequestPojo=new ContactRequestPojo(userName,sesId);
        JSONObject postReq = null;
        try {
            postReq = new JSONObject(gson.toJson(contactRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getAllContactdetails(), postReq, NetworkManager.RequestType.CONTACT);
    }
    public ContactResponcePojo getmContactobject(){
        return mContactResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {

        if(mContactResponseListener!=null){
            Gson gson=new Gson();
            if(requestType==NetworkManager.RequestType.CONTACT){
                mContactResponsePojo=gson.fromJson(response,ContactResponcePojo.class);

                if(mContactResponsePojo!=null){

                    // ReasonCode is a String here, so it is compared with string literals: "1"
                    // means success, "2" means session out, and any other value, including null,
                    // means failed.
                    if("1".equals(mContactResponsePojo.getReasonCode())){ //success
                        mContactResponseListener.onContactResponseReceived();

                    }else if("2".equals(mContactResponsePojo.getReasonCode())){
                        //Session out
                        mContactResponseListener.onContactSessionOutResponseReceived();
                    } else{
                        mContactResponseListener.onContactResponseFailed();
                    }
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if(requestType==NetworkManager.RequestType.CONTACT){
            // Forwards network-level failures for CONTACT requests only.
            mContactResponseListener.onConatctErrorresponse();

        }
    }
}
