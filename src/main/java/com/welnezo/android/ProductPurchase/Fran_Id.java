/*
 * Bean pairing a franchisee id with a franchisee name, both plain strings; the setters store each
 * value as given, with no checks or trimming.
 */
package com.welnezo.android.ProductPurchase;

class Fran_Id {
    private String FranchiseeId;
    private String FranchiseeName;

    public String getFranchiseeId() {
        return FranchiseeId;
    }

    public void setFranchiseeId(String franchiseeId) {
        FranchiseeId = franchiseeId;
    }

    public String getFranchiseeName() {
        return FranchiseeName;
    }

    public void setFranchiseeName(String franchiseeName) {
        FranchiseeName = franchiseeName;
    }
}
