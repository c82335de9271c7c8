/*
 * Gson target for the sub-category reply. ReasonCode decides which listener callback
 * ProductManager calls, Reason carries the text shown on failure, and ProdSubCatData fills the
 * list.
 */
package com.welnezo.android.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductSubCatResponsePojo {
    private Integer ReasonCode;

    private String Reason;

    /**
     * Starts empty, so a reply without this key gives an adapter with zero rows instead of a null
     * list.
     */
    private List<ProdSubCatDatum> ProdSubCatData = new ArrayList<>();

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public List<ProdSubCatDatum> getProdSubCatData() {
        return ProdSubCatData;
    }

    public void setProdSubCatData(List<ProdSubCatDatum> prodSubCatData) {
        ProdSubCatData = prodSubCatData;
    }
}
