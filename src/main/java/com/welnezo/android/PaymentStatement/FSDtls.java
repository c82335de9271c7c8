/*
 * A plain data holder of eleven String values, each with a getter and setter and a toString that
 * prints all of them. Nothing is parsed or checked, so any value may be null or arbitrary text.
 * Its field names match the values that Features_Data carries for rows whose View_Flag is "B", and
 * the ones that FeatureDataRecyclerviewAdapter's BinaryView shows.
 */
package com.welnezo.android.PaymentStatement;

public class FSDtls
{
    /**
     * Every value, including amounts and dates, is kept as a String exactly as it was set, so
     * callers must do any numeric or date parsing themselves.
     */
    private String Amt;

    private String SrNo2;

    private String CalDate;

    private String PaidRPt;

    private String RatioPaidLPt;

    private String BRCf;

    private String BLCf;

    private String Sets;

    private String PaidLPt;

    private String codeno;

    private String RatioPaidRPt;

    public String getAmt() {
        return Amt;
    }

    public void setAmt(String amt) {
        this.Amt = amt;
    }

    public String getSrNo2() {
        return SrNo2;
    }

    public void setSrNo2(String srNo2) {
        this.SrNo2 = srNo2;
    }

    public String getCalDate() {
        return CalDate;
    }

    public void setCalDate(String calDate) {
        this.CalDate = calDate;
    }

    public String getPaidRPt() {
        return PaidRPt;
    }

    public void setPaidRPt(String paidRPt) {
        this.PaidRPt = paidRPt;
    }

    public String getRatioPaidLPt() {
        return RatioPaidLPt;
    }

    public void setRatioPaidLPt(String ratioPaidLPt) {
        this.RatioPaidLPt = ratioPaidLPt;
    }

    public String getBRCf() {
        return BRCf;
    }

    public void setBRCf(String bRCf) {
        this.BRCf = bRCf;
    }

    public String getBLCf() {
        return BLCf;
    }

    public void setBLCf(String bLCf) {
        this.BLCf = bLCf;
    }

    public String getSets() {
        return Sets;
    }

    public void setSets(String sets) {
        this.Sets = sets;
    }

    public String getPaidLPt() {
        return PaidLPt;
    }

    public void setPaidLPt(String paidLPt) {
        this.PaidLPt = paidLPt;
    }

    public String getCodeno() {
        return codeno;
    }

    public void setCodeno(String codeno) {
        this.codeno = codeno;
    }

    public String getRatioPaidRPt() {
        return RatioPaidRPt;
    }

    public void setRatioPaidRPt(String ratioPaidRPt) {
        this.RatioPaidRPt = ratioPaidRPt;
    }

    @Override
    public String toString()
    {
        // Concatenation turns a null field into the text "null", so this never throws. The label
        // is the fixed word ClassPojo rather than this class's name.
        return "ClassPojo [Amt = "+Amt+", SrNo2 = "+SrNo2+", CalDate = "+CalDate+", PaidRPt = "+PaidRPt+", RatioPaidLPt = "+RatioPaidLPt+", BRCf = "+BRCf+", BLCf = "+BLCf+", Sets = "+Sets+", PaidLPt = "+PaidLPt+", codeno = "+codeno+", RatioPaidRPt = "+RatioPaidRPt+"]";
    }
}
