/*
 * Holds the four values of the report request body. Gson serializes it in GiftCardReportManager,
 * so the field names LoginName, SesId, FDate and TDate become the JSON keys and cannot be renamed
 * without changing the request.
 */
package com.welnezo.android.GiftCardReports;

public class GiftCardReportRequestPojo {
    private String LoginName;
    private String SesId;
    /**
     * Dates are plain strings passed through as given, in MM/dd/yyyy order from the date screen.
     */
    private String FDate;
    private String TDate;


    public GiftCardReportRequestPojo(String loginName, String sesId, String FDate,String TDate) {
        super();
        LoginName = loginName;
        SesId = sesId;
        this.FDate = FDate;
        this.TDate = TDate;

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
