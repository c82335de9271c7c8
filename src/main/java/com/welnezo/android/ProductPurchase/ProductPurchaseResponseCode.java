/*
 * Holds a ReasonCode, Reason and a list of Allcode entries.
 */
package com.welnezo.android.ProductPurchase;

import com.welnezo.android.Genology.Allcode;

import java.util.ArrayList;
import java.util.List;

public class ProductPurchaseResponseCode {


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

    public List<Allcode> getAllCodes() {
        return AllCodes;
    }

    public void setAllCodes(List<Allcode> AllCodes) {
        this.AllCodes = AllCodes;
    }

    private String Reason;
    /**
     * Starts as an empty list, so getAllCodes returns an empty list, not null, if nothing sets it;
     * setAllCodes(null) would still replace it with null.
     */
    private List<Allcode> AllCodes = new ArrayList<>();

}
