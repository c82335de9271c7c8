/*
 * Sends the two sales requests and turns their replies into listener callbacks. A caller registers
 * a SalesResponseListener or SalesDetailResponseListener, which also registers this shared
 * instance with NetworkManager, then calls sendSales or sendSalesDetail. The network handlers tell
 * the replies apart by the RequestType given when sending. Each reply is parsed with Gson into a
 * pojo kept on the instance, its ReasonCode picks the callback, and the listener reads the pojo
 * back through getSalesObject or getSalesDetailObject. A later reply of the same type replaces the
 * stored one.
 */
package com.welnezo.android.Sales;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesManager implements NetworkManagerListener {
    private SalesResponseListener mSalesResponseListener;
    private SalesResponsePojo mSalesResponsePojo;
    private SalesDetailResponseListener mSalesDetailResponseListener;
    private SalesDetailResponsePojo mSalesDetailResponsePojo;
    private Context context;

    /**
     * Created on the first getInstance call and then shared, so both listener slots and both
     * stored replies belong to this one object.
     */
    private static SalesManager mInstance;

    public static SalesManager getInstance()
    {
        if(mInstance == null)
        {
            mInstance = new SalesManager();
        }
        return mInstance;
    }

    public SalesManager()
    {
    }

    public void registersalesListener(SalesResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mSalesResponseListener = listener;
    }

    /**
     * Clears only the sales slot; the detail slot keeps its listener.
     */
    public void deregistersalesListener()
    {
        NetworkManager.getInstance().deRegisterListener(this);
        mSalesResponseListener = null;
    }

    public void registersalesDetailListener(SalesDetailResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mSalesDetailResponseListener = listener;
    }

    public void deregistersalesDetailListener()
    {
        NetworkManager.getInstance().deRegisterListener(this);
        mSalesDetailResponseListener = null;
    }

    /**
     * The pojo goes through Gson to a JSON string with keys LoginName and SesId, then into a
     * JSONObject for NetworkManager. If that parse throws, jsonObject stays null and the POST is
     * still sent with it.
     */
    public void sendSales(Context context, String loginName,
                                    String sesId) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();

        SalesRequestPojo mSalesRequestPojo =  new SalesRequestPojo(loginName, sesId);

        try {
            jsonObject = new JSONObject(gson.toJson(mSalesRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getSalesRequest(), jsonObject, NetworkManager.RequestType.SALES);

    }

    /**
     * Null until the first SALES reply is parsed; after that it is the most recent one.
     */
    public SalesResponsePojo getSalesObject()
    {
        return mSalesResponsePojo;
    }

    /**
     * Same steps as sendSales, with five request fields; frmdt and todt are passed on as given,
     * with no format check.
     */
    public void sendSalesDetail(Context context, String loginName,
                          String sesId, String frmdt, String todt, String codeNo) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();

        SalesDetailRequestPojo mSalesDetailRequestPojo =  new SalesDetailRequestPojo(loginName, sesId, frmdt, todt, codeNo);

        try {
            jsonObject = new JSONObject(gson.toJson(mSalesDetailRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getSalesDetailRequest(), jsonObject, NetworkManager.RequestType.SALESDETAIL);

    }

    public SalesDetailResponsePojo getSalesDetailObject()
    {
        return mSalesDetailResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {
        // Parsing and storing happen when either listener is set. For example, with only a detail
        // listener registered, a SALES reply still replaces mSalesResponsePojo but triggers no
        // callback.
        if(mSalesResponseListener != null || mSalesDetailResponseListener != null)
        {
            Gson gson = new Gson();
            if(type== NetworkManager.RequestType.SALES){
                mSalesResponsePojo = gson.fromJson(response, SalesResponsePojo.class);
                if(mSalesResponsePojo != null && mSalesResponseListener != null)
                {
                    // ReasonCode is an Integer: 1 is success, 2 is session timeout, and every other
                    // value, or none, is failure.
                    if(Integer.valueOf(1).equals(mSalesResponsePojo.getReasonCode()))
                        mSalesResponseListener.onSalesResponseReceived();
                    else if(Integer.valueOf(2).equals(mSalesResponsePojo.getReasonCode()))
                        mSalesResponseListener.onSalesSessionOutResponseReceived();
                    else
                        mSalesResponseListener.onSalesResponseFailed();
                }
            }
            else if(type== NetworkManager.RequestType.SALESDETAIL){
                // Gson returns null for an empty response, in which case no callback fires.
                mSalesDetailResponsePojo = gson.fromJson(response, SalesDetailResponsePojo.class);
                if(mSalesDetailResponsePojo != null && mSalesDetailResponseListener != null)
                {
                    // Only "1", "2" and "0" lead to a callback; any other code, or a missing one,
                    // ends here with no listener call. For example, "3" reaches neither the
                    // failure nor the session-timeout path.
                    if("1".equals(mSalesDetailResponsePojo.getReasonCode()))
                        mSalesDetailResponseListener.onSalesDetailResponseReceived();
                    else if("2".equals(mSalesDetailResponsePojo.getReasonCode()))
                        mSalesDetailResponseListener.onSalesDetailSessionOutResponseReceived();
                    else if("0".equals(mSalesDetailResponsePojo.getReasonCode()))
                        mSalesDetailResponseListener.onSalesDetailResponseFailed();
                }
            }
        }
    }

    /**
     * Calls the listener for that type without a null check, so that listener must still be
     * registered when a failure arrives, otherwise a NullPointerException is thrown.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        if(type == NetworkManager.RequestType.SALES){
            mSalesResponseListener.onSalesErrorresponse();
        }
        else if(type == NetworkManager.RequestType.SALESDETAIL){
            mSalesDetailResponseListener.onSalesDetailErrorresponse();
        }
    }
}
