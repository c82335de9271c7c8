/*
 * Holds a login name and session id as two Strings set by the constructor with no checks, so null
 * values are kept as given.
 */
package com.welnezo.android.ProductPurchase;

public class ProductPurchaseRequestCode {

    public ProductPurchaseRequestCode(String loginname, String sessionId) {
        this.LoginName = loginname;
        this.SesId = sessionId;
    }

    private String LoginName;
    private String SesId;

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String SesId) {
        this.SesId = SesId;
    }

}
