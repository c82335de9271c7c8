/*
 * Holds the five strings of a sales detail request: login name, session id, id, from date and to
 * date. The constructor sets all five together, and setters change them one by one.
 */
package com.welnezo.android.Sales;

public class SalesDetailRequestPojo {

    /**
     * Package-private, so classes in this package can read them without getters. All five are
     * Strings, so the compiler won't catch swapped dates or ids in a constructor call.
     */
    String LoginName, SesId, Id, FDate, TDate;


    public SalesDetailRequestPojo(String loginName, String sesId, String id, String FDate, String TDate) {
        this.LoginName = loginName;
        this.SesId = sesId;
        this.Id = id;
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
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
