/*
 * Holds the reply to the sales detail request. SalesManager fills it with Gson from the response
 * text and then reads ReasonCode to choose a listener callback, while the listener reads the other
 * values through the getters. Every field is a String, so values stay as the text the server sent,
 * and a field is null when its key is absent from the reply.
 */
package com.welnezo.android.Sales;

public class SalesDetailResponsePojo {
    /**
     * Gson matches JSON keys to these field names exactly, including case and underscores, so
     * renaming a field means its value is no longer filled from the reply and reads as null.
     */
    private String DurAwLPt;

    private String DurAwRPt;

    private String AwLPt;

    private String AwRPt;

    private String Dur_PaidRPt;

    private String PaidRPt;

    /**
     * Unlike the Integer ReasonCode of SalesResponsePojo, this one is text; SalesManager compares
     * it with "1", "2" and "0" by string equality, so a value such as " 1" or "01" matches none of
     * them.
     */
    private String ReasonCode;

    private String PaidLPt;

    private String Dur_PaidLPt;

    private String BalPaidRPt;

    private String CodeNo;

    private String Head4;

    private String Head3;

    private String Head2;

    private String Head1;

    private String RatioPaidLPt;

    private String BalPaidLPt;

    private String RatioPaidRPt;

    private String Reason;

    private String IncentiveSpan;

    /**
     * The getter and setter pairs below only read and write their field; none checks, trims or
     * converts a value.
     */
    public String getDurAwLPt() {
        return DurAwLPt;
    }

    public void setDurAwLPt(String durAwLPt) {
        DurAwLPt = durAwLPt;
    }

    public String getDurAwRPt() {
        return DurAwRPt;
    }

    public void setDurAwRPt(String durAwRPt) {
        DurAwRPt = durAwRPt;
    }

    public String getAwLPt() {
        return AwLPt;
    }

    public void setAwLPt(String awLPt) {
        AwLPt = awLPt;
    }

    public String getAwRPt() {
        return AwRPt;
    }

    public void setAwRPt(String awRPt) {
        AwRPt = awRPt;
    }

    public String getDur_PaidRPt() {
        return Dur_PaidRPt;
    }

    public void setDur_PaidRPt(String dur_PaidRPt) {
        Dur_PaidRPt = dur_PaidRPt;
    }

    public String getPaidRPt() {
        return PaidRPt;
    }

    public void setPaidRPt(String paidRPt) {
        PaidRPt = paidRPt;
    }

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getPaidLPt() {
        return PaidLPt;
    }

    public void setPaidLPt(String paidLPt) {
        PaidLPt = paidLPt;
    }

    public String getDur_PaidLPt() {
        return Dur_PaidLPt;
    }

    public void setDur_PaidLPt(String dur_PaidLPt) {
        Dur_PaidLPt = dur_PaidLPt;
    }

    public String getBalPaidRPt() {
        return BalPaidRPt;
    }

    public void setBalPaidRPt(String balPaidRPt) {
        BalPaidRPt = balPaidRPt;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String codeNo) {
        CodeNo = codeNo;
    }

    public String getHead4() {
        return Head4;
    }

    public void setHead4(String head4) {
        Head4 = head4;
    }

    public String getHead3() {
        return Head3;
    }

    public void setHead3(String head3) {
        Head3 = head3;
    }

    public String getHead2() {
        return Head2;
    }

    public void setHead2(String head2) {
        Head2 = head2;
    }

    public String getHead1() {
        return Head1;
    }

    public void setHead1(String head1) {
        Head1 = head1;
    }

    public String getRatioPaidLPt() {
        return RatioPaidLPt;
    }

    public void setRatioPaidLPt(String ratioPaidLPt) {
        RatioPaidLPt = ratioPaidLPt;
    }

    public String getBalPaidLPt() {
        return BalPaidLPt;
    }

    public void setBalPaidLPt(String balPaidLPt) {
        BalPaidLPt = balPaidLPt;
    }

    public String getRatioPaidRPt() {
        return RatioPaidRPt;
    }

    public void setRatioPaidRPt(String ratioPaidRPt) {
        RatioPaidRPt = ratioPaidRPt;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getIncentiveSpan() {
        return IncentiveSpan;
    }

    public void setIncentiveSpan(String incentiveSpan) {
        IncentiveSpan = incentiveSpan;
    }

    /**
     * The output starts with the label ClassPojo and covers sixteen of the twenty fields;
     * DurAwLPt, DurAwRPt, AwLPt and AwRPt do not appear in it.
     */
    @Override
    public String toString() {
        return "ClassPojo [Dur_PaidRPt = " + Dur_PaidRPt + ", PaidRPt = " + PaidRPt + ", ReasonCode = " + ReasonCode + ", PaidLPt = " + PaidLPt + ", Dur_PaidLPt = " + Dur_PaidLPt + ", BalPaidRPt = " + BalPaidRPt + ", CodeNo = " + CodeNo + ", Head4 = " + Head4 + ", Head3 = " + Head3 + ", Head2 = " + Head2 + ", Head1 = " + Head1 + ", RatioPaidLPt = " + RatioPaidLPt + ", BalPaidLPt = " + BalPaidLPt + ", RatioPaidRPt = " + RatioPaidRPt + ", Reason = " + Reason + ", IncentiveSpan = " + IncentiveSpan + "]";
    }
}
