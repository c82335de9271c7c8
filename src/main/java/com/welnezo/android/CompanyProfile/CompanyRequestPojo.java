/*
 * Holds the login name and session id that Comapny_Profile_Manager serializes into the JSON body.
 * Gson uses the field names LoginName and SesId as the JSON keys, so renaming them changes the
 * request.
 */
package com.welnezo.android.CompanyProfile;

public class CompanyRequestPojo {
    private String LoginName;

    private String SesId;

    public CompanyRequestPojo(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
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
