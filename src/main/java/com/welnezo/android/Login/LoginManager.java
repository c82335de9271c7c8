/*
 * Sends login and forgot-password requests as JSON POSTs through the shared NetworkManager and
 * turns the server's replies into callbacks on the registered listeners. A caller first registers
 * a listener, which also registers this manager with NetworkManager, and then calls a send method.
 * The reply comes back to onNetworkResponseReceived or onNetworkResponseFailed, tagged with the
 * request type that was passed when sending. Each send method stores its Context, which the reply
 * handler later uses for Utility.LoginRedirect. The parsed replies are kept so callers can read
 * them afterwards through getLoginobject and getForgotObject.
 */
package com.welnezo.android.Login;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;
import com.welnezo.android.Utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LoginManager class to handle all the login related requests
 */

public class LoginManager implements NetworkManagerListener {

    private static final String TAG = "LoginManager";
    /**
     * Created lazily by getInstance, and every later call returns this same object, so listeners,
     * the stored Context and parsed replies are shared by all callers.
     */
    private static LoginManager mInstance = null;
    private LoginResponseListener mLoginResponseListener;
    private ForgotPasswordResponseListener mForgotPasswordResponseListener;
    private LoginResponsePojo mLoginResponsePojo;
    private ForgetResponsePojo mForgetResponsePojo;
    /**
     * Set by each send method and read only when a reply has reason code "2", so it always holds
     * the Context of the most recent send.
     */
    private Context context;

    public static LoginManager getInstance() {
        if (mInstance == null) {
            mInstance = new LoginManager();
        }
        return mInstance;
    }


    /**
     * Call this before sendLoginRequest, because replies are dropped while mLoginResponseListener
     * is null.
     */
    public void registerLoginListener(LoginResponseListener loginResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mLoginResponseListener = loginResponseListener;
    }

    public void deregisterLoginListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mLoginResponseListener = null;
    }

    /**
     * Does exactly what deregisterLoginListener does: it removes this manager from NetworkManager
     * and clears the login listener.
     */
    public void deregisterSignUpListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mLoginResponseListener = null;
    }


    public void registerForgotPasswordListener(ForgotPasswordResponseListener forgotPasswordResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mForgotPasswordResponseListener = forgotPasswordResponseListener;
    }

    /**
     * This removes the whole manager from NetworkManager, the same call that login deregistration
     * makes.
     */
    public void deregisterForgotPasswordListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mForgotPasswordResponseListener = null;
    }


    /**
     * Send login request to server
     * @param loginName loginName input by user
     * @param password password input by user
     * @param deviceId deviceId of the registered device
     * @param gcmId gcmId used for push notification
     * @param versionNo version number of the App
     */
    public void sendLoginRequest(Context context, String loginName, String password, String deviceId, String gcmId, String versionNo) {
        this.context = context;

        Gson gson = new Gson();
        LoginRequestPojo loginRequestPojo = new LoginRequestPojo(loginName, password, deviceId, gcmId, versionNo);
        JSONObject jsonObject = null;
        // If the Gson output cannot be parsed, the exception is only printed and jsonObject stays
        // null, and the request below is still sent with that null body.
        try {
            jsonObject = new JSONObject(gson.toJson(loginRequestPojo));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // RequestType.LOGIN is handed back with the reply and selects the login branch in
        // onNetworkResponseReceived.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getLoginRequest(), jsonObject, NetworkManager.RequestType.LOGIN);

    }

    /**
     * Send forget password request to server
     * @param userName username Input by user
     * @param eMail emailId Input by user
     */
    public void sendForgotPasswordRequest(Context context, String userName, String eMail) {
        this.context = context;
        Gson gson = new Gson();
        ForgetRequestPojo forgetRequestPojo = new ForgetRequestPojo(userName, eMail);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(forgetRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getForgetRequest(), jsonObject, NetworkManager.RequestType.FORGOT_PASSWORD);

    }


    public LoginResponsePojo getLoginobject() {
        return this.mLoginResponsePojo;
    }

    public ForgetResponsePojo getForgotObject() {
        return this.mForgetResponsePojo;
    }


    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // Both branches sit inside this check, so a forgot-password reply is handled only while a
        // login listener is also registered.
        if (this.mLoginResponseListener != null) {
            Gson gson = new Gson();

            if (requestType == NetworkManager.RequestType.LOGIN) {
                // The parsed object replaces any earlier one and is what getLoginobject returns. A
                // null result, for example from an empty body, makes no callback.
                mLoginResponsePojo = gson.fromJson(response, LoginResponsePojo.class);
                if (mLoginResponsePojo != null) {
                    // Reason code "1" calls onLoginResponseReceived. Code "2" calls
                    // Utility.LoginRedirect with the application context of the last sending
                    // Context and makes no listener callback. Any other value, null included,
                    // calls onLoginResponseFailed.
                    if ("1".equals(mLoginResponsePojo.getReasonCode())) {
                        mLoginResponseListener.onLoginResponseReceived();
                    } else if ("2".equals(mLoginResponsePojo.getReasonCode())) {
                        Utility.LoginRedirect(context.getApplicationContext());
                    } else {
                        mLoginResponseListener.onLoginResponseFailed();
                    }
                }

            } else if (requestType == NetworkManager.RequestType.FORGOT_PASSWORD) {
                mForgetResponsePojo = gson.fromJson(response, ForgetResponsePojo.class);
                if (mForgetResponsePojo != null) {
                    Log.i(TAG," Response Code : "+mForgetResponsePojo.getReasonCode());
                    Log.i(TAG," Reason  : "+mForgetResponsePojo.getReason());
                    // Follows the same dispatch as the login branch: "1" means received, "2" means
                    // the redirect, and anything else means failed.
                    if ("1".equals(mForgetResponsePojo.getReasonCode())) {
                        mForgotPasswordResponseListener.onForgotPasswordResponseReceived();

                    } else if ("2".equals(mForgetResponsePojo.getReasonCode())) {
                        Utility.LoginRedirect(context.getApplicationContext());
                    } else {
                        mForgotPasswordResponseListener.onForgotPasswordResponseFailed();
                    }
                }

            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // Failures are routed by request type alone, and any other request type is ignored.
        if (requestType == NetworkManager.RequestType.LOGIN) {
            mLoginResponseListener.onLoginErrorresponse();
        } else if (requestType == NetworkManager.RequestType.FORGOT_PASSWORD) {
            mForgotPasswordResponseListener.onForgotErrorresponse();
        }
    }

}
