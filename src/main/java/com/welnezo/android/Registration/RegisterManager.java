/*
 * Runs two registration calls through NetworkManager. sendRegisterFormRequest fetches data for the
 * registration form, and sendRegisterRequest submits a completed registration. Each one serializes
 * a request pojo with Gson and tags the POST with its own RequestType. When NetworkManager
 * answers, that type decides which response class is parsed, which field stores it and which of
 * two separately registered listeners is called. Stored responses stay in the singleton for the
 * getters until the next response of the same type replaces them.
 */
package com.welnezo.android.Registration;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterManager implements NetworkManagerListener {

    /**
     * Latest parsed REGISTER response; null until the first one arrives.
     */
    private RegisterResponsePojo mRegisterobject;
    /**
     * Latest parsed REGISTERFORM response; null until the first one arrives.
     */
    private RegisterResponseFormPojo mRegisterformobject;
    private static RegisterManager mInstance = null;
    /**
     * REGISTER branches call mRegisterResponseListener, and REGISTERFORM branches call
     * mRegisterResponseFormListener.
     */
    private RegisterResponseListener mRegisterResponseListener;
    private RegisterResponseFormListener mRegisterResponseFormListener;

    private Context context;

    public static RegisterManager getInstance() {
        if (mInstance == null) {
            mInstance = new RegisterManager();
        }
        return mInstance;
    }

    /**
     * Also registers this manager with NetworkManager, which is what lets form responses reach it.
     */
    public void registerRegisterFormListener(@NonNull final RegisterResponseFormListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mRegisterResponseFormListener = listener;
    }




    public void registerRegisterListener(@NonNull final RegisterResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mRegisterResponseListener = listener;
    }


    /**
     * Removes this manager from NetworkManager but clears only the register listener;
     * mRegisterResponseFormListener keeps its value.
     */
    public void deregisterRegisterListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mRegisterResponseListener = null;
    }

    /**
     * Arguments arrive as username, sesId, LrPos, aSponId, sponId and are passed in that order to
     * RegisterRequestFormPojo, whose constructor also puts lrPos before aSponId.
     */
    public void sendRegisterFormRequest(@NonNull final Context context, String username, String sesId, String LrPos, String aSponId, String sponId) {

        JSONObject jsonObject = null;

        Gson g = new Gson();

        RegisterRequestFormPojo registerRequest = new RegisterRequestFormPojo(username, sesId, LrPos, aSponId, sponId);

        try {
            // On JSONException the stack trace is printed and jsonObject is sent on as null.
            jsonObject = new JSONObject(g.toJson(registerRequest));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getNewRegistrationFormUrl(), jsonObject, NetworkManager.RequestType.REGISTERFORM);

    }

    public RegisterResponseFormPojo getmRegisterformobject() {
        return mRegisterformobject;
    }

    /**
     * Arguments go to RegisterRequestPojo in this same order. Here aSponId comes before lrPos, the
     * reverse of the form request.
     */
    public void sendRegisterRequest(Context context, String loginName, String sesId, String aSponId, String lrPos, String Title, String FullName, String DOB, String CellNo, String SponId, String Address, String City, String District, String Country, String State, String EmailId) {

        JSONObject jsonObject = null;

        Gson g = new Gson();

        RegisterRequestPojo mRegisterRequest = new RegisterRequestPojo(loginName, sesId, aSponId, lrPos, Title, FullName, DOB, CellNo, SponId, Address, City, District, Country, State, EmailId);

        try {
            jsonObject = new JSONObject(g.toJson(mRegisterRequest));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getRegistrationRequest(), jsonObject, NetworkManager.RequestType.REGISTER);
    }

    public RegisterResponsePojo getmRegisterobject() {
        return mRegisterobject;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {
        Gson g = new Gson();
        // ReasonCode is an Integer here. 1 means success, 2 session out, 0 failure. Any other
        // value, or none, triggers no callback.
        if (type == NetworkManager.RequestType.REGISTER) {
            // Gson returns null for an empty response string, which is why the result is
            // null-checked before use.
            mRegisterobject = g.fromJson(response, RegisterResponsePojo.class);
            if (mRegisterobject != null) {
                // Integer.valueOf(n).equals is used so that a null ReasonCode compares as false
                // instead of throwing on unboxing.
                if (Integer.valueOf(1).equals(mRegisterobject.getReasonCode())) {
                    mRegisterResponseListener.onRegisterResponseReceived();
                } else if (Integer.valueOf(2).equals(mRegisterobject.getReasonCode())) {
                    mRegisterResponseListener.onRegisterSessionOutResponseReceived();
                } else if (Integer.valueOf(0).equals(mRegisterobject.getReasonCode())) {
                    mRegisterResponseListener.onRegisterResponseFailed();
                }
            }
        }

        // This is a separate if rather than an else, but type holds a single value, so at most one
        // of the two branches runs.
        if (type == NetworkManager.RequestType.REGISTERFORM) {
            mRegisterformobject = g.fromJson(response, RegisterResponseFormPojo.class);
            // The ternary keeps this log line from throwing when parsing gave null.
            Log.e(VolleyLog.TAG, "onNetworkResponseReceived: aa " + (mRegisterformobject != null ? mRegisterformobject.getReason() : null));
            if (mRegisterformobject != null) {
                Log.e(VolleyLog.TAG, "onNetworkResponseReceived:bb " + mRegisterformobject.getReason());
                // Same codes as the REGISTER branch: 1 success, 2 session out, 0 failure.
                if (Integer.valueOf(1).equals(mRegisterformobject.getReasonCode())) {
                    mRegisterResponseFormListener.onRegisterFormResponseReceived();
                } else if (Integer.valueOf(2).equals(mRegisterformobject.getReasonCode())) {
                    mRegisterResponseFormListener.onRegisterFormSessionOutResponseReceived();
                } else if (Integer.valueOf(0).equals(mRegisterformobject.getReasonCode())) {
                    mRegisterResponseFormListener.onRegisterFormResponseFailed();
                }
            }
        }
    }
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        // Transport failures carry no parsed body, so the stored response objects keep their
        // previous values.
        if (type == NetworkManager.RequestType.REGISTER) {
            Log.d("TAG", "onRegisterErrorresponse");
            mRegisterResponseListener.onRegisterErrorresponse();
        }
        if (type == NetworkManager.RequestType.REGISTERFORM) {
            Log.d("TAG", "onRegisterErrorresponse");
            mRegisterResponseFormListener.onRegisterFormErrorresponse();
        }
    }
}
