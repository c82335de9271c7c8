/*
 * Wraps a list of PdDetails records, each a fixed set of twenty fields filled by one constructor
 * call and then read or changed one field at a time. The outer class only holds that list, which
 * starts empty and is handed out by reference; PaymentStatementDetails creates one as a field.
 * Every field except SrNo1 is a String, so amounts and dates stay as text, and nothing here parses
 * or checks them.
 */
package com.welnezo.android.PaymentStatement;

import java.util.ArrayList;

public class PaymentStatementFinalObject {

    /**
     * Starts empty, so the getter returns a usable list unless the setter is given null. The
     * getter returns this list itself, so callers add records to it directly.
     */
    private ArrayList<PdDetails> mPdDetailsList = new ArrayList<>();

    public ArrayList<PdDetails> getmPdDetailsList() {
        return mPdDetailsList;
    }

    /**
     * Stores the caller's list without copying, so later changes made by the caller show here too.
     */
    public void setmPdDetailsList(ArrayList<PdDetails> mPdDetailsList) {
        this.mPdDetailsList = mPdDetailsList;
    }

    /**
     * Static, so a record needs no outer instance: new PaymentStatementFinalObject.PdDetails(...)
     * works on its own.
     */
    public static class PdDetails {

        /**
         * An int here, while PdDtls keeps SrNo1 as a String, so moving a value between the two
         * needs a conversion.
         */
        private int SrNo1;
        private String chkno;
        private String bank;
        private String chkDate;
        /**
         * Amount, chkamt and Amt are three separate fields set from separate constructor
         * arguments, and nothing keeps them consistent.
         */
        private String Amount;
        private String TDS;
        private String Sc;
        private String ProdDed;
        private String chkamt;
        private String CalDate;
        private String codeno;
        private String PaidLPt;
        private String PaidRPt;
        private String RatioPaidLPt;
        private String RatioPaidRPt;
        private String BLCf;
        private String BRCf;
        private String Sets;
        private String Amt;
        private String ObjectName;

        /**
         * All twenty values are positional and nineteen of them are Strings, so a misplaced
         * argument still compiles. Swapping chkDate and amount, for example, would put the date
         * into Amount unnoticed.
         */
        public PdDetails(int srNo1, String chkno, String bank, String chkDate, String amount, String TDS, String sc, String prodDed, String chkamt, String calDate, String codeno, String paidLPt, String paidRPt, String ratioPaidLPt, String ratioPaidRPt, String BLCf, String BRCf, String sets, String amt, String objectName) {
            // Parameters whose names differ from their fields only by case, like srNo1 for SrNo1,
            // can be assigned without this. Where names match exactly, as with chkno, this. is
            // needed, or the parameter would be assigned to itself.
            SrNo1 = srNo1;
            this.chkno = chkno;
            this.bank = bank;
            this.chkDate = chkDate;
            Amount = amount;
            this.TDS = TDS;
            Sc = sc;
            ProdDed = prodDed;
            this.chkamt = chkamt;
            CalDate = calDate;
            this.codeno = codeno;
            PaidLPt = paidLPt;
            PaidRPt = paidRPt;
            RatioPaidLPt = ratioPaidLPt;
            RatioPaidRPt = ratioPaidRPt;
            this.BLCf = BLCf;
            this.BRCf = BRCf;
            Sets = sets;
            Amt = amt;
            ObjectName = objectName;
        }

        public String getObjectName() {
            return ObjectName;
        }

        public void setObjectName(String objectName) {
            ObjectName = objectName;
        }

        public int getSrNo1() {
            return SrNo1;
        }

        public void setSrNo1(int srNo1) {
            SrNo1 = srNo1;
        }

        public String getChkno() {
            return chkno;
        }

        public void setChkno(String chkno) {
            this.chkno = chkno;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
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

        public String getTDS() {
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

        public String getAmt() {
            return Amt;
        }

        public void setAmt(String amt) {
            Amt = amt;
        }
    }
}
