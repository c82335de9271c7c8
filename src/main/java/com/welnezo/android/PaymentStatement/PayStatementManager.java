/*
 * Singleton that sends the payment-statement request through NetworkManager and routes the reply
 * to one registered PayStatementResponseListener. Registering a listener also subscribes the
 * manager to NetworkManager. sendPayStatement turns a PayStatementRequestPojo into a JSON body
 * with Gson and sends it as a POST. Replies tagged PAYSTATEMENT are parsed into a
 * PayStatementResponsePojo, kept for getPayStatementObject, and dispatched by reason code: "1" is
 * success, "2" is session expiry and any other code is failure. Network failures go to
 * onPayStatementErrorresponse.
 */
package com.welnezo.android.PaymentStatement;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PayStatementManager implements NetworkManagerListener {
    private final static String TAG = PayStatementManager.class.getSimpleName();
    private static PayStatementManager mInstance=null;
    private PayStatementResponseListener mpayStatementResponseListener;
    private PayStatementResponsePojo mPayStatementResponsePojo;
    private Context context;
    /**
     * Created on first call and then shared, so every screen sees the same listener slot and
     * cached response.
     */
    public static PayStatementManager getInstance() {
        if (mInstance == null) {
            mInstance = new PayStatementManager();
        }
        return mInstance;
    }

    public void registerpaystatementListener(PayStatementResponseListener paystatementListener) {
        NetworkManager.getInstance().registerListener(this);
        // Only one listener is kept; registering again replaces the previous one.
        mpayStatementResponseListener = paystatementListener;

    }

    /**
     * With the listener cleared, later replies are dropped by the null check in
     * onNetworkResponseReceived.
     */
    public void deregistercpaymentstatementListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mpayStatementResponseListener = null;
    }
    public void sendPayStatement(Context context, String LoginId, String SessionId, String fdate,String sdate){
        Gson gson = new Gson();
        PayStatementRequestPojo statementRequestPojo=new PayStatementRequestPojo(LoginId,SessionId,fdate,sdate);
        JSONObject postObject = null;
        try {
            // Gson output is parsed into a JSONObject because sendJsonObjectRequest takes one; the
            // keys are the request fields' names, and if parsing throws, postObject stays null and
            // the request is still sent.
            postObject = new JSONObject(gson.toJson(statementRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getPayStatementRequest(),postObject,NetworkManager.RequestType.PAYSTATEMENT);
    }

    public PayStatementResponsePojo getPayStatementObject(){
        return mPayStatementResponsePojo;
    }
    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        if(mpayStatementResponseListener!=null){
            Gson gson=new Gson();
            if(requestType== NetworkManager.RequestType.PAYSTATEMENT){
                 // Each parsed reply replaces the previous one before the listener runs, so
                 // callbacks read the current response through getPayStatementObject.
                 mPayStatementResponsePojo =gson.fromJson(response,PayStatementResponsePojo.class);
                if(mPayStatementResponsePojo !=null) {
                    // With the literal on the left, a missing reason code does not throw and falls
                    // through to the failure branch.
                    if ("1".equals(mPayStatementResponsePojo.getReasonCode())) {
                        mpayStatementResponseListener.onPayStatementResponseReceived();
                    } else if ("2".equals(mPayStatementResponsePojo.getReasonCode())){
                        mpayStatementResponseListener.onSessionOutPayStatementResponseReceived();

                    }
                    else {
                        mpayStatementResponseListener.onPayStatementResponseFailed();
                    }
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // Failures of other request types are ignored here.
        if(requestType== NetworkManager.RequestType.PAYSTATEMENT){
            mpayStatementResponseListener.onPayStatementErrorresponse();
        }

    }
}
