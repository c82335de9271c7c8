/*
 * Holds the login name and session id that GeneManager turns into the gene list request body with
 * Gson, which uses these capitalized field names as the JSON keys.
 */
package com.welnezo.android.Genology;

public class GeneRequestPojo {

    private String LoginName;
    private String SesId;

    public GeneRequestPojo(String loginname, String sessionid) {

        this.LoginName = loginname;
        this.SesId = sessionid;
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
