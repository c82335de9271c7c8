/*
 * Runs the company profile request for one screen. A caller registers a CompanyResponseListener,
 * which also subscribes this shared instance to NetworkManager, then calls sendCompanyProfile to
 * post the login name and session id. NetworkManager later calls onNetworkResponseReceived or
 * onNetworkResponseFailed with a request type, and only COMPANY_PROFILE is handled. The parsed
 * response is kept in mCompanyobject, so the listener can fetch it with getCompanyobject after it
 * is notified. Registration must come before sending, because a response that arrives with no
 * listener is neither parsed nor forwarded.
 */
package com.welnezo.android.CompanyProfile;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Comapny_Profile_Manager implements NetworkManagerListener {

    /**
     * Set by registercompanyListener and cleared by deregistercompanyListener. While it is null,
     * incoming responses are dropped without being parsed.
     */
    private CompanyResponseListener mcomCompanyResponseListener;
    private CompanyResponsePojo mCompanyobject;
    private Context context;

    private static Comapny_Profile_Manager mInstance;

    /**
     * Creates the instance lazily on the first call, and every later call returns that same
     * object, so the listener and the last response are shared by all callers.
     */
    public static Comapny_Profile_Manager getInstance(){
        if(mInstance==null){
            mInstance=new Comapny_Profile_Manager();
        }
        return mInstance;
    }
    public void registercompanyListener(CompanyResponseListener listener){
        NetworkManager.getInstance().registerListener(this);
        mcomCompanyResponseListener=listener;
    }
    public void deregistercompanyListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        mcomCompanyResponseListener=null;
    }
    /**
     * Serializes the two values with Gson into JSON text and parses that back into a JSONObject
     * for the POST body. If the parse throws, postReq stays null and the request is still sent.
     */
    public void sendCompanyProfile(Context cxenext,String userName,String sesId){
        Gson gson=new Gson();
        CompanyRequestPojo companyRequestPojo=new CompanyRequestPojo(userName,sesId);
        JSONObject postReq = null;
        try {
            postReq = new JSONObject(gson.toJson(companyRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(cxenext, Request.Method.POST, NetworkManager.getInstance().getCompanyRequest(),postReq, NetworkManager.RequestType.COMPANY_PROFILE);
    }
    public CompanyResponsePojo getCompanyobject(){
        return  mCompanyobject;
    }
    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        if(mcomCompanyResponseListener!=null){
            Gson gson=new Gson();
            if(requestType== NetworkManager.RequestType.COMPANY_PROFILE){
                mCompanyobject=gson.fromJson(response,CompanyResponsePojo.class);
                // A null result, which Gson gives for an empty response string, triggers no
                // callback at all.
                if(mCompanyobject!=null){

                    // Integer.valueOf(1).equals copes with a missing code. For example, code 1
                    // goes to success, 2 goes to session out, and 0 or null falls through to
                    // onCompanyResponseFailed.
                    if(Integer.valueOf(1).equals(mCompanyobject.getReasonCode())){ //success
                        mcomCompanyResponseListener.onCompanyResponseReceived();

                    }else if(Integer.valueOf(2).equals(mCompanyobject.getReasonCode())){
                        //Session out
                        mcomCompanyResponseListener.onSessionOutResponseReceived();
                    } else{
                        mcomCompanyResponseListener.onCompanyResponseFailed();
                    }
                }
            }
        }

    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if(requestType== NetworkManager.RequestType.COMPANY_PROFILE){
            mcomCompanyResponseListener.onCompanyErrorresponse();

        }

    }
}
