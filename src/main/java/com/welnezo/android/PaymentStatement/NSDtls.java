/*
 * A plain data holder of nine String values with getters, setters and a toString that prints them
 * all. Its field names match what Features_Data carries for repurchase rows, meaning any View_Flag
 * other than "I" or "B", and what FeatureDataRecyclerviewAdapter's RepurchaseView shows.
 */
package com.welnezo.android.PaymentStatement;

public class NSDtls
{
    /**
     * Every value is stored as a String exactly as set, with no parsing or checks, so amounts and
     * dates may be null or any text.
     */
    private String RepCodeNo;

    private String ComAmt;

    private String CalDate;

    private String SrNo3;

    private String RepAmt;

    private String DiffCom;

    private String InvNo;

    private String Per_Pos;

    private String codeno;

    public String getRepCodeNo() {
        return RepCodeNo;
    }

    public void setRepCodeNo(String repCodeNo) {
        this.RepCodeNo = repCodeNo;
    }

    public String getComAmt() {
        return ComAmt;
    }

    public void setComAmt(String comAmt) {
        this.ComAmt = comAmt;
    }

    public String getCalDate() {
        return CalDate;
    }

    public void setCalDate(String calDate) {
        this.CalDate = calDate;
    }

    public String getSrNo3() {
        return SrNo3;
    }

    public void setSrNo3(String srNo3) {
        this.SrNo3 = srNo3;
    }

    public String getRepAmt() {
        return RepAmt;
    }

    public void setRepAmt(String repAmt) {
        this.RepAmt = repAmt;
    }

    public String getDiffCom() {
        return DiffCom;
    }

    public void setDiffCom(String diffCom) {
        this.DiffCom = diffCom;
    }

    public String getInvNo() {
        return InvNo;
    }

    public void setInvNo(String invNo) {
        this.InvNo = invNo;
    }

    public String getPer_Pos() {
        return Per_Pos;
    }

    public void setPer_Pos(String per_Pos) {
        this.Per_Pos = per_Pos;
    }

    public String getCodeno()
    {
        return codeno;
    }

    public void setCodeno(String codeno) {
        this.codeno = codeno;
    }

    @Override
    public String toString()
    {
        // String concatenation prints null fields as "null", so this never throws. The prefix is
        // the fixed word ClassPojo, not this class's name.
        return "ClassPojo [RepCodeNo = "+RepCodeNo+", ComAmt = "+ComAmt+", CalDate = "+CalDate+", SrNo3 = "+SrNo3+", RepAmt = "+RepAmt+", DiffCom = "+DiffCom+", InvNo = "+InvNo+", Per_Pos = "+Per_Pos+", codeno = "+codeno+"]";
    }
}
