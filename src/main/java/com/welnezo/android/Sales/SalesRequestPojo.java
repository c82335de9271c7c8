/*
 * Request body for the sales call; SalesManager.sendSales serializes it with Gson, so the field
 * names LoginName and SesId become the JSON keys.
 */
package com.welnezo.android.Sales;

public class SalesRequestPojo {
    private String LoginName;

    private String SesId;

    public SalesRequestPojo(String loginName, String sesId)
    {
        this.LoginName = loginName;
        this.SesId = sesId;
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
