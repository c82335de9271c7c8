/*
 * Holds a ReasonCode, Reason and a list of Fran_Id entries, each null until its setter runs.
 */
package com.welnezo.android.ProductPurchase;

import java.util.ArrayList;

public class ProductPurchaseResponceFranName {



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
    private ArrayList<Fran_Id> Fran_Id;

    /**
     * Returns the stored list itself, not a copy, so caller changes affect this object; it is null
     * until setFran_Id runs.
     */
    public ArrayList<com.welnezo.android.ProductPurchase.Fran_Id> getFran_Id() {
        return Fran_Id;
    }

    public void setFran_Id(ArrayList<com.welnezo.android.ProductPurchase.Fran_Id> Fran_Id) {
        this.Fran_Id = Fran_Id;
    }


}
