/*
 * Lazily created singleton that sends the video list request through NetworkManager and turns the
 * reply into a VideoListResponseListener callback. A caller registers a listener, which also
 * registers this manager with NetworkManager, then calls sendVideoListRequest. The request body is
 * Gson-serialized from VideoRequestPojo; the reply is parsed into a VideoResponsePojo, stored for
 * getVideoList, and dispatched by its reason code. Only one listener is held at a time.
 */
package com.welnezo.android.LerningMgmtSyst;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoManager implements NetworkManagerListener {

    private static VideoManager mInstance = null;
    private VideoListResponseListener mVideoListResponseListener;
    private Context context;
    private VideoRequestPojo videoRequestPojo;
    private VideoResponsePojo videoResponsePojo;
    private VideoListRecyclerviewAdapter mVideoListRecyclerviewAdapter;

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static VideoManager getInstance() {
        if (mInstance == null) {
            mInstance = new VideoManager();
        }
        return mInstance;
    }

    public void registerVideoListListener(VideoListResponseListener VideoListResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        mVideoListResponseListener = VideoListResponseListener;
    }

    public void deregisterVideoListListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mVideoListResponseListener = null;
    }

    /**
     * Sets the same field as registerVideoListListener, so whichever register call ran last
     * receives all callbacks.
     */
    public void registerPaymentDetailListener(VideoListResponseListener VideoListResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        mVideoListResponseListener = VideoListResponseListener;
    }

    public void deregisterPaymentDetailListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mVideoListResponseListener = null;
    }

    public void sendVideoListRequest(Context context, String username, String sesId) {
        final Gson gson = new Gson();
        VideoRequestPojo videoRequestPojo = new VideoRequestPojo(username, sesId);
        JSONObject jsonObject = null;
        try {
            // Gson output is rebuilt as a JSONObject because NetworkManager takes one; on
            // JSONException the trace is printed and the request is still sent with a null body.
            jsonObject = new JSONObject(gson.toJson(videoRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // RequestType.VIDEO_LIST is the tag the response handlers below check to recognise this
        // reply.
        NetworkManager.getInstance().sendJsonObjectRequest(context, com.android.volley.Request.Method.POST, NetworkManager.getInstance().getVideoListRequest(), jsonObject, NetworkManager.RequestType.VIDEO_LIST);


    }

    /**
     * Returns the most recently parsed response, or null before any has arrived.
     */
    public VideoResponsePojo getVideoList() {
        return videoResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        Log.d("TAG", "onNetworkResponseReceived");
        // With no listener registered the reply is ignored and the stored response is left
        // unchanged.
        if (mVideoListResponseListener != null) {
            final Gson gson = new Gson();
            if (requestType == NetworkManager.RequestType.VIDEO_LIST) {
                // Stored before dispatch so the listener can read it through getVideoList.
                videoResponsePojo = gson.fromJson(response, VideoResponsePojo.class);
                // Gson returns null for an empty body, and then no callback fires at all.
                if (videoResponsePojo != null) {
                    // Reason code "1" means success and "2" means the session ended. Any other
                    // code, or none, counts as failure.
                    if ("1".equals(videoResponsePojo.getReasonCode())) {
                        mVideoListResponseListener.onVideoListresponseReceived();
                    } else if ("2".equals(videoResponsePojo.getReasonCode())) {
                        mVideoListResponseListener.onVideoListSessionOutResponseReceived();
                    } else {
                        Log.d("TAG", "PAYMENT_SUMMARYonVideoListResponseFailed");
                        mVideoListResponseListener.onVideoListResponseFailed();
                    }
                }
            }

        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // Transport failures go to the error callback, separate from a server reply whose reason
        // code signals failure.
        if (requestType == NetworkManager.RequestType.VIDEO_LIST) {
            mVideoListResponseListener.onVideoListErrorresponse();
        }
    }
}
