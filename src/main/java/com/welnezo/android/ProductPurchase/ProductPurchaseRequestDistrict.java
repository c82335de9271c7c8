/*
 * Package-private holder for login name, session id and state, all Strings stored unchecked by the
 * constructor and changeable through setters.
 */
package com.welnezo.android.ProductPurchase;

class ProductPurchaseRequestDistrict {

    /**
     * Arguments map by position: loginname, then sessionId, then state.
     */
    public ProductPurchaseRequestDistrict(String loginname,String sessionId,String state) {
        this.LoginName=loginname;
        this.SesId=sessionId;
        this.state=state;
    }

    private String LoginName;
    private String SesId;
private String state;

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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
