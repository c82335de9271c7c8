/*
 * Parsed product category response holding a reason code, a reason message and the list of
 * categories shown by the category screen.
 */
package com.welnezo.android.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductCatResponsePojo
{

    private Integer ReasonCode;
    private String Reason;
    /**
     * Starts as an empty list, so a response without categories yields no rows instead of null,
     * unless a setter passes null.
     */
    private List<ProdCatData> ProdCatData = new ArrayList<>();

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

    public List<ProdCatData> getProdCatData() {
        return ProdCatData;
    }

    public void setProdCatData(List<ProdCatData> prodCatData) {
        ProdCatData = prodCatData;
    }
}
