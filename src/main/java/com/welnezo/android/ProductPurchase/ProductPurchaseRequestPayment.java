/*
 * Holds six Strings for a payment request, set by the constructor and each exposed through a
 * getter and setter; values are neither checked nor converted, so RedemptionFlag is carried as
 * text, not a boolean.
 */
package com.welnezo.android.ProductPurchase;

public class ProductPurchaseRequestPayment {



    /**
     * Sesid and fanid are stored into SesId and FranId; since all six parameters are Strings,
     * their order is the only thing tying each argument to its field.
     */
    public ProductPurchaseRequestPayment(String LoginName, String Sesid, String fanid, String codeNo, String RedemptionFlag, String ReqFor_IbdId) {
        this.LoginName = LoginName;
        this.SesId = Sesid;
        this.FranId = fanid;
        this.CodeNo = codeNo;
        this.RedemptionFlag = RedemptionFlag;
        this.ReqFor_IbdId = ReqFor_IbdId;
    }

    private String ReqFor_IbdId;


    public String getReqFor_IbdId() {
        return ReqFor_IbdId;
    }

    public void setReqFor_IbdId(String ReqFor_IbdId) {
        this.ReqFor_IbdId = ReqFor_IbdId;
    }

    public String getRedemptionFlag() {
        return RedemptionFlag;
    }

    public void setRedemptionFlag(String RedemptionFlag) {
        this.RedemptionFlag = RedemptionFlag;
    }

    /**
     * Declared after its accessors, which is legal for fields; the constructor sets it before any
     * getter can run.
     */
    private String RedemptionFlag;

    private String LoginName;
    private String CodeNo;
    private String SesId;
    private String FranId;

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String CodeNo) {
        this.CodeNo = CodeNo;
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


}
