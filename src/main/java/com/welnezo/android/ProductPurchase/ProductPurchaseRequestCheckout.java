/*
 * Holds seven Strings for a checkout request, all set by the constructor and each readable and
 * replaceable through a getter and setter. Nothing is checked or parsed: a null or empty argument
 * is stored as given, and jsonArray stays plain text.
 */
package com.welnezo.android.ProductPurchase;

public class ProductPurchaseRequestCheckout {


    private String ReqFor_IbdId;


    /**
     * Every parameter is a String, so swapped arguments still compile; passing CodeNo where FranId
     * is expected silently stores each in the other's field.
     */
    public ProductPurchaseRequestCheckout( String LoginName, String SesId, String jsonArray, String FranId, String CodeNo,String RedemptionFlag,String ReqFor_IbdId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.jsonArray = jsonArray;
        this.FranId = FranId;
        this.CodeNo = CodeNo;
        this.RedemptionFlag =RedemptionFlag;
        // The parameter has the field's name, so the this prefix is what stores it; without it the
        // parameter would be assigned to itself and the field would stay null.
        this.ReqFor_IbdId=ReqFor_IbdId;
    }

    public String getReqFor_IbdId() {
        return ReqFor_IbdId;
    }

    public void setReqFor_IbdId(String ReqFor_IbdId) {
        this.ReqFor_IbdId = ReqFor_IbdId;
    }

    private String RedemptionFlag;

    public String getRedemptionFlag() {
        return RedemptionFlag;
    }

    public void setRedemptionFlag(String RedemptionFlag) {
        this.RedemptionFlag = RedemptionFlag;
    }

    private String LoginName;
    private String SesId;
    private String jsonArray;
    private String FranId;
    private String CodeNo;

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

    public String getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(String jsonArray) {
        this.jsonArray = jsonArray;
    }

    public String getFranId() {
        return FranId;
    }

    public void setFranId(String FranId) {
        this.FranId = FranId;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String CodeNo) {
        this.CodeNo = CodeNo;
    }


}
