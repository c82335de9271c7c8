/*
 * Carries the login name and session id that Gson turns into the JSON body of the profile and
 * KYC-image fetch requests, with keys taken from the field names.
 */
package com.welnezo.android.UpdateProfile;

public class ProfileRequestPojo {
    private  String LoginName,SesId;

    public ProfileRequestPojo(String loginName, String sesId) {
        LoginName = loginName;
        SesId = sesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }
}
