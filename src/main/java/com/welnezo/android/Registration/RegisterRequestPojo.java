/*
 * JSON body for submitting a registration. The constructor copies fifteen strings into same-named
 * fields, and RegisterManager serializes the object with a plain Gson. That Gson ignores @Expose
 * and writes each field under its exact name, so renaming a field changes the key the server
 * receives.
 */
package com.welnezo.android.Registration;

import com.google.gson.annotations.Expose;

public class RegisterRequestPojo {
    @Expose
    private String LoginName;
    @Expose
    private String SesId;
    @Expose
    private String ASponId;
    @Expose
    private String LRPos;
    @Expose
    private String Title;
    @Expose
    private String FullName;
    @Expose
    private String DOB;
    @Expose
    private String CellNo;
    @Expose
    private String SponId;
    @Expose
    private String Address;
    @Expose
    private String City;
    @Expose
    private String District;
    @Expose
    private String Country;
    @Expose
    private String State;
    @Expose
    private String EmailId;
    /**
     * No constructor argument or accessor sets DailyWeekly, so it stays null and Gson leaves it
     * out of the JSON.
     */
    @Expose
    private String DailyWeekly;

    /**
     * Every parameter is a String in one fixed order, so a transposed argument compiles and is
     * sent under the wrong key; RegisterManager.sendRegisterRequest passes them in this order.
     * DOB, cellNo and emailId are stored exactly as given.
     */
    public RegisterRequestPojo(String loginName, String sesId, String aSponId, String lrPos,String title,
                               String fullName, String dob, String cellNo, String sponId, String address,
                               String city,String district, String country, String state, String emailId) {
        LoginName = loginName;
        SesId = sesId;
        ASponId = aSponId;
        LRPos = lrPos;
        Title=title;
        FullName=fullName;
        DOB=dob;
        CellNo=cellNo;
        SponId=sponId;
        Address=address;
        City=city;
        District=district;
        Country=country;
        State=state;
        EmailId=emailId;
    }

    /**
     * Setters only matter before Gson serializes the object; RegisterManager builds and serializes
     * it within a single call.
     */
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

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getSponId() {
        return SponId;
    }

    public void setSponId(String sponId) {
        SponId = sponId;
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

    public String getASponId() {
        return ASponId;
    }

    public void setASponId(String aSponId) {
        ASponId = aSponId;
    }

    public String getLRPos() {
        return LRPos;
    }

    public void setLRPos(String lrPos) {
        LRPos = lrPos;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getCellNo() {
        return CellNo;
    }

    public void setCellNo(String cellNo) {
        CellNo = cellNo;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }


}
