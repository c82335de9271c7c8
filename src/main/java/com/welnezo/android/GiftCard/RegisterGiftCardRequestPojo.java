/*
 * Carries the values of a gift card registration request as Strings: login name, session id, card
 * number, the holder's title, name, birth and anniversary dates, mobile number, address parts, and
 * purchase date and amount. Values arrive together through the constructor or one at a time
 * through setters, and none is checked, trimmed or parsed.
 */
package com.welnezo.android.GiftCard;

public class RegisterGiftCardRequestPojo {

    private String LoginName;
    private String SesId;
    private String Txt_CardNo;

    /**
     * Arguments are positional and all Strings, so a swap still compiles: the purchase amount is
     * the ninth argument, right after the mobile number, while the purchase date is last. The
     * assignments below run in a different order from the parameters, but each parameter lands in
     * its like-named field.
     */
    public RegisterGiftCardRequestPojo(String loginName, String sesId, String txt_CardNo, String title, String full_Name_Txt, String DOB_Text, String anni_Dt_Text, String mobile_No_Txt, String pur_Amt_Text, String add_Txt, String city_Txt, String dis_Txt, String state_Text, String pin_Txt, String country_Txt, String pur_Dt_Text) {
        LoginName = loginName;
        SesId = sesId;
        Txt_CardNo = txt_CardNo;
        Title = title;
        Full_Name_Txt = full_Name_Txt;
        this.DOB_Text = DOB_Text;
        Anni_Dt_Text = anni_Dt_Text;
        Mobile_No_Txt = mobile_No_Txt;
        Add_Txt = add_Txt;
        City_Txt = city_Txt;
        Dis_Txt = dis_Txt;
        State_Text = state_Text;
        Pin_Txt = pin_Txt;
        Country_Txt = country_Txt;
        Pur_Dt_Text = pur_Dt_Text;
        Pur_Amt_Text = pur_Amt_Text;
    }

    /**
     * The sixteen fields are declared in three groups, but the constructor assigns every one of
     * them, so where each is declared has no effect.
     */
    private String Title;
    private String Full_Name_Txt;
    private String DOB_Text;
    private String Anni_Dt_Text;
    private String Mobile_No_Txt;
    private String Add_Txt;
    private String City_Txt;
    private String Dis_Txt;

    /**
     * Each getter returns the stored value as is; it is null only when null was passed to the
     * constructor or a setter.
     */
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

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getFull_Name_Txt() {
        return Full_Name_Txt;
    }

    public void setFull_Name_Txt(String full_Name_Txt) {
        Full_Name_Txt = full_Name_Txt;
    }

    public String getDOB_Text() {
        return DOB_Text;
    }

    public void setDOB_Text(String DOB_Text) {
        this.DOB_Text = DOB_Text;
    }

    public String getAnni_Dt_Text() {
        return Anni_Dt_Text;
    }

    public void setAnni_Dt_Text(String anni_Dt_Text) {
        Anni_Dt_Text = anni_Dt_Text;
    }

    public String getMobile_No_Txt() {
        return Mobile_No_Txt;
    }

    public void setMobile_No_Txt(String mobile_No_Txt) {
        Mobile_No_Txt = mobile_No_Txt;
    }

    public String getAdd_Txt() {
        return Add_Txt;
    }

    public void setAdd_Txt(String add_Txt) {
        Add_Txt = add_Txt;
    }

    public String getCity_Txt() {
        return City_Txt;
    }

    public void setCity_Txt(String city_Txt) {
        City_Txt = city_Txt;
    }

    public String getDis_Txt() {
        return Dis_Txt;
    }

    public void setDis_Txt(String dis_Txt) {
        Dis_Txt = dis_Txt;
    }

    public String getState_Text() {
        return State_Text;
    }

    public void setState_Text(String state_Text) {
        State_Text = state_Text;
    }

    public String getPin_Txt() {
        return Pin_Txt;
    }

    public void setPin_Txt(String pin_Txt) {
        Pin_Txt = pin_Txt;
    }

    public String getCountry_Txt() {
        return Country_Txt;
    }

    public void setCountry_Txt(String country_Txt) {
        Country_Txt = country_Txt;
    }

    public String getPur_Dt_Text() {
        return Pur_Dt_Text;
    }

    public void setPur_Dt_Text(String pur_Dt_Text) {
        Pur_Dt_Text = pur_Dt_Text;
    }

    public String getPur_Amt_Text() {
        return Pur_Amt_Text;
    }

    public void setPur_Amt_Text(String pur_Amt_Text) {
        Pur_Amt_Text = pur_Amt_Text;
    }

    /**
     * Like the others, these stay raw text, so an amount such as "250.00" is never checked to be a
     * number.
     */
    private String State_Text;
    private String Pin_Txt;
    private String Country_Txt;
    private String Pur_Dt_Text;
    private String Pur_Amt_Text;
}
