/*
 * One video entry as Gson fills it from the list response: id, title, and a per-item reason code
 * and reason. The private field names are the JSON keys Gson matches by default.
 */
package com.welnezo.android.LerningMgmtSyst;

class VideoArr {

    private String ReasonCode;
    private String Reason;
    /**
     * An empty Video_Id makes the list adapter show the title as a toast instead of opening the
     * player.
     */
    private String Video_Id;
    private String Video_Id_Title;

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

    public String getVideo_Id() {
        return Video_Id;
    }

    public void setVideo_Id(String Video_Id) {
        this.Video_Id = Video_Id;
    }

    public String getVideo_Id_Title() {
        return Video_Id_Title;
    }

    public void setVideo_Id_Title(String Video_Id_Title) {
        this.Video_Id_Title = Video_Id_Title;
    }
}
