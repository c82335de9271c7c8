/*
 * Reply to the session check, filled by Gson in SplashManager. ReasonCode decides between success
 * and failure there, and SplashActivity passes Agreement, Video_TobeDisplayed, Video_Id and
 * Video_Id_Title to MainActivity as extras. All values are Strings.
 */
package com.welnezo.android.Splash;

public class SplashResponseObject {
    private String ReasonCode;

    private String Reason;

    private String Agreement;

    private String Video_TobeDisplayed;

    private String Video_Id;

    /**
     * This field has a getter but no setter; Gson writes fields directly by reflection, so it is
     * still filled from the reply.
     */
    private String Video_Id_Title;
    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getAgreement() {
        return Agreement;
    }

    public void setAgreement(String agreement) {
        Agreement = agreement;
    }

    public String getVideo_TobeDisplayed() {
        return Video_TobeDisplayed;
    }

    public void setVideo_TobeDisplayed(String video_TobeDisplayed) {
        Video_TobeDisplayed = video_TobeDisplayed;
    }

    public String getVideo_Id() {
        return Video_Id;
    }

    public void setVideo_Id(String video_Id) {
        Video_Id = video_Id;
    }

    public String getVideo_Id_Title() {
        return Video_Id_Title;
    }
}
