/*
 * Holds the login name and session id that Gson serialises as the delete-my-data request body,
 * under these field names.
 */
package com.welnezo.android.DelMyData;

public class DelMyDataRequestPojo {
    String LoginName;
    String SesId;

    public DelMyDataRequestPojo(String loginName, String sesId) {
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
