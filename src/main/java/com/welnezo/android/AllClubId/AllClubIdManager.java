/*
 * Sends the three club-id requests and routes each reply to the screen that asked for it. Each
 * send method builds a request object, converts it to a JSONObject through Gson and posts it with
 * a RequestType tag. NetworkManager later calls onNetworkResponseReceived or
 * onNetworkResponseFailed with that tag. The manager parses the reply, keeps it in a field and
 * calls the matching listener, which then reads the stored object through a getter. A listener
 * must be registered before its request is sent, since replies go to whatever listener slot is set
 * at that time.
 */
package com.welnezo.android.AllClubId;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AllClubIdManager implements NetworkManagerListener{

	/**
	 * Created on first use and shared by every screen, so a response stored here stays readable
	 * after the callback.
	 */
	private static AllClubIdManager mInstance;
	private static final String TAG = "AllClubIdManager";
	/**
	 * The last parsed reply of each kind, replaced whenever a new reply of that kind arrives.
	 */
	private AllClubIdResponsePojo mAllClubIdResponsePojo;
	private AllClubIdDetailsResponsePojo mAllClubIdDetailsResponsePojo;


	private Context context;



	private AllClubIdListResponsePojo mAllClubIdListResponsePojo;
	/**
	 * One listener slot per request kind; registering again replaces the previous listener.
	 */
	private AllClubIdListResponseListener mAllClubIdListResponseListener;

	private AllClubIdDetailsResponseListener mAllClubIdDetailsResponseListener;
	private AllClubIdResponseListener mAllClubIdResponseListener;

	public static AllClubIdManager getInstance() {
		if (mInstance == null) {
			mInstance = new AllClubIdManager();
		}
		return mInstance;
	}

	public void registerAllClubIdListener(AllClubIdResponseListener mListener) {

		// Each register method passes this same manager to NetworkManager, so any register or
		// deregister call covers all three request kinds at once.
		NetworkManager.getInstance().registerListener(this);
		this.mAllClubIdResponseListener = mListener;
	}

	public void deregisterAllClubIdListener() {
		NetworkManager.getInstance().deRegisterListener(this);
		mAllClubIdResponseListener = null;
	}


	/*****       ALLCLUBID LIST        *******/

	public void registerAllClubIdListListener(AllClubIdListResponseListener listener) {

		NetworkManager.getInstance().registerListener(this);
		this.mAllClubIdListResponseListener = listener;
	}

	public void deregisterAllClubIdListListener() {
		NetworkManager.getInstance().deRegisterListener(this);
		this.mAllClubIdListResponseListener = null;
	}



	/*****      ALLCLUBID DETAILS     *******/

	public void registerAllClubIdDetailsListener(AllClubIdDetailsResponseListener listener) {

		NetworkManager.getInstance().registerListener(this);
		this.mAllClubIdDetailsResponseListener = listener;
	}

	public void deregisterAllClubIdDetailsListener() {
		NetworkManager.getInstance().deRegisterListener(this);
		this.mAllClubIdDetailsResponseListener = null;
	}


	public void sendAllClubIdRequest(Context context,String loginname, String sesId) {

		Gson gson = new Gson();
		// The two-argument constructor leaves CodeNo null, and Gson omits null fields by default,
		// so this body has only LoginName and SesId.
		AllClubIdRequestPojo mAllClubIdRequestPojo = new AllClubIdRequestPojo(loginname, sesId);
		JSONObject jsonobject_all_ClubId = null;

		try {
			// Gson produces a string, and NetworkManager takes a JSONObject; if parsing throws,
			// the stack trace is printed and null is passed on.
			jsonobject_all_ClubId = new JSONObject(gson.toJson(mAllClubIdRequestPojo));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getAllClubIdUrl(), jsonobject_all_ClubId, NetworkManager.RequestType.ALL_CLUB_ID);
	}


	public void sendAllClubIdListRequest(Context context, String loginname, String sesId, String CodeNo, String rankReq) {

		Gson gson = new Gson();
		AllClubIdListRequestPojo mAllClubIdRequestPojo = new AllClubIdListRequestPojo(loginname, sesId, CodeNo, rankReq);
		JSONObject jsonobject_all_ClubId = null;

		try {
			jsonobject_all_ClubId = new JSONObject(gson.toJson(mAllClubIdRequestPojo));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Uses the same URL as the details request; only the RequestType tag tells the two replies
		// apart.
		NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getAllClubIdDetailUrl(), jsonobject_all_ClubId, NetworkManager.RequestType.ALL_CLUB_ID_LIST);
	}

	public void sendAllClubIdDetailsRequest(Context context, String loginname, String sesId, String CodeNo, String rankReq) {

		Gson gson = new Gson();
		AllClubIdDetailsRequestPojo mAllClubIdDetailsRequestPojo = new AllClubIdDetailsRequestPojo(loginname, sesId, CodeNo, rankReq);
		JSONObject jsonobject_all_ClubId = null;

		try {
			jsonobject_all_ClubId = new JSONObject(gson.toJson(mAllClubIdDetailsRequestPojo));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getAllClubIdDetailUrl(), jsonobject_all_ClubId, NetworkManager.RequestType.ALL_CLUB_ID_DETAILS);
	}

	public AllClubIdResponsePojo getAllClubIdObject() {
		return mAllClubIdResponsePojo;
	}

	public AllClubIdDetailsResponsePojo getAllClubIdDetailsObject() {
		return mAllClubIdDetailsResponsePojo;
	}

	public AllClubIdListResponsePojo getAllClubIdListObject() {
		return mAllClubIdListResponsePojo;
	}

	@Override
	public void onNetworkResponseReceived(String requestResponse, NetworkManager.RequestType type) {

		Log.i(TAG, "onNetworkResponseReceived : ");
		Gson gson = new Gson();

		if (type == NetworkManager.RequestType.ALL_CLUB_ID) {
			Log.i(TAG, "111111111111111 : ");
			// Only this branch skips parsing when nobody is listening; the details and list
			// branches always parse and store the reply.
			if (null != mAllClubIdResponseListener) {

				mAllClubIdResponsePojo = gson.fromJson(requestResponse, AllClubIdResponsePojo.class);

				if (mAllClubIdResponsePojo != null) {

					if (String.valueOf(1).equals(mAllClubIdResponsePojo.getReasonCode())) {
						mAllClubIdResponseListener.onAllClubIdresponseReceived();
					} else if (String.valueOf(2).equals(mAllClubIdResponsePojo.getReasonCode())) {
						mAllClubIdResponseListener.onSessionOutResponseReceived();
					}else {
						mAllClubIdResponseListener.onAllClubIdResponseFailed();
					}
				}
			}

		} else if (type == NetworkManager.RequestType.ALL_CLUB_ID_DETAILS) {

			Log.i(TAG, "33333333333333333333 : ");
			mAllClubIdDetailsResponsePojo = gson.fromJson(requestResponse, AllClubIdDetailsResponsePojo.class);

			if (mAllClubIdDetailsResponsePojo != null) {

				if (String.valueOf(1).equals(mAllClubIdDetailsResponsePojo.getReasonCode())) {
					mAllClubIdDetailsResponseListener.onAllClubIdDetailsresponseReceived();
				} else if (String.valueOf(2).equals(mAllClubIdDetailsResponsePojo.getReasonCode())) {
					mAllClubIdDetailsResponseListener.onSessionOutResponseReceived();
				}else {
					mAllClubIdDetailsResponseListener.onAllClubIdDetailsResponseFailed();
				}
			}
		} else if (type == NetworkManager.RequestType.ALL_CLUB_ID_LIST) {

			Log.i(TAG, "22222222222222222 : ");
			mAllClubIdListResponsePojo = gson.fromJson(requestResponse, AllClubIdListResponsePojo.class);

			if (mAllClubIdListResponsePojo != null) {
				if (String.valueOf(1).equals(mAllClubIdListResponsePojo.getReasonCode())) {
					mAllClubIdListResponseListener.onAllClubIdListresponseReceived();
				} else if (String.valueOf(2).equals(mAllClubIdListResponsePojo.getReasonCode())) {
					mAllClubIdListResponseListener.onSessionOutResponseReceived();
				}else {
					mAllClubIdListResponseListener.onAllClubIdListResponseFailed();
				}
			}
		}
	}

	@Override
	public void onNetworkResponseFailed(NetworkManager.RequestType type) {

		// Transport failures reach the matching error callback and leave the stored response
		// objects unchanged.
		if (type == NetworkManager.RequestType.ALL_CLUB_ID) {
			Log.i(TAG, "onNetworkResponseReceived " );
			mAllClubIdResponseListener.onAllClubIdErrorresponse();
		} else if (type == NetworkManager.RequestType.ALL_CLUB_ID_DETAILS) {
			Log.i(TAG, "onNetworkResponseReceived ");
			mAllClubIdDetailsResponseListener.onAllClubIdDetailsErrorresponse();
		} else if (type == NetworkManager.RequestType.ALL_CLUB_ID_LIST) {
			Log.i(TAG, "onNetworkResponseReceived ");
			mAllClubIdListResponseListener.onAllClubIdListErrorresponse();
		}
	}
}
