/*
 * Request body for the showcase call; Gson turns the fields LoginName and SesId into JSON keys
 * with the same names.
 */
package com.welnezo.android.ProductShowcase;

public class ProductShowcaseRequestPojo {

    String LoginName;
    String SesId;

    public ProductShowcaseRequestPojo(String loginName, String sesId) {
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
