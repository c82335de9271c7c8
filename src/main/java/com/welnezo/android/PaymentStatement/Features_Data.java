/*
 * A Parcelable row model that holds every value for all three statement row types, so one list can
 * be passed between activities in an Intent. View_Flag decides which of the three field groups
 * FeatureDataRecyclerviewAdapter shows. writeToParcel and the Parcel constructor move all 29
 * Strings in one fixed order, and CREATOR rebuilds items from that stream, for example through
 * getParcelableArrayListExtra. All values are Strings and may be null.
 */
package com.welnezo.android.PaymentStatement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Package-private, so only classes in this package can name it. Framework code still reaches it
 * through the public CREATOR when unparcelling.
 */
class Features_Data implements Parcelable
{

    /**
     * Carried through the parcel with View_Flag. The row layout is chosen from View_Flag alone.
     */
    private String ClickEvt_Flag;
    private String View_Flag;
    /**
     * Fields read when View_Flag is "I".
     */
    private String SrNo1,chkno,bank,chkDate,Amount,TDS,Sc,ProdDed,chkamt;

    /**
     * Fields read when View_Flag is "B", together with Amt on the next line. CalDate and codeno
     * are also read for repurchase rows.
     */
    private String SrNo2,CalDate,codeno,PaidLPt,PaidRPt,RatioPaidLPt,RatioPaidRPt,BLCf,BRCf,Sets;
    /**
     * SrNo3 and the fields after it are read for any flag other than "I" or "B".
     */
    private String Amt, SrNo3,Per_Pos,InvNo,RepCodeNo,DiffCom,RepAmt,ComAmt;


    /**
     * The body is empty, so every field starts null and both arguments are ignored. Values must be
     * filled in through the setters.
     */
    public Features_Data(PaymentStatementDetails paymentStatementDetails, ArrayList<Features_Data> list) {
    }

    public String getSrNo3() {
        return SrNo3;
    }

    public void setSrNo3(String srNo3) {
        SrNo3 = srNo3;
    }

    public String getPer_Pos() {
        return Per_Pos;
    }

    public void setPer_Pos(String per_Pos) {
        Per_Pos = per_Pos;
    }

    public String getInvNo() {
        return InvNo;
    }

    public void setInvNo(String invNo) {
        InvNo = invNo;
    }

    public String getRepCodeNo() {
        return RepCodeNo;
    }

    public void setRepCodeNo(String repCodeNo) {
        RepCodeNo = repCodeNo;
    }

    public String getDiffCom() {
        return DiffCom;
    }

    public void setDiffCom(String diffCom) {
        DiffCom = diffCom;
    }

    public String getRepAmt() {
        return RepAmt;
    }

    public void setRepAmt(String repAmt) {
        RepAmt = repAmt;
    }

    public String getComAmt() {
        return ComAmt;
    }

    public void setComAmt(String comAmt) {
        ComAmt = comAmt;
    }

    /**
     * Must read in exactly the order writeToParcel writes, since a Parcel has no field names. Note
     * that bank comes before chkno and Amt sits after RatioPaidRPt. Swapping any two lines here
     * without doing the same there puts values into the wrong fields.
     */
    protected Features_Data(Parcel in) {
        ClickEvt_Flag = in.readString();
        View_Flag = in.readString();
        SrNo1 = in.readString();
        bank = in.readString();
        chkno = in.readString();
        chkDate = in.readString();
        Amount = in.readString();
        TDS = in.readString();
        Sc = in.readString();
        ProdDed = in.readString();
        chkamt = in.readString();
        SrNo2 = in.readString();
        CalDate = in.readString();
        codeno = in.readString();
        PaidLPt = in.readString();
        PaidRPt = in.readString();
        RatioPaidLPt = in.readString();
        RatioPaidRPt = in.readString();
        Amt = in.readString();
        BLCf = in.readString();
        BRCf = in.readString();
        Sets = in.readString();
        SrNo3 = in.readString();
        Per_Pos = in.readString();
        InvNo = in.readString();
        RepCodeNo = in.readString();
        DiffCom = in.readString();
        RepAmt = in.readString();
        ComAmt = in.readString();
    }

    /**
     * Required by the Parcelable contract. Intent and Bundle code looks up this static field to
     * rebuild each item and to size arrays of them.
     */
    public static final Creator<Features_Data> CREATOR = new Creator<Features_Data>() {
        @Override
        public Features_Data createFromParcel(Parcel in) {
            return new Features_Data(in);
        }

        @Override
        public Features_Data[] newArray(int size) {
            return new Features_Data[size];
        }
    };

