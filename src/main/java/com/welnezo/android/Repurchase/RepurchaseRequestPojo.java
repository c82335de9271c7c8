/*
 * Carries the login name, session ID and from/to dates that RepurchaseManager serializes with Gson
 * into the request body.
 */
package com.welnezo.android.Repurchase;

public class RepurchaseRequestPojo {

    /**
     * Gson writes fields under their own names, so the JSON keys are LoginName, SesId, FDate and
     * TDate; renaming a field changes its key.
     */
    String LoginName;
    String SesId;
    /**
     * Holds MM/dd/yyyy text built by RepurchaseActivity from the dd/MM/yyyy fields.
     */
    String FDate;
    String TDate;

    public RepurchaseRequestPojo(String loginName, String sesId, String FDate, String TDate) {
        this.LoginName = loginName;
        this.SesId = sesId;
        this.FDate = FDate;
        this.TDate = TDate;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        this.LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        this.SesId = sesId;
    }

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

    public String getTDate() {
        return TDate;
    }

    public void setTDate(String TDate) {
        this.TDate = TDate;
    }
}
