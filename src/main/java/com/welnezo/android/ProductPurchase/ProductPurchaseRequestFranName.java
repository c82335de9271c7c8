package com.welnezo.android.ProductPurchase;

/**
 * Body of the franchisee-name request: the district request's keys (LoginName, SesId, state) plus
 * the chosen district.
 */
class ProductPurchaseRequestFranName {

    private String LoginName;
    private String SesId;
    private String state;
    private String district;

    public ProductPurchaseRequestFranName(String loginname, String sessionId, String state, String district) {
        this.LoginName = loginname;
        this.SesId = sessionId;
        this.state = state;
        this.district = district;
    }
}
