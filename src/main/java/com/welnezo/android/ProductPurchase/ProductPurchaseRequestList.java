/*
 * Holds five Strings for a list request, filled by the constructor and editable through getters
 * and setters, with no validation or conversion.
 */
package com.welnezo.android.ProductPurchase;

public class ProductPurchaseRequestList {

    /**
     * All five parameters are Strings, so the compiler cannot catch arguments passed out of order;
     * franid reaches FranId only by its position.
     */
    public ProductPurchaseRequestList(String loginname, String sessionId, String franid, String codeNo, String ReqFor_IbdId) {
        this.LoginName = loginname;
        this.SesId = sessionId;
        this.FranId = franid;
        this.codeNo = codeNo;
        // ReqFor_IbdId has the same name as its parameter, so the this prefix is required to reach
        // the field.
        this.ReqFor_IbdId = ReqFor_IbdId;
    }
    private String ReqFor_IbdId;

    public String getReqFor_IbdId() {
        return ReqFor_IbdId;
    }

    public void setReqFor_IbdId(String ReqFor_IbdId) {
        this.ReqFor_IbdId = ReqFor_IbdId;
    }

    private String LoginName;
    private String SesId;
private String FranId;
    private String codeNo;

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

    public String getFranId() {
        return FranId;
    }

    public void setFranId(String FranId) {
        this.FranId = FranId;
    }

    public String getCodeNo() {
        return codeNo;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

}
