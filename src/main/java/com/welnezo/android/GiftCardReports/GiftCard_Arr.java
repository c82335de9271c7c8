/*
 * One gift card record from the report reply's array, filled by Gson. Each field name must match
 * its JSON key exactly, since nothing else maps them.
 */
package com.welnezo.android.GiftCardReports;

public class GiftCard_Arr {

    /**
     * Every field is a String, including the dates and the amount, so values keep the server's
     * exact formatting and nothing is parsed here.
     */
    private String CardNo;
    private String Registration_Date;
    private String Title;
    /**
     * The report screen's search lowercases this value for every record, so it must not be null.
     */
    private String Name;
    private String DOB;
    private String Anniversary_Date;
    /**
     * Mobile_No and Pin_Code are kept as text, which preserves any leading zeros that a numeric
     * type would drop.
     */
    private String Mobile_No;
    private String Address;
    private String City;
    private String District;
    private String State;
    private String Pin_Code;
    private String Country;
    private String Purchase_Date;
    /**
     * The amount stays text; any sum or numeric sort would first have to parse it.
     */
    private String Purchase_Amount;

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getRegistration_Date() {
        return Registration_Date;
    }

    public void setRegistration_Date(String registration_Date) {
        Registration_Date = registration_Date;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getAnniversary_Date() {
        return Anniversary_Date;
    }

    public void setAnniversary_Date(String anniversary_Date) {
        Anniversary_Date = anniversary_Date;
    }

    public String getMobile_No() {
        return Mobile_No;
    }

    public void setMobile_No(String mobile_No) {
        Mobile_No = mobile_No;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getPin_Code() {
        return Pin_Code;
    }

    public void setPin_Code(String pin_Code) {
        Pin_Code = pin_Code;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getPurchase_Date() {
        return Purchase_Date;
    }

    public void setPurchase_Date(String purchase_Date) {
        Purchase_Date = purchase_Date;
    }

    public String getPurchase_Amount() {
        return Purchase_Amount;
    }

    public void setPurchase_Amount(String purchase_Amount) {
        Purchase_Amount = purchase_Amount;
    }
}
