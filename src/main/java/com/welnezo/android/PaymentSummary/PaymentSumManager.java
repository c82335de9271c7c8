/*
 * Sends the payment summary and payment detail requests as JSON POSTs through the shared
 * NetworkManager and turns each reply into a callback on the listener registered for that request
 * type. A caller registers its listener first, which also subscribes this manager to
 * NetworkManager, and then sends a request. When the reply arrives it is parsed with Gson and
 * cached in a field, and the listener is told success, session-out or failure from the reply's
 * reason code. The caller then reads the cached response through the matching getter. Because
 * there is one shared instance, both listener slots and both cached responses are shared by every
 * caller.
 */
package com.welnezo.android.PaymentSummary;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManager.RequestType;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentSumManager implements
		NetworkManagerListener {

	private Context context;

	/**
	 * Created on the first getInstance call and returned by every later call.
	 */
	private static PaymentSumManager mInstance;

	/**
	 * Each slot holds at most one listener; registering again replaces the previous one, and
	 * deregistering sets the slot to null.
	 */
	private PaymentSumResponseListener mpaymentSumResponseListener;
	private PaymentDetailResponseListener mpaymentDetailResponseListener;

	/**
	 * Last parsed replies, overwritten by each reply of their own type and null until the first
	 * one arrives; the getters return these fields as they are.
	 */
	private PaymentResponsePojo paymentResponsePojo;
	private PaymentDetailResponsePojo paymentDetailResponsePojo;

	public static PaymentSumManager getInstance() {
		if (mInstance == null) {
			mInstance = new PaymentSumManager();
		}
		return mInstance;
	}

	/**
	 * Subscribes this manager to NetworkManager so onNetworkResponseReceived and
	 * onNetworkResponseFailed are called, then stores the summary listener.
	 */
	public void registerPaymentSumListener(
			PaymentSumResponseListener mpaymentSumResponseListener) {
		NetworkManager.getInstance().registerListener(this);
		this.mpaymentSumResponseListener = mpaymentSumResponseListener;
	}

	public void deregisterPaymentSumListener() {
		NetworkManager.getInstance().deRegisterListener(this);
		// With the slot null, later summary replies are parsed by no one and produce no callback.
		mpaymentSumResponseListener = null;
	}

	public void registerPaymentDetailListener(
			PaymentDetailResponseListener mpaymentDetailResponseListener) {
		NetworkManager.getInstance().registerListener(this);
		this.mpaymentDetailResponseListener = mpaymentDetailResponseListener;
	}

	public void deregisterPaymentDetailListener() {
		NetworkManager.getInstance().deRegisterListener(this);
		mpaymentDetailResponseListener = null;
	}

	public void sendPaymentSummaryRequest(Context context, String username,
			String sesid) {

		// The request object is serialized by Gson and reparsed into a JSONObject; if that parse
		// throws, the trace is printed and the request is still sent with a null payload.
		Gson gson = new Gson();
		PaymentRequestPojo paymentrequestpojo = new PaymentRequestPojo(
				username, sesid);
		JSONObject payload = null;

		try {
			payload = new JSONObject(gson.toJson(paymentrequestpojo));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The PAYMENT_SUMMARY tag comes back with the reply and is how onNetworkResponseReceived
		// tells the two kinds of request apart.
		NetworkManager.getInstance().sendJsonObjectRequest(context,
				Request.Method.POST,
				NetworkManager.getInstance().getPaymentSumRequest(), payload,
				RequestType.PAYMENT_SUMMARY);

	}

	public PaymentResponsePojo getPaymentObject() {
		return paymentResponsePojo;
	}

	/**
	 * Follows the same steps as the summary request, with the incentive serial number and start
	 * and end dates added to the body.
	 */
	public void sendPaymentDetailRequest(Context context, String username,
			String sesid, String incentiveSrNo, String StartDt, String EndDt) {

		Gson gson = new Gson();
		PaymentDetailRequestPojo paymentdetailrequestpojo = new PaymentDetailRequestPojo(
				username, sesid, incentiveSrNo, StartDt, EndDt);
		JSONObject payload = null;

		try {
			payload = new JSONObject(gson.toJson(paymentdetailrequestpojo));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetworkManager.getInstance().sendJsonObjectRequest(context,
				Request.Method.POST,
				NetworkManager.getInstance().getPaymentSumDetailRequest(),
				payload, RequestType.PAYMENTSUMDETAIL);

	}

	public PaymentDetailResponsePojo getPaymentDetailObject() {
		return paymentDetailResponsePojo;
	}

	@Override
	public void onNetworkResponseReceived(String response, RequestType type) {
		Log.d("TAG", "onNetworkResponseReceived");
		// Each reply is handled only while the listener for its type is registered.
		if (mpaymentSumResponseListener != null || mpaymentDetailResponseListener != null) {

			Gson gson = new Gson();
			// A reply is handled only when both its type and its listener match; a summary reply
			// with no summary listener falls through to the detail branch test and is dropped
			// there.
			if (type == RequestType.PAYMENT_SUMMARY && mpaymentSumResponseListener != null) {

				paymentResponsePojo = gson.fromJson(response,
						PaymentResponsePojo.class);

				// A null parse result, for example from an empty response string, which Gson maps
				// to null, triggers no callback at all.
				if (paymentResponsePojo != null) {
					// Compared as strings: a reason code "1" calls the success callback, "2" the
					// session-out callback, and anything else, including a missing code, the
					// failure callback.
					if ("1".equals(paymentResponsePojo.getReasonCode())) {
						mpaymentSumResponseListener
								.onPaymentSumesponseReceived();
					} else if ("2".equals(paymentResponsePojo.getReasonCode())) {
						mpaymentSumResponseListener
								.onPaymentSumSessionOutResponseReceived();
					} else {
						Log.d("TAG", "PAYMENT_SUMMARYonPaymentSumResponseFailed");
						mpaymentSumResponseListener
								.onPaymentSumResponseFailed();
					}
				}
			} else if (type == RequestType.PAYMENTSUMDETAIL && mpaymentDetailResponseListener != null) {

				Log.d("TAG", "PAYMENTSUMDETAILonNetworkResponseReceived");

				paymentDetailResponsePojo = gson.fromJson(response,
						PaymentDetailResponsePojo.class);

				if (paymentDetailResponsePojo != null) {
					// Same routing as the summary branch, but compared as Integer values: 1 means
					// success, 2 means session-out, and any other value or null means failure.
					if (Integer.valueOf(1).equals(paymentDetailResponsePojo.getReasonCode())) {
						mpaymentDetailResponseListener
								.onPaymentDetailresponseReceived();
					} else if (Integer.valueOf(2).equals(paymentDetailResponsePojo.getReasonCode())) {
						mpaymentDetailResponseListener
								.onPaymentDetailSessionOutResponseReceived();
					} else {
						Log.d("TAG","PAYMENTSUMDETAILonPaymentDetailResponseFailed");
						mpaymentDetailResponseListener
								.onPaymentDetailResponseFailed();
					}

				}

			}

		}

	}

	@Override
	public void onNetworkResponseFailed(RequestType type) {

		// Chosen by request type alone, since no reply body is available when a request fails.
		if (type == RequestType.PAYMENT_SUMMARY)
			mpaymentSumResponseListener.onPaySumErrorresponse();

		if (type == RequestType.PAYMENTSUMDETAIL)
			mpaymentDetailResponseListener.onPaySumDetailErrorresponse();

	}

}
