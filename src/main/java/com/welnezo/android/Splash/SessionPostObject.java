/*
 * Request body for the session check; SplashManager.sendSessionRequest turns it into JSON with
 * Gson, whose keys are the field names SesId and LoginName.
 */
package com.welnezo.android.Splash;

public class SessionPostObject {
    private String SesId;
    private String LoginName;

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public SessionPostObject(String LoginName,String SesId)
    {
        this.LoginName=LoginName;
        this.SesId=SesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

}
