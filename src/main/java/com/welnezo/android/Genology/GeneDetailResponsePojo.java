/*
 * Holds one detail reply as plain strings. These cover the code's own member id, name, points and
 * paid figures, the code, member id, name and color of its left and right children, and the
 * failure Reason and ReasonCode. GeneDetailActivity fetches it from GeneManager in its success and
 * failure callbacks and copies most fields into views. The three Color_ fields go through
 * Color.parseColor there. Apart from accessors, it has only a toString that lists every field.
 */
package com.welnezo.android.Genology;

public class GeneDetailResponsePojo {

    /**
     * Right child's code; the activity shows it and later reads that shown text back to request
     * this child.
     */
    private String R_CodeNo;

    /**
     * Text color for R_Memid; it is parsed with Color.parseColor, so it must be a string that
     * method accepts.
     */
    private String Color_R_CodeNo;

    private String PaidRPt;

    /**
     * Has accessors, but GeneDetailActivity never displays it.
     */
    private String DOA;

    /**
     * GeneDetailActivity does not read it and uses Reason for its failure message instead.
     */
    private String ReasonCode;

    private String PaidLPt;

    /**
     * Has no getter or setter; in this class only toString reads it.
     */
    private String Points;

    private String BalPaidRPt;

    private String CodeNo;

    private String R_Memid;

    private String RatioPaidLPt;

    /**
     * Not displayed by GeneDetailActivity.
     */
    private String PaidFlag;

    /**
     * Text color for the main MemId; the same parsing rule as the other two color fields applies.
     */
    private String Color_CodeNo;

    /**
     * PaidL and PaidR go to their views without toString, unlike the other displayed fields.
     */
    private String PaidL;

    private String MemId;

    private String BalPaidLPt;

    private String RatioPaidRPt;

    private String Color_L_CodeNo;

    private String L_Memid;

    /**
     * Left child's code, read back from its view when the left side is tapped.
     */
    private String L_CodeNo;

    /**
     * Shown in a toast when a request fails; when it is null, the activity shows a fixed text
     * instead.
     */
    private String Reason;

    private String Name1;

    private String PaidR;

    /**
     * Reached only through getCodeNo_D_W_Result and setCodeNo_D_W_Result, whose names differ from
     * the field's.
     */
    private String IncentiveSpan;

    private String SelfPoints;

    private String L_Name;

    private String R_Name;

    public String getSelfPoints() {
        return SelfPoints;
    }

    public void setSelfPoints(String selfPoints) {
        SelfPoints = selfPoints;
    }

    public String getL_Name() {
        return L_Name;
    }

    public void setL_Name(String l_Name) {
        L_Name = l_Name;
    }

    public String getR_Name() {
        return R_Name;
    }

    public void setR_Name(String r_Name) {
        R_Name = r_Name;
    }

    public String getR_CodeNo() {
        return R_CodeNo;
    }

    public void setR_CodeNo(String r_CodeNo) {
        this.R_CodeNo = r_CodeNo;
    }

    public String getColor_R_CodeNo() {
        return Color_R_CodeNo;
    }

    public void setColor_R_CodeNo(String color_R_CodeNo) {
        this.Color_R_CodeNo = color_R_CodeNo;
    }

    public String getPaidRPt() {
        return PaidRPt;
    }

    public void setPaidRPt(String paidRPt) {
        this.PaidRPt = paidRPt;
    }

    public String getDOA() {
        return DOA;
    }

    public void setDOA(String DOA) {
        this.DOA = DOA;
    }

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public String getPaidLPt() {
        return PaidLPt;
    }

    public void setPaidLPt(String paidLPt) {
        this.PaidLPt = paidLPt;
    }

    public String getBalPaidRPt() {
        return BalPaidRPt;
    }

    public void setBalPaidRPt(String balPaidRPt) {
        this.BalPaidRPt = balPaidRPt;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String codeNo) {
        this.CodeNo = codeNo;
    }

    public String getR_Memid() {
        return R_Memid;
    }

    public void setR_Memid(String r_Memid) {
        this.R_Memid = r_Memid;
    }

    public String getRatioPaidLPt() {
        return RatioPaidLPt;
    }

    public void setRatioPaidLPt(String ratioPaidLPt) {
        this.RatioPaidLPt = ratioPaidLPt;
    }

    public String getPaidFlag() {
        return PaidFlag;
    }

    public void setPaidFlag(String paidFlag) {
        this.PaidFlag = paidFlag;
    }

    public String getColor_CodeNo() {
        return Color_CodeNo;
    }

    public void setColor_CodeNo(String color_CodeNo) {
        this.Color_CodeNo = color_CodeNo;
    }

    public String getPaidL() {
        return PaidL;
    }

    public void setPaidL(String paidL) {
        this.PaidL = paidL;
    }

    public String getMemId() {
        return MemId;
    }

    public void setMemId(String memId) {
        this.MemId = memId;
    }

    public String getBalPaidLPt() {
        return BalPaidLPt;
    }

    public void setBalPaidLPt(String balPaidLPt) {
        this.BalPaidLPt = balPaidLPt;
    }

    public String getRatioPaidRPt() {
        return RatioPaidRPt;
    }

    public void setRatioPaidRPt(String ratioPaidRPt) {
        this.RatioPaidRPt = ratioPaidRPt;
    }

    public String getColor_L_CodeNo() {
        return Color_L_CodeNo;
    }

    public void setColor_L_CodeNo(String color_L_CodeNo) {
        this.Color_L_CodeNo = color_L_CodeNo;
    }

    public String getL_Memid() {
        return L_Memid;
    }

    public void setL_Memid(String l_Memid) {
        this.L_Memid = l_Memid;
    }

    public String getL_CodeNo() {
        return L_CodeNo;
    }

    public void setL_CodeNo(String l_CodeNo) {
        this.L_CodeNo = l_CodeNo;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    public String getName1() {
        return Name1;
    }

    public void setName1(String name1) {
        this.Name1 = name1;
    }

    public String getPaidR() {
        return PaidR;
    }

    public void setPaidR(String paidR) {
        this.PaidR = paidR;
    }

    public String getCodeNo_D_W_Result() {
        return IncentiveSpan;
    }

    public void setCodeNo_D_W_Result(String CodeNo_D_W_Result) {
        this.IncentiveSpan = CodeNo_D_W_Result;
    }

    @Override
    public String toString() {
        // Lists every field, including Points and IncentiveSpan, which no getter elsewhere exposes
        // under their own names.
        return "ClassPojo [R_CodeNo = " + R_CodeNo + ", Color_R_CodeNo = " + Color_R_CodeNo + ", PaidRPt = " + PaidRPt + ", DOA = " + DOA + ", ReasonCode = " + ReasonCode + ", PaidLPt = " + PaidLPt + ", Points = " + Points + ", BalPaidRPt = " + BalPaidRPt + ", CodeNo = " + CodeNo + ", R_Memid = " + R_Memid + ", RatioPaidLPt = " + RatioPaidLPt + ", PaidFlag = " + PaidFlag + ", Color_CodeNo = " + Color_CodeNo + ", PaidL = " + PaidL + ", MemId = " + MemId + ", BalPaidLPt = " + BalPaidLPt + ", RatioPaidRPt = " + RatioPaidRPt + ", Color_L_CodeNo = " + Color_L_CodeNo + ", L_Memid = " + L_Memid + ", L_CodeNo = " + L_CodeNo + ", Reason = " + Reason + ", Name1 = " + Name1 + ", PaidR = " + PaidR + ",IncentiveSpan =" + IncentiveSpan + "]";
    }
}
