/*
 * Request body for the payment statement: login name, session id, and the from and to dates, which
 * PayStatementActivity passes as MM/dd/yyyy strings. Gson serialises the fields under their own
 * names, so renaming a field changes the JSON key sent in the request.
 */
package com.welnezo.android.PaymentStatement;

public class PayStatementRequestPojo {
    String LoginName;
    String SesId;
    String FDate;
    String TDate;

    public PayStatementRequestPojo(String loginName,String sesId,String fdate,String tdate){
        this.LoginName=loginName;
        this.SesId=sesId;
        this.FDate=fdate;
        this.TDate=tdate;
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
