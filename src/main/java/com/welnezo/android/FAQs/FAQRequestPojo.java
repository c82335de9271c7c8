/*
 * Request body for the FAQ search. Gson writes its three fields as JSON keys named exactly
 * LoginName, FQuery and SesId, and an empty FQuery is what FAQActivity sends to load the full
 * list.
 */
package com.welnezo.android.FAQs;

public class FAQRequestPojo {

    String LoginName,FQuery,SesId;
    public FAQRequestPojo(String loginName, String fquery,String sesId) {
        this.LoginName = loginName;
        this.FQuery = fquery;
        this.SesId = sesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getFQuery() {
        return FQuery;
    }

    public void setFQuery(String fquery) {
        FQuery = fquery;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }
}
