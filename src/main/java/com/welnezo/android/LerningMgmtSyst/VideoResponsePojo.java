/*
 * Gson target for the video list reply. VideoManager dispatches on ReasonCode, VideoListActivity
 * shows Reason on failure, and VideoArr becomes the list rows.
 */
package com.welnezo.android.LerningMgmtSyst;

import java.util.ArrayList;

public class VideoResponsePojo {

    /**
     * A reply without this key leaves the list null; the activity passes it straight to addAll on
     * success.
     */
    private ArrayList<VideoArr> VideoArr;
    private String VideoTobeDisplayed;
    private String ReasonCode;
    private String Reason;


    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getVideoTobeDisplayed() {
        return VideoTobeDisplayed;
    }

    public void setVideoTobeDisplayed(String VideoTobeDisplayed) {
        this.VideoTobeDisplayed = VideoTobeDisplayed;
    }

    public ArrayList<VideoArr> getVideoArr() {
        return VideoArr;
    }

    public void setVideoArr(ArrayList<VideoArr> VideoArr) {
        this.VideoArr = VideoArr;
    }
}
