/*
 * Gson fills this from the company profile response by matching the JSON keys ReasonCode, Reason
 * and ProfileData to these field names. Any key absent from the JSON leaves its field null.
 */
package com.welnezo.android.CompanyProfile;

public class CompanyResponsePojo {
    /**
     * Boxed so that an absent code stays null. Comapny_Profile_Manager treats 1 as success and 2
     * as session out.
     */
    private Integer ReasonCode;
    private String Reason;
    private String ProfileData;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getProfileData() {
        return ProfileData;
    }

    public void setProfileData(String profileData) {
        ProfileData = profileData;
    }
}