    public static Creator<Features_Data> getCREATOR() {
        return CREATOR;
    }

    public String getView_Flag() {
        return View_Flag;
    }

    public void setView_Flag(String view_Flag) {
        View_Flag = view_Flag;
    }

    public String getClickEvt_Flag() {
        return ClickEvt_Flag;
    }

    public void setClickEvt_Flag(String clickEvt_Flag) {
        this.ClickEvt_Flag = clickEvt_Flag;
    }
    public String getSrNo2() {
        return SrNo2;
    }

    public void setSrNo2(String srNo2) {
        SrNo2 = srNo2;
    }

    public String getCalDate() {
        return CalDate;
    }

    public void setCalDate(String calDate) {
        CalDate = calDate;
    }

    public String getCodeno() {
        return codeno;
    }

    public void setCodeno(String codeno) {
        this.codeno = codeno;
    }

    public String getPaidLPt() {
        return PaidLPt;
    }

    public void setPaidLPt(String paidLPt) {
        PaidLPt = paidLPt;
    }

    public String getPaidRPt() {
        return PaidRPt;
    }

    public void setPaidRPt(String paidRPt) {
        PaidRPt = paidRPt;
    }

    public String getRatioPaidLPt() {
        return RatioPaidLPt;
    }

    public void setRatioPaidLPt(String ratioPaidLPt) {
        RatioPaidLPt = ratioPaidLPt;
    }

    public String getRatioPaidRPt() {
        return RatioPaidRPt;
    }

    public void setRatioPaidRPt(String ratioPaidRPt) {
        RatioPaidRPt = ratioPaidRPt;
    }

    public String getAmt() {
        return Amt;
    }

    public void setAmt(String amt) {
        Amt = amt;
    }

    public String getBLCf() {
        return BLCf;
    }

    public void setBLCf(String BLCf) {
        this.BLCf = BLCf;
    }

    public String getBRCf() {
        return BRCf;
    }

    public void setBRCf(String BRCf) {
        this.BRCf = BRCf;
    }

    public String getSets() {
        return Sets;
    }

    public void setSets(String sets) {
        Sets = sets;
    }


    public String getSrNo1() {
        return SrNo1;
    }

    public void setSrNo1(String srNo1)
    {
        SrNo1 = srNo1;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getChkno() {
        return chkno;
    }

    public void setChkno(String chkno) {
        this.chkno = chkno;
    }

    public String getChkDate() {
        return chkDate;
    }

    public void setChkDate(String chkDate) {
        this.chkDate = chkDate;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getTDS()
    {
        return TDS;
    }

    public void setTDS(String TDS) {
        this.TDS = TDS;
    }

    public String getSc() {
        return Sc;
    }

    public void setSc(String sc) {
        Sc = sc;
    }

    public String getProdDed() {
        return ProdDed;
    }

    public void setProdDed(String prodDed) {
        ProdDed = prodDed;
    }

    public String getChkamt() {
        return chkamt;
    }

    public void setChkamt(String chkamt) {
        this.chkamt = chkamt;
    }

    /**
     * Returns 0 because only Strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 29 Strings in a fixed order. A new field must be added at the same place here and in
     * the Parcel constructor. writeString accepts null, and the matching readString returns null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ClickEvt_Flag);
        dest.writeString(View_Flag);
        dest.writeString(SrNo1);
        dest.writeString(bank);
        dest.writeString(chkno);
        dest.writeString(chkDate);
        dest.writeString(Amount);
        dest.writeString(TDS);
        dest.writeString(Sc);
        dest.writeString(ProdDed);
        dest.writeString(chkamt);
        dest.writeString(SrNo2);
        dest.writeString(CalDate);
        dest.writeString(codeno);
        dest.writeString(PaidLPt);
        dest.writeString(PaidRPt);
        dest.writeString(RatioPaidLPt);
        dest.writeString(RatioPaidRPt);
        dest.writeString(Amt);
        dest.writeString(BLCf);
        dest.writeString(BRCf);
        dest.writeString(Sets);
        dest.writeString(SrNo3);
        dest.writeString(Per_Pos);
        dest.writeString(InvNo);
        dest.writeString(RepCodeNo);
        dest.writeString(DiffCom);
        dest.writeString(RepAmt);
        dest.writeString(ComAmt);
    }
}
