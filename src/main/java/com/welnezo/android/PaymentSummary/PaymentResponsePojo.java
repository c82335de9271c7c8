/*
 * Holds one payment summary reply as plain mutable state: a list of Summary_Arr rows, due and paid
 * amounts for each income category, a from and to date, and a reason code with its text. Every
 * field except the row list is a String. Each getter and setter only reads or writes its own
 * field, with no parsing, defaulting or validation. PaymentSumActivity reads FDate, Reason and the
 * row list from the instance that PaymentSumManager hands back.
 */
package com.welnezo.android.PaymentSummary;

import java.util.ArrayList;

public class PaymentResponsePojo {

    /**
     * Code that goes with Reason; it is kept as text and only echoed back by its getter and by
     * toString.
     */
    private String ReasonCode;
    /**
     * Rows that PaymentSumActivity appends to its adapter list; this stays null until set, since
     * it has no initializer.
     */
    private ArrayList<Summary_Arr> Summary_Arr;
    /**
     * Amounts are kept as the text they arrive in, each category with a _Due and a _Paid member;
     * nothing here parses them, so a malformed or empty value passes through unchanged.
     */
    private String Dir_BPA_Due;
    private String Dir_BPA_Paid;
    private String BPA_Due;
    private String BPA_Paid;
    private String Award_Due;
    private String Award_Paid;
    private String RedemDue;
    private String RedemPaid;
    private String GVRedemDueOffer;
    private String GVRedemPaidOffer;
    private String Bin_Due;
    private String Bin_Paid;
    private String Rep_Due;
    private String Rep_Paid;
    private String RoyClub_Due;
    private String RoyClub_Paid;
    /**
     * Start and end of the period. PaymentSumActivity passes FDate through Utility.ShowSalesDate
     * and then reads the result by fixed positions as MM/dd/yyyy, so the converted value must be
     * at least ten characters long.
     */
    private String FDate;
    private String TDate;
    /**
     * Message text; when it is non-null and non-empty the activity shows it on a failed request,
     * and otherwise it falls back to a fixed message.
     */
    private String Reason;

	/**
	 * Second group of due and paid pairs, laid out the same way as the first group.
	 */
	private String DirFS_Due;
    private String DirFS_Paid;
    private String Dir_BinRto_Due;
    private String Dir_BinRto_Paid;
    private String DirRep_Due;
    private String DirRep_Paid;
    private String DirRoy_Due;
    private String DirRoy_Paid;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object too.
     */
    public ArrayList<Summary_Arr> getSummary_Arr ()
    {
        return Summary_Arr;
    }

    /**
     * Keeps the given reference without copying; null is accepted.
     */
    public void setSummary_Arr (ArrayList<Summary_Arr> Summary_Arr)
    {
        this.Summary_Arr = Summary_Arr;
    }

    public String getDir_BPA_Due ()
    {
        return Dir_BPA_Due;
    }

    public void setDir_BPA_Due (String Dir_BPA_Due)
    {
        this.Dir_BPA_Due = Dir_BPA_Due;
    }

    public String getDir_BPA_Paid ()
    {
        return Dir_BPA_Paid;
    }

    public void setDir_BPA_Paid (String Dir_BPA_Paid)
    {
        this.Dir_BPA_Paid = Dir_BPA_Paid;
    }

    public String getBPA_Due ()
    {
        return BPA_Due;
    }

    public void setBPA_Due (String BPA_Due)
    {
        this.BPA_Due = BPA_Due;
    }

    public String getBPA_Paid ()
    {
        return BPA_Paid;
    }

    public void setBPA_Paid (String BPA_Paid)
    {
        this.BPA_Paid = BPA_Paid;
    }

    public String getAward_Due ()
    {
        return Award_Due;
    }

    public void setAward_Due (String Award_Due)
    {
        this.Award_Due = Award_Due;
    }

    public String getAward_Paid ()
    {
        return Award_Paid;
    }

    public void setAward_Paid (String Award_Paid)
    {
        this.Award_Paid = Award_Paid;
    }

    public String getRedemDue ()
    {
        return RedemDue;
    }

    public void setRedemDue (String RedemDue)
    {
        this.RedemDue = RedemDue;
    }

    public String getRedemPaid ()
    {
        return RedemPaid;
    }

    public void setRedemPaid (String RedemPaid)
    {
        this.RedemPaid = RedemPaid;
    }

