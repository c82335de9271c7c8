/*
 * Body of the video list request; Gson writes the private fields as the JSON keys LoginName and
 * SesId.
 */
package com.welnezo.android.LerningMgmtSyst;

public class VideoRequestPojo {
    private String LoginName;
    /**
     * Has no getter, but Gson reads fields directly, so it is still sent.
     */
    private String SesId;

    public VideoRequestPojo(String LoginName, String sesId) {
        this.LoginName = LoginName;
        this.SesId = sesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }


}
