/*
 * Sends the QR code request and routes its result. sendQRCodeRequest turns the login name and
 * session id into JSON with Gson and posts it through NetworkManager, tagged as a QRCode request.
 * When NetworkManager calls back, the response is parsed into a QRCodeResponsePojo and kept for
 * getQRCode; its ReasonCode picks one listener callback. A transport failure goes to
 * onQRCodeErrorresponse.
 */
package com.welnezo.android.QRCode;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class QRCodeManager implements NetworkManagerListener {

    /**
     * Created lazily on first use and shared by every caller.
     */
    private static QRCodeManager mInstance = null;
    private QRCodeResponseListener mQRCodeResponseListener;
    private QRCodeResponsePojo mQRCodeResponse;

    public static QRCodeManager getInstance() {
        if (mInstance == null) {
            mInstance = new QRCodeManager();
        }
        return mInstance;
    }

    public void registerQRCodeListener(@NonNull final QRCodeResponseListener listener) {
        // Also hooks this manager into NetworkManager, so this must be called before sending for
        // any reply to arrive here.
        NetworkManager.getInstance().registerListener(this);
        mQRCodeResponseListener = listener;
    }

    public void sendQRCodeRequest(@NonNull final Context context, String username, String sesId) {

        JSONObject jsonObject = null;

        Gson g = new Gson();

        QRCodeRequestPojo mQRCodeRequest = new QRCodeRequestPojo(username, sesId);

        try {
            // Gson's output is re-parsed into the JSONObject that the Volley request takes. On
            // JSONException the stack trace is printed and jsonObject is passed on as null.
            jsonObject = new JSONObject(g.toJson(mQRCodeRequest));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getQRCodeUrl(), jsonObject, NetworkManager.RequestType.QRCode);
    }


    public QRCodeResponsePojo getQRCode() {
        return mQRCodeResponse;
    }


    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type){
        Gson g=new Gson();
        // Responses tagged with other request types, and any reply received while no listener is
        // set, are ignored.
        if (type == NetworkManager.RequestType.QRCode && mQRCodeResponseListener != null) {
            mQRCodeResponse = g.fromJson(response,QRCodeResponsePojo.class);
            if(mQRCodeResponse != null){
                // Example: {"ReasonCode":"2"} leads to onSessionOutResponseReceived. A code other
                // than "1", "0" or "2", or a reply that parses to null, triggers no callback.
                if("1".equals(mQRCodeResponse.getReasonCode())){
                    mQRCodeResponseListener.onQRCodeResponseReceived();
                }
                else if("0".equals(mQRCodeResponse.getReasonCode())){
                    mQRCodeResponseListener.onQRCodeResponseFailed();
                }
                else if("2".equals(mQRCodeResponse.getReasonCode())){
                    mQRCodeResponseListener.onSessionOutResponseReceived();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type){
        if (type == NetworkManager.RequestType.QRCode) {
            // Nothing is parsed here, so getQRCode still returns the previous response.
            mQRCodeResponseListener.onQRCodeErrorresponse();
        }
    }
}
