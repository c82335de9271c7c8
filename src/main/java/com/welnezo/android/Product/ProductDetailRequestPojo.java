/*
 * Holds the login name, session id and product serial number sent with a product detail request,
 * plus an optional language.
 */
package com.welnezo.android.Product;

public class ProductDetailRequestPojo
{
    private String LoginName;
    private String SesId;
    private String ProdSrNo;
    private String Language;

    /**
     * Language is not set here and stays null unless setLanguage is called.
     */
    public ProductDetailRequestPojo(String loginName, String sesId, String prodSrNo) {
        LoginName = loginName;
        SesId = sesId;
        ProdSrNo = prodSrNo;

    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public String getProdSrNo() {
        return ProdSrNo;
    }

    public void setProdSrNo(String prodSrNo) {
        ProdSrNo = prodSrNo;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }
}
