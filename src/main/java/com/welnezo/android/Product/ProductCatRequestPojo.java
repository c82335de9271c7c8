/*
 * Holds the login name and session id sent with a product category request.
 */
package com.welnezo.android.Product;

public class ProductCatRequestPojo
{
    private String LoginName;
    private String SesId;

    public ProductCatRequestPojo(String loginName, String sesId) {
        LoginName = loginName;
        SesId = sesId;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }
}
