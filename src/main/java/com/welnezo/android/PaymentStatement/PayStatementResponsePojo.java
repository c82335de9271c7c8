/*
 * Holds one payment statement as plain mutable fields: five header strings, a reason and reason
 * code, three arrays of detail records, a list of statement rows and a set of due and paid amounts
 * kept as strings. Every accessor reads or writes its field directly, with no checks, copies or
 * defaults, so an unset field reads as null. Within these files, PaymentStatementDetails reads the
 * statement rows and headers, and PaymentDetailsActivity reads the PdDtls array, both from the
 * object PayStatementManager returns.
 */
package com.welnezo.android.PaymentStatement;

import java.util.ArrayList;

public class PayStatementResponsePojo
{
    /**
     * Each detail array field has the same name as its element type. Java resolves the name by
     * context, so NSDtls[] in a signature is the type, while a bare NSDtls in an expression is the
     * field or a parameter.
     */
    private NSDtls[] NSDtls;

    private FSDtls[] FSDtls;

    /**
     * The headers are declared from Head5 down to Head1, and that order has no effect.
     * PaymentStatementDetails copies Head1 to Head5 into five matching header views.
     */
    private String Head5;

    private String Head4;

    private String Head3;

    private String Head2;

    private String Head1;

    /**
     * PaymentDetailsActivity passes this array straight to its adapter, so a null here reaches
     * that adapter unchanged.
     */
    private PdDtls[] PdDtls;

    private String Reason;

    /**
     * ReasonCode and Reason are independent strings; nothing here checks that one is set when the
     * other is.
     */
    private String ReasonCode;

    /**
     * PaymentStatementDetails calls addAll with this list, and addAll throws on null, so the list
     * must be set before that screen opens.
     */
    private ArrayList<Statement_Arr> Statement_Arr;

    /**
     * Amounts come as Due and Paid string pairs. Nothing here parses, compares or sums them, so
     * their text is kept exactly as set.
     */
    private String Dir_BPA_Due;

    private String   Dir_BPA_Paid;

    private String   Award_Due;

    private String  Award_Paid;

    private String BPA_Due;

    private String  BPA_Paid;

    private String RedemDue;

    private String RedemPaid;

    private String GVRedemDueOffer;

    private String  GVRedemPaidOffer;

    private String  Bin_Due;

    private String  Bin_Paid;

    private String Rep_Due;

    private String  Rep_Paid;

    private String RoyClub_Due;

    private String RoyClub_Paid;

    private String  Dir_BinRto_Due;

    private String  Dir_BinRto_Paid;



    /**
     * Returns the stored list itself, so changes made through the result also show in this object.
     */
    public ArrayList<Statement_Arr> getStatement_Arr() {
        return Statement_Arr;
    }

    public void setStatement_Arr(ArrayList<Statement_Arr> statement_Arr) {
        Statement_Arr = statement_Arr;
    }

    public String getDir_BPA_Due() {
        return Dir_BPA_Due;
    }

    public void setDir_BPA_Due(String dir_BPA_Due) {
        Dir_BPA_Due = dir_BPA_Due;
    }

    public String getDir_BPA_Paid() {
        return Dir_BPA_Paid;
    }

    public void setDir_BPA_Paid(String dir_BPA_Paid) {
        Dir_BPA_Paid = dir_BPA_Paid;
    }

    public String getAward_Due() {
        return Award_Due;
    }

    public void setAward_Due(String award_Due) {
        Award_Due = award_Due;
    }

    public String getAward_Paid() {
        return Award_Paid;
    }

    public void setAward_Paid(String award_Paid) {
        Award_Paid = award_Paid;
    }

    public String getBPA_Due() {
        return BPA_Due;
    }

    public void setBPA_Due(String BPA_Due) {
        this.BPA_Due = BPA_Due;
    }

    public String getBPA_Paid() {
        return BPA_Paid;
    }

    public void setBPA_Paid(String BPA_Paid) {
        this.BPA_Paid = BPA_Paid;
    }

    public String getRedemDue() {
        return RedemDue;
    }

    public void setRedemDue(String redemDue) {
        RedemDue = redemDue;
    }

    public String getRedemPaid() {
        return RedemPaid;
    }

    public void setRedemPaid(String redemPaid) {
        RedemPaid = redemPaid;
    }

