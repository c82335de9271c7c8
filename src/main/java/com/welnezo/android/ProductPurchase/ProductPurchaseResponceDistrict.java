/*
 * Holds a ReasonCode, Reason and a list of District1 entries, each null until its setter runs.
 */
package com.welnezo.android.ProductPurchase;

import java.util.ArrayList;

public class ProductPurchaseResponceDistrict {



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
    private ArrayList<District1> District1;

    /**
     * Returns the stored list itself, so changes a caller makes show up in this object too; it is
     * null until setDistrict1 is called.
     */
    public ArrayList<com.welnezo.android.ProductPurchase.District1> getDistrict1() {
        return District1;
    }

    public void setDistrict1(ArrayList<com.welnezo.android.ProductPurchase.District1> District1) {
        this.District1 = District1;
    }


}
