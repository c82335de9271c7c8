/*
 * Holds a gift card registration reply: a reason code and reason text, plus card number, full name
 * and mobile number. Each is a plain String with an unchecked getter and setter, and each stays
 * null until its setter is called.
 */
package com.welnezo.android.GiftCard;

public class RegisterGiftCardResponsePojo {
    private String ReasonCode;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    private String Reason;

    public String getFull_Name_Txt() {
        return Full_Name_Txt;
    }

    public void setFull_Name_Txt(String full_Name_Txt) {
        Full_Name_Txt = full_Name_Txt;
    }

    public String getMobile_No_Txt() {
        return Mobile_No_Txt;
    }

    public void setMobile_No_Txt(String mobile_No_Txt) {
        Mobile_No_Txt = mobile_No_Txt;
    }

    private String Full_Name_Txt;
    private String Mobile_No_Txt;

    public String getTxt_CardNo() {
        return Txt_CardNo;
    }

    public void setTxt_CardNo(String txt_CardNo) {
        Txt_CardNo = txt_CardNo;
    }

    private String Txt_CardNo;
}
