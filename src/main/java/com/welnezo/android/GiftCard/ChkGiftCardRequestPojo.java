/*
 * Request body for the gift card check. GiftCardManager builds it from the login name, session id
 * and card number, and Gson writes each field under a JSON key with the same name.
 */
package com.welnezo.android.GiftCard;

public class ChkGiftCardRequestPojo {

    private String LoginName;
    private String SesId;
    private String Txt_CardNo;

    public ChkGiftCardRequestPojo(String LoginName,String SesId,String Txt_CardNo) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.Txt_CardNo = Txt_CardNo;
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

    public String getTxt_CardNo() {
        return Txt_CardNo;
    }

    public void setTxt_CardNo(String txt_CardNo) {
        Txt_CardNo = txt_CardNo;
    }


}
