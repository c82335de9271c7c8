/*
 * Sends the gift card check and gift card registration requests through the shared NetworkManager
 * and reports each reply to the matching listener. Registering either listener also registers this
 * singleton with NetworkManager. Each send tags its request with CHKGIFTCARD or REGGIFTCARD, and
 * the response callback uses that tag to parse into the right response type. The parsed reply is
 * stored before the listener is notified so it can be read through a getter. Reason code "1" means
 * success, "2" means session out and anything else means failure.
 */
package com.welnezo.android.GiftCard;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftCardManager implements NetworkManagerListener {

    private ChkGiftCardResponseListener mChkGiftCardResponseListener;
    private RegisterGiftCardResponseListener mRegisterGiftCardResponseListener;

    /**
     * Last parsed reply of each kind, null until its first reply; listeners read them through the
     * getters after being notified.
     */
    private ChkGiftCardResponsePojo mChkGiftCardResponse;
    private RegisterGiftCardResponsePojo mRegisterGiftCardResponse;
    private static GiftCardManager mInstance;

    /**
     * Created on the first call and shared afterwards.
     */
    public static GiftCardManager getInstance() {

        if (null == mInstance) {
            mInstance = new GiftCardManager();
        }
        return mInstance;
    }

    /**
     * Registers this manager with NetworkManager so replies come back, and replaces any earlier
     * check listener.
     */
    public void registerChkGiftCardListener(ChkGiftCardResponseListener chkGiftCardResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mChkGiftCardResponseListener = chkGiftCardResponseListener;
    }

    public void registerRegisterGiftCardListener(RegisterGiftCardResponseListener registerGiftCardResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mRegisterGiftCardResponseListener = registerGiftCardResponseListener;
    }

    /**
     * Gson writes the request object to a JSON string, which is parsed into the JSONObject body
     * that NetworkManager posts to the check URL under the CHKGIFTCARD tag.
     */
    public void sendChkGiftCardRequest(Context mContext, String LoginName, String SesId, String Txt_CardNo) {

        Gson gson = new Gson();
        ChkGiftCardRequestPojo mChkGiftCardRequestPojo = new ChkGiftCardRequestPojo(LoginName,SesId,Txt_CardNo);

        JSONObject ChkGiftCardRequest = null;
        try {
            ChkGiftCardRequest = new JSONObject(gson.toJson(mChkGiftCardRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        NetworkManager.getInstance()
                .sendJsonObjectRequest(mContext,
                        Request.Method.POST,
                        NetworkManager.getChkGiftcardUrl(),
                        ChkGiftCardRequest,
                        NetworkManager.RequestType.CHKGIFTCARD);
    }


    /**
     * All sixteen values are Strings and are passed on by position, so their order must match the
     * RegisterGiftCardRequestPojo constructor; the compiler would not catch a swap.
     */
    public void sendRegisterGiftCardRequest(Context mContext, String LoginName, String SesId, String GiftCardNo,
                                                String PatientName, String Address_1, String Address_2, String Address_3,
                                                String Address_4, String Address_5,               // Address  field
                                                String PhoneNo,String ResPhoneNo,String MobileNo,
                                                String Age,String Gender,
                                                String State,String Email) {                      // Profile field

        Gson gson = new Gson();
        RegisterGiftCardRequestPojo mRegisterGiftCardRequestPojo =
            new RegisterGiftCardRequestPojo(LoginName, SesId, GiftCardNo,
                    PatientName, Address_1, Address_2, Address_3, Address_4,Address_5,
                    PhoneNo, ResPhoneNo,MobileNo,
                    Age, Gender,
                    State, Email);


        JSONObject RegisterGiftCard = null;
        try {
            RegisterGiftCard = new JSONObject(gson.toJson(mRegisterGiftCardRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The REGGIFTCARD tag routes the reply to the registration listener.
        NetworkManager.getInstance()
                .sendJsonObjectRequest(mContext,
                        Request.Method.POST,
                        NetworkManager.getRegisterGiftcardUrl(),
                        RegisterGiftCard,
                        NetworkManager.RequestType.REGGIFTCARD);
    }





    public ChkGiftCardResponsePojo getChkGiftCard() {
        return mChkGiftCardResponse;
    }

    public RegisterGiftCardResponsePojo getRegisterGiftCard() {
        return mRegisterGiftCardResponse;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {

        Gson gson = new Gson();

        // The request type is checked first, then the listener; a reply whose listener is not set
        // is dropped without parsing.
        if (requestType == NetworkManager.RequestType.CHKGIFTCARD) {

            if (null != mChkGiftCardResponseListener) {

                // Stored before the callback so the listener can read it through getChkGiftCard();
                // an empty reply parses to null, and then no callback runs.
                mChkGiftCardResponse = gson.fromJson(response, ChkGiftCardResponsePojo.class);

                if (null != mChkGiftCardResponse) {
                    // Calling equals on the literal keeps a null reason code from failing; a null
                    // code falls to the failure branch.
                    if ("1".equals(mChkGiftCardResponse.getReasonCode()))
                        mChkGiftCardResponseListener.onChkGiftCardResponseReceived();
                    else if ("2".equals(mChkGiftCardResponse.getReasonCode()))
                        mChkGiftCardResponseListener.onChkGiftCardSessionOutResponseReceived();
                    else
                        mChkGiftCardResponseListener.onChkGiftCardResponseFailed();
                }
            }

        } else if (requestType == NetworkManager.RequestType.REGGIFTCARD) {
            if (null != mRegisterGiftCardResponseListener) {

                mRegisterGiftCardResponse = gson.fromJson(response, RegisterGiftCardResponsePojo.class);

                if (null != mRegisterGiftCardResponse) {
                    if ("1".equals(mRegisterGiftCardResponse.getReasonCode()))
                        mRegisterGiftCardResponseListener.onRegisterGiftCardResponseReceived();
                    else if ("2".equals(mRegisterGiftCardResponse.getReasonCode()))
                        mRegisterGiftCardResponseListener.onRegisterGiftCardSessionOutResponseReceived();
                    else
                        mRegisterGiftCardResponseListener.onRegisterGiftCardResponseFailed();
                }
            }
        }
    }

    /**
     * Transport failures go straight to the error callback for the matching request type; other
     * types are ignored.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.CHKGIFTCARD) {

            mChkGiftCardResponseListener.onChkGiftCardErrorresponse();
        }else if (requestType == NetworkManager.RequestType.REGGIFTCARD) {

            mRegisterGiftCardResponseListener.onRegisterGiftCardErrorresponse();
        }
    }
}
