/*
 * Holds a ReasonCode, Reason and a list of State1 entries, each null until its setter runs.
 */
package com.welnezo.android.ProductPurchase;

import java.util.ArrayList;

public class ProductPurchaseResponseState {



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

    private String Reason;
    private ArrayList<State1> State1;

    /**
     * Returns the stored list itself, so a caller's edits change this object; it is null until
     * setState1 is called.
     */
    public ArrayList<com.welnezo.android.ProductPurchase.State1> getState1() {
        return State1;
    }

    public void setState1(ArrayList<com.welnezo.android.ProductPurchase.State1> State1) {
        this.State1 = State1;
    }


}