    public String getGVRedemDueOffer ()
    {
        return GVRedemDueOffer;
    }

    public void setGVRedemDueOffer (String GVRedemDueOffer)
    {
        this.GVRedemDueOffer = GVRedemDueOffer;
    }

    public String getGVRedemPaidOffer ()
    {
        return GVRedemPaidOffer;
    }

    public void setGVRedemPaidOffer (String GVRedemPaidOffer)
    {
        this.GVRedemPaidOffer = GVRedemPaidOffer;
    }

    public String getBin_Due ()
    {
        return Bin_Due;
    }

    public void setBin_Due (String Bin_Due)
    {
        this.Bin_Due = Bin_Due;
    }

    public String getBin_Paid ()
    {
        return Bin_Paid;
    }

    public void setBin_Paid (String Bin_Paid)
    {
        this.Bin_Paid = Bin_Paid;
    }

    public String getRep_Due ()
    {
        return Rep_Due;
    }

    public void setRep_Due (String Rep_Due)
    {
        this.Rep_Due = Rep_Due;
    }

    public String getRep_Paid ()
    {
        return Rep_Paid;
    }

    public void setRep_Paid (String Rep_Paid)
    {
        this.Rep_Paid = Rep_Paid;
    }

    public String getRoyClub_Due ()
    {
        return RoyClub_Due;
    }

    public void setRoyClub_Due (String RoyClub_Due)
    {
        this.RoyClub_Due = RoyClub_Due;
    }

    public String getRoyClub_Paid ()
    {
        return RoyClub_Paid;
    }

    public void setRoyClub_Paid (String RoyClub_Paid)
    {
        this.RoyClub_Paid = RoyClub_Paid;
    }

    public String getFDate ()
    {
        return FDate;
    }

    public void setFDate (String FDate)
    {
        this.FDate = FDate;
    }

    public String getTDate ()
    {
        return TDate;
    }

    public void setTDate (String TDate)
    {
        this.TDate = TDate;
    }

    public String getReasonCode ()
    {
        return ReasonCode;
    }

    public void setReasonCode (String ReasonCode)
    {
        this.ReasonCode = ReasonCode;
    }

    public String getReason ()
    {
        return Reason;
    }

    public void setReason (String Reason)
    {
        this.Reason = Reason;
    }

	public String getDirFS_Due ()
    {
        return DirFS_Due;
    }

    public void setDirFS_Due (String DirFS_Due)
    {
        this.DirFS_Due = DirFS_Due;
    }

    public String getDirFS_Paid ()
    {
        return DirFS_Paid;
    }

    public void setDirFS_Paid (String DirFS_Paid)
    {
        this.DirFS_Paid = DirFS_Paid;
    }

    public String getDir_BinRto_Due ()
    {
        return Dir_BinRto_Due;
    }

    public void setDir_BinRto_Due (String Dir_BinRto_Due)
    {
        this.Dir_BinRto_Due = Dir_BinRto_Due;
    }

    public String getDir_BinRto_Paid ()
    {
        return Dir_BinRto_Paid;
    }

    public void setDir_BinRto_Paid (String Dir_BinRto_Paid)
    {
        this.Dir_BinRto_Paid = Dir_BinRto_Paid;
    }

    public String getDirRep_Due ()
    {
        return DirRep_Due;
    }

    public void setDirRep_Due (String DirRep_Due)
    {
        this.DirRep_Due = DirRep_Due;
    }

    public String getDirRep_Paid ()
    {
        return DirRep_Paid;
    }

    public void setDirRep_Paid (String DirRep_Paid)
    {
        this.DirRep_Paid = DirRep_Paid;
    }

    public String getDirRoy_Due ()
    {
        return DirRoy_Due;
    }

    public void setDirRoy_Due (String DirRoy_Due)
    {
        this.DirRoy_Due = DirRoy_Due;
    }

    public String getDirRoy_Paid ()
    {
        return DirRoy_Paid;
    }

    public void setDirRoy_Paid (String DirRoy_Paid)
    {
        this.DirRoy_Paid = DirRoy_Paid;
    }

    @Override
    public String toString() {
        // Only the two dates and the reason pair go into the text; the amounts and rows are left
        // out, and null fields print as the word null.
        return "ClassPojo [ FDate = "+FDate+", TDate = "+TDate+", ReasonCode = "+ReasonCode+",  Reason = "+Reason+"]";
    }
}
