/*
 * Sends a user's agreement choice and one-time code to the server and turns the reply into
 * listener callbacks. A caller registers a listener first, which also subscribes this singleton to
 * NetworkManager. sendAgreementRequest then serializes a request object with Gson and posts it as
 * JSON tagged AGREEMENT. NetworkManager answers through onNetworkResponseReceived or
 * onNetworkResponseFailed, which act only on that tag. The last parsed reply is kept and can be
 * read through getAgreement.
 */
package com.welnezo.android.Agreement;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementManager implements NetworkManagerListener
{
    private static AgreementManager mInstance;
    private AgreementResponseListener mAgreementResponseListener;
    private AgreementResponsePojo mAgreementResponse;

    public static AgreementManager getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new AgreementManager();
        }

        return mInstance;
    }

    public void registerAgreementListener(AgreementResponseListener agreementResponseListener)
    {
        // Subscribing here routes NetworkManager replies to this object, so the callbacks below
        // must check the request type to pick out agreement replies.
        NetworkManager.getInstance().registerListener(this);
        // Only one listener is held; a later registration replaces the earlier one.
        mAgreementResponseListener = agreementResponseListener;
    }

    public void sendAgreementRequest(Context context, String loginName, String sesId, String agreement,String otp_Text)
    {
        Gson gson = new Gson();
        AgreementRequestPojo agreementRequestPojo = new AgreementRequestPojo(loginName, sesId, agreement, otp_Text);

        JSONObject jsonObject = null;
        try
        {
            // If Gson's output cannot be parsed, jsonObject stays null and is still passed to
            // sendJsonObjectRequest as null.
            jsonObject = new JSONObject(gson.toJson(agreementRequestPojo));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getAgreementCheckUrl(), jsonObject, NetworkManager.RequestType.AGREEMENT);
    }

    public AgreementResponsePojo getAgreement()
    {
        return mAgreementResponse;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType)
    {
        Gson gson = new Gson();
        // With no listener registered the reply is dropped entirely, and mAgreementResponse keeps
        // its previous value.
        if (requestType == NetworkManager.RequestType.AGREEMENT && mAgreementResponseListener != null)
        {
            mAgreementResponse = gson.fromJson(response, AgreementResponsePojo.class);
            // When Gson returns null, for example for an empty response body, no callback is made
            // at all.
            if (mAgreementResponse != null)
            {
                // Reason codes "2" and "3" both reach onAgreementResponseReceived with the code
                // and message, so the listener tells them apart. Any other code, including a
                // missing one, goes to onAgreementResponseFailed.
                if ("2".equals(mAgreementResponse.getReasonCode()))
                {
                    mAgreementResponseListener.onAgreementResponseReceived(mAgreementResponse.getReasonCode(),mAgreementResponse.getReason());
                }else if ("3".equals(mAgreementResponse.getReasonCode()))
                {
                    mAgreementResponseListener.onAgreementResponseReceived(mAgreementResponse.getReasonCode(),mAgreementResponse.getReason());
                }
                else
                {
                    mAgreementResponseListener.onAgreementResponseFailed();
                }

            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType)
    {
        // A failed agreement request maps to onAgreementErrorresponse, kept separate from
        // onAgreementResponseFailed, which signals a parsed reply with an unexpected code.
        if (requestType == NetworkManager.RequestType.AGREEMENT)
        {
            mAgreementResponseListener.onAgreementErrorresponse();
        }
    }
}
