/*
 * Parsed reply to the franchisee lookup, filled by Gson from the keys ReasonCode, Reason and
 * ShopData.
 */
package com.welnezo.android.Franchisees;

import java.util.ArrayList;
import java.util.List;

public class FranchiseeResponsePojo {

    private Integer ReasonCode;
    private String Reason;
    /**
     * Starts as an empty list, so a reply without a ShopData key still yields an empty list.
     */
    private List<ShopData> ShopData = new ArrayList<ShopData>();

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    public List<ShopData> getShopData() {
        return ShopData;
    }

    public void setShopData(List<ShopData> shopData) {
        this.ShopData = shopData;
    }

}
