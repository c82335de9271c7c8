/*
 * Carries three strings for a request: login name, session id and SponId. The constructor sets all
 * three, and setters can replace any of them afterwards.
 */
package com.welnezo.android.Genology;

public class GeneDetailRequestPojo {


    private String LoginName;

    private String SesId;

    private String SponId;

    public GeneDetailRequestPojo(String loginName, String sesId, String sponId) {
        LoginName = loginName;
        SesId = sesId;
        SponId = sponId;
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

    public String getSponId() {
        return SponId;
    }

    public void setSponId(String sponId) {
        SponId = sponId;
    }
}
