/*
 * Singleton that sends feedback to the server and routes the reply to one
 * FeedbackResponseListener. registerFeedbackListener must run before sendFeedback, since it also
 * subscribes this manager to NetworkManager, which reports back through onNetworkResponseReceived
 * or onNetworkResponseFailed with the PAMOSA_FEEDBACK tag. The parsed reply is kept in
 * mFeedbackobject so the listener can read it with getFeedbackobject while handling the callback.
 */
package com.welnezo.android.Feedback;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Feedback_Manager implements NetworkManagerListener {

	private static final String TAG = Feedback_Manager.class.getSimpleName();
	private static Feedback_Manager mInstance;
	private FeedbackResponseListener mFeedbackResponseListener;
	private Context context;
	private FeedbackResponsePojo mFeedbackobject;

	/**
	 * Created lazily on the first call; later calls return the same instance, so the listener
	 * stays registered across activities until deregisterFeedbackListener clears it.
	 */
	public static Feedback_Manager getInstance() {
		if (mInstance == null) {
			mInstance = new Feedback_Manager();
		}
		return mInstance;
	}

	public void registerFeedbackListener(FeedbackResponseListener tListener) {
		NetworkManager.getInstance().registerListener(this);
		mFeedbackResponseListener = tListener;
	}

	public void deregisterFeedbackListener() {
		NetworkManager.getInstance().deRegisterListener(this);
		mFeedbackResponseListener = null;
	}

	/**
	 * Serializes the fields with Gson, parses that string into a JSONObject for NetworkManager and
	 * posts it to the feedback URL; if the parse throws, a null body is passed on.
	 */
	public void sendFeedback(Context applicationContext, String LoginName, String NewQuery, String SesId, String Catagory) {

		Gson gson = new Gson();
		FeedbackRequestPojo lFeedbackRequestPojo = new FeedbackRequestPojo(
				LoginName,NewQuery, SesId, Catagory);
		JSONObject lRequestJsonObject = null;
		try {
			lRequestJsonObject = new JSONObject(gson.toJson(lFeedbackRequestPojo));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NetworkManager.getInstance().sendJsonObjectRequest(applicationContext, Request.Method.POST,
				NetworkManager.getInstance().getFeedbackRequest(), lRequestJsonObject,
				NetworkManager.RequestType.PAMOSA_FEEDBACK);
	}

	public FeedbackResponsePojo getFeedbackobject() {
		return mFeedbackobject;
	}

	@Override
	public void onNetworkResponseReceived(String response, NetworkManager.RequestType id) {
		// Replies that arrive with no listener registered are dropped without being parsed.
		if (mFeedbackResponseListener != null) {
			Log.i(TAG, "onNetworkResponseReceived : ");
			Gson gson = new Gson();
			if (id == NetworkManager.RequestType.PAMOSA_FEEDBACK) {
				Log.i(TAG, "onNetworkResponseReceived : FEEDBACK");
				mFeedbackobject = gson.fromJson(response, FeedbackResponsePojo.class);
				// A null parse result notifies no listener.
				if (mFeedbackobject != null) {
					// Comparing through Integer.valueOf(...).equals accepts a null ReasonCode: a
					// reply without a ReasonCode key gives null, matches neither 1 nor 2 and goes
					// to onFeedbackResponseFailed.
					if (Integer.valueOf(1).equals(mFeedbackobject.getReasonCode())) {
						mFeedbackResponseListener.onFeedbackresponseReceived();
					} else if (Integer.valueOf(2).equals(mFeedbackobject.getReasonCode())) {
						mFeedbackResponseListener.onSessionOutResponseReceived();
					} else {
						mFeedbackResponseListener.onFeedbackResponseFailed();
					}
				}
			}
		}
	}

	@Override
	public void onNetworkResponseFailed(NetworkManager.RequestType id) {
		// Failures for other request types are ignored.
		if (id == NetworkManager.RequestType.PAMOSA_FEEDBACK) {
			Log.i(TAG, "onNetworkResponseReceived : FEEDBACK FAILED");
			mFeedbackResponseListener.onfeedbackErrorresponse();
		}
	}
}