    public String getGVRedemDueOffer() {
        return GVRedemDueOffer;
    }

    public void setGVRedemDueOffer(String GVRedemDueOffer) {
        this.GVRedemDueOffer = GVRedemDueOffer;
    }

    public String getGVRedemPaidOffer() {
        return GVRedemPaidOffer;
    }

    public void setGVRedemPaidOffer(String GVRedemPaidOffer) {
        this.GVRedemPaidOffer = GVRedemPaidOffer;
    }

    public String getBin_Due() {
        return Bin_Due;
    }

    public void setBin_Due(String bin_Due) {
        Bin_Due = bin_Due;
    }

    public String getBin_Paid() {
        return Bin_Paid;
    }

    public void setBin_Paid(String bin_Paid) {
        Bin_Paid = bin_Paid;
    }

    public String getRep_Due() {
        return Rep_Due;
    }

    public void setRep_Due(String rep_Due) {
        Rep_Due = rep_Due;
    }

    public String getRep_Paid() {
        return Rep_Paid;
    }

    public void setRep_Paid(String rep_Paid) {
        Rep_Paid = rep_Paid;
    }

    public String getRoyClub_Due() {
        return RoyClub_Due;
    }

    public void setRoyClub_Due(String royClub_Due) {
        RoyClub_Due = royClub_Due;
    }

    public String getRoyClub_Paid() {
        return RoyClub_Paid;
    }

    public void setRoyClub_Paid(String royClub_Paid) {
        RoyClub_Paid = royClub_Paid;
    }

    public String getDir_BinRto_Due() {
        return Dir_BinRto_Due;
    }

    public void setDir_BinRto_Due(String dir_BinRto_Due) {
        Dir_BinRto_Due = dir_BinRto_Due;
    }

    public String getDir_BinRto_Paid() {
        return Dir_BinRto_Paid;
    }

    public void setDir_BinRto_Paid(String dir_BinRto_Paid) {
        Dir_BinRto_Paid = dir_BinRto_Paid;
    }

    public String getReasonCode ()
    {
        return ReasonCode;
    }

    public void setReasonCode (String ReasonCode)
    {
        this.ReasonCode = ReasonCode;
    }

    /**
     * Returns the stored array, not a copy, so writing into its slots changes what later calls
     * return.
     */
    public NSDtls[] getNSDtls ()
    {
        return NSDtls;
    }

    public void setNSDtls (NSDtls[] NSDtls)
    {
        this.NSDtls = NSDtls;
    }

    public FSDtls[] getFSDtls ()
    {
        return FSDtls;
    }

    public void setFSDtls (FSDtls[] FSDtls)
    {
        this.FSDtls = FSDtls;
    }

    public String getHead5 ()
    {
        return Head5;
    }

    public void setHead5 (String Head5)
    {
        this.Head5 = Head5;
    }

    public String getHead4 ()
    {
        return Head4;
    }

    public void setHead4 (String Head4)
    {
        this.Head4 = Head4;
    }

    public String getHead3 ()
    {
        return Head3;
    }

    public void setHead3 (String Head3)
    {
        this.Head3 = Head3;
    }

    public String getHead2 ()
    {
        return Head2;
    }

    public void setHead2 (String Head2)
    {
        this.Head2 = Head2;
    }

    public String getHead1 ()
    {
        return Head1;
    }

    public void setHead1 (String Head1)
    {
        this.Head1 = Head1;
    }

    public PdDtls[] getPdDtls ()
    {
        return PdDtls;
    }

    public void setPdDtls (PdDtls[] PdDtls)
    {
        this.PdDtls = PdDtls;
    }

    public String getReason ()
    {
        return Reason;
    }

    public void setReason (String Reason)
    {
        this.Reason = Reason;
    }

    /**
     * Prints only ReasonCode, the three arrays, the five headers and Reason. Each array prints as
     * Java's default type-and-hash text rather than its elements, and the due and paid amounts and
     * statement rows are not included.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [ ReasonCode = "+ReasonCode+", NSDtls = "+NSDtls+", FSDtls = "+FSDtls+",  Head5 = "+Head5+", Head4 = "+Head4+", Head3 = "+Head3+", Head2 = "+Head2+", Head1 = "+Head1+", PdDtls = "+PdDtls+", Reason = "+Reason+"]";
    }
}
