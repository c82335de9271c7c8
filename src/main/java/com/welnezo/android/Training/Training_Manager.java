/*
 * A process-wide singleton that builds training and state requests, sends them through
 * NetworkManager, and routes parsed replies to registered listeners. Each send turns a small
 * request object into JSON with Gson and tags the POST with a RequestType.
 * onNetworkResponseReceived uses that tag to choose which reply class to parse and which listener
 * to call. The last parsed reply of each kind is kept in a field, and listeners read it through
 * the getters from inside their callbacks.
 */
package com.welnezo.android.Training;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Training_Manager implements NetworkManagerListener {

    private static Training_Manager mInstance;
    private TrainingResponseListener mTrainingResponseListener;
    private TrainingResponseStateListener mTrainingResponseStateListener;
    private Context context;
    private Training_Response_Object mTraining_response_object;
    /**
     * Creates the single instance on the first call and returns that same object afterwards.
     */
    public static Training_Manager getInstance() {
        if (mInstance == null) {
            mInstance = new Training_Manager();
        }
        return mInstance;
    }

    /**
     * Registers this manager with NetworkManager and stores the caller; there is one training
     * listener at a time, and a later call replaces it.
     */
    public void registerTrainingListener(TrainingResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mTrainingResponseListener = listener;
    }
    /**
     * The state listener has its own slot, separate from the training one, so one object can hold
     * both, as the activity does.
     */
    public void registerTrainingStateListener(TrainingResponseStateListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mTrainingResponseStateListener = listener;
    }

    /**
     * Clears only the training slot; the state listener stays set.
     */
    public void deregisterTrainingListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mTrainingResponseListener = null;
    }

    public void sendTrainingRequest(Context context, String username,String country, String States,String SessionId) {
        Gson gson = new Gson();
        JSONObject jsonObj = null;
        Training_Post_Object mtraining_params = new Training_Post_Object(username, country, States, SessionId);
        try {
            // Gson writes the post object's fields under their own names, and that string is
            // parsed into a JSONObject. On JSONException the trace is printed, jsonObj stays null,
            // and the request is still sent.
            jsonObj = new JSONObject(gson.toJson(mtraining_params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The TRAINING tag is what later routes this reply to the training branch of the response
        // handler.
        NetworkManager.getInstance()
                .sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getTrainingRequest(), jsonObj,
                        NetworkManager.RequestType.TRAINING);
    }
    public void sendTrainingStateRequest(Context context,String username,String SessionId)
    {
        Gson gson = new Gson();
        JSONObject jsonObj = null;
        // Only the login name and session id go into the state request.
        Training_State_Object mtraining_params_state = new Training_State_Object(username,SessionId);

        try {
            jsonObj = new JSONObject(gson.toJson(mtraining_params_state));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance()
                .sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getTrainingStateRequest(), jsonObj,
                        NetworkManager.RequestType.TRAININGSTATE);

    }

    public Training_Response_Object getTrainingobject() {
        return mTraining_response_object;
    }
    private Training_State_Response_Object mTraining_state_response_object;
    public Training_State_Response_Object getTrainingstateobject() {
        return mTraining_state_response_object;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();
        if (requestType == NetworkManager.RequestType.TRAINING) {
            if (mTrainingResponseListener != null)
            {
                // Stored before any callback, so getTrainingobject returns this reply when the
                // listener reads it. If Gson returns null for the response text, no callback is
                // made.
                mTraining_response_object = gson.fromJson(response, Training_Response_Object.class);
                if(mTraining_response_object != null){
                    // ReasonCode 1 calls received, 2 calls session out, and any other value,
                    // including a missing one, calls failed. Comparing through
                    // Integer.valueOf(n).equals avoids unboxing a null code.
                    if(Integer.valueOf(1).equals(mTraining_response_object.getReasonCode())) {
                        mTrainingResponseListener.onTrainingResponseReceived();
                    }
                    else if(Integer.valueOf(2).equals(mTraining_response_object.getReasonCode()))
                    {
                        mTrainingResponseListener.onTrainingSessionOutResponseReceived();
                    }
                    else{
                        mTrainingResponseListener.onTrainingResponseFailed();
                    }
                }
            }
        }
        else if (requestType == NetworkManager.RequestType.TRAININGSTATE) {

            if (mTrainingResponseStateListener != null) {

                // Follows the same parse, store, then dispatch order as the training branch, with
                // the same code mapping.
                mTraining_state_response_object = gson.fromJson(response, Training_State_Response_Object.class);

                if (mTraining_state_response_object != null) {
                    if (Integer.valueOf(1).equals(mTraining_state_response_object.getReasonCode())) {
                        mTrainingResponseStateListener.onTrainingStateResponseReceived();
                    } else if (Integer.valueOf(2).equals(mTraining_state_response_object.getReasonCode())) {
                        mTrainingResponseStateListener.onTrainingStateSessionOutResponseReceived();
                    } else {
                        mTrainingResponseStateListener.onTrainingStateResponseFailed();
                    }
                }
            }
        }
    }

    /**
     * Transport failures skip parsing and go straight to the error callback of the listener for
     * that request type.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.TRAINING){
            mTrainingResponseListener.onTrainingErrorresponse();
        }
        else if (requestType == NetworkManager.RequestType.TRAININGSTATE){
            mTrainingResponseStateListener.onTrainingStateErrorresponse();
        }
    }

}
