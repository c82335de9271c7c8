/*
 * JSON body for the registration form request. Plain Gson ignores @Expose, so every field is
 * written under its own name (LoginName, SesId, ASponId, LRPos, SponId), and null fields are left
 * out.
 */
package com.welnezo.android.Registration;

import com.google.gson.annotations.Expose;

public class RegisterRequestFormPojo {

    @Expose
    private String LoginName;

    @Expose
    private String SesId;

    @Expose
    private String ASponId;

    @Expose
    private String LRPos;

    @Expose
    private String SponId;


    /**
     * Takes lrPos before aSponId, unlike RegisterRequestPojo. Swapping these two string arguments
     * still compiles but sends each value under the other key.
     */
    public RegisterRequestFormPojo(String loginName, String sesId, String lrPos, String aSponId, String sponId) {
        LoginName = loginName;
        SesId = sesId;
        ASponId = aSponId;
        LRPos = lrPos;
        SponId = sponId;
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

}
