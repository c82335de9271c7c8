/*
 * Holds the four string values that ProductPurchase_Manager serializes with Gson into the
 * redemption balance request body.
 */
package com.welnezo.android.ProductPurchase;

public class RedemptionOptionValuesRequestList {
    /**
     * Gson writes each field under its declared name, so LoginName, SesId, codeNo and
     * ReqFor_IbdId, capitals included, are the JSON keys sent; renaming a field changes the
     * request.
     */
    private String LoginName;
    private String SesId;
    private String codeNo;
    private String ReqFor_IbdId;

    /**
     * The last argument, ibdId, is stored in ReqFor_IbdId.
     */
    public RedemptionOptionValuesRequestList(String loginName, String sesId, String codeNo,String ibdId ) {
        this.LoginName = loginName;
        this.SesId = sesId;
        this.codeNo = codeNo;
        this.ReqFor_IbdId = ibdId;
    }

    public String getReqFor_IbdId() {
        return ReqFor_IbdId;
    }

    public void setReqFor_IbdId(String reqFor_IbdId) {
        ReqFor_IbdId = reqFor_IbdId;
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

    public String getCodeNo() {
        return codeNo;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }
}
