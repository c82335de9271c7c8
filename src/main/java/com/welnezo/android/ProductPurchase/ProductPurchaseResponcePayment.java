/*
 * Holds a payment response: ReasonCode, Reason, IBDName, Amount and a States list come through the
 * only constructor, while FranName, the five FBank fields and the two amount fields start null and
 * are filled only through their setters. Because a constructor is declared, Java supplies no
 * no-argument one, so every instance must be built with these five values. All money values are
 * Strings, so nothing is parsed or summed here.
 */
package com.welnezo.android.ProductPurchase;

import java.util.ArrayList;

public class ProductPurchaseResponcePayment {


    private String FranName;

    public String getFBankAcType() {
        return FBankAcType;
    }

    public void setFBankAcType(String FBankAcType) {
        this.FBankAcType = FBankAcType;
    }

    public String getFBankAcNo() {
        return FBankAcNo;
    }

    public void setFBankAcNo(String FBankAcNo) {
        this.FBankAcNo = FBankAcNo;
    }

    public String getFBankName() {
        return FBankName;
    }

    public void setFBankName(String FBankName) {
        this.FBankName = FBankName;
    }

    public String getFBankBranch() {
        return FBankBranch;
    }

    public void setFBankBranch(String FBankBranch) {
        this.FBankBranch = FBankBranch;
    }

    public String getFBankIFSC() {
        return FBankIFSC;
    }

    public void setFBankIFSC(String FBankIFSC) {
        this.FBankIFSC = FBankIFSC;
    }

    private String FBankAcType;
    private String FBankAcNo;
    private String FBankName;
    private String FBankBranch;
    private String FBankIFSC;

    /**
     * Unlike Amount, these two amounts are not constructor arguments and remain null until set.
     */
    private String Actual_Paid_Amt;
    private String Tot_Redemption_Amt;

    public String getFranName() {
        return FranName;
    }

    public void setFranName(String FranName) {
        this.FranName = FranName;
    }
    public String getTot_Redemption_Amt() {
        return Tot_Redemption_Amt;
    }

    public void setTot_Redemption_Amt(String Tot_Redemption_Amt) {
        this.Tot_Redemption_Amt = Tot_Redemption_Amt;
    }

    public String getActual_Paid_Amt() {
        return Actual_Paid_Amt;
    }

    public void setActual_Paid_Amt(String Actual_Paid_Amt) {
        this.Actual_Paid_Amt = Actual_Paid_Amt;
    }
    /**
     * ReasonCode is a boxed Integer and may be passed as null; States is stored as the given list,
     * not a copy, so later changes to that list show here.
     */
    public ProductPurchaseResponcePayment(Integer ReasonCode, String Reason, String IBDName, String Amount, ArrayList<States> States) {
        this.ReasonCode = ReasonCode;
        this.Reason = Reason;
        this.IBDName = IBDName;
        this.Amount = Amount;
        this.States = States;
    }

    private Integer ReasonCode;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getIBDName() {
        return IBDName;
    }

    public void setIBDName(String IBDName) {
        this.IBDName = IBDName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public ArrayList<States> getStates() {
        return States;
    }

    public void setStates(ArrayList<States> States) {
        this.States = States;
    }

    private String Reason;
    private String IBDName;
    private String Amount;
    /**
     * Has no access modifier, so classes in this package can read or replace the list directly,
     * bypassing setStates.
     */
    ArrayList<States> States;

}
