package com.welnezo.android.PaymentSummary;

/**
 * Body of the payment detail request: LoginName, SesId, IncSrNo (the summary row's
 * Summary_Inc_Flag) and the FDate/TDate range as MM/dd/yyyy.
 */
public class PaymentDetailRequestPojo {

    private String LoginName;
    private String SesId;
    private String IncSrNo;
    private String FDate;
    private String TDate;

    public PaymentDetailRequestPojo(String loginName, String sesId, String incSrNo, String FDate, String TDate) {
        this.LoginName = loginName;
        this.SesId = sesId;
        this.IncSrNo = incSrNo;
        this.FDate = FDate;
        this.TDate = TDate;
    }
}
