/*
 * Holds login name, session id and country as Strings set by the constructor, with no checks on
 * any of them.
 */
package com.welnezo.android.ProductPurchase;

public class ProductPurchaseRequestState {


    public ProductPurchaseRequestState(String LoginName, String SesId, String country) {
        this.LoginName = LoginName;
         this.country = country;
        this.SesId = SesId;
    }

    private String LoginName;
    private String SesId;
    public String getSesId() {
        return SesId;
    }

    public void setSesId(String SesId) {
        this.SesId = SesId;
    }
    private String country;

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getCountry() {
        return country;
    }

    /**
     * The parameter is named countryId but is stored in the country field, so getCountry returns
     * whatever is passed here.
     */
    public void setCountry(String countryId) {
        this.country = countryId;
    }

}
