/*
 * Request body for the directs call. Gson serializes the two fields under their exact names,
 * LoginName and SesId, so renaming a field changes the JSON key the server receives.
 */
package com.welnezo.android.MyDirects;

public class MyDirectRequestPojo {
    String LoginName;
    String SesId;

    public MyDirectRequestPojo(String LoginName, String SesId) {

        this.LoginName = LoginName;
        this.SesId = SesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        this.LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        this.SesId = sesId;
    }
}
