/*
 * Request body for the sub-category call. Gson writes the fields LoginName, SesId and CatSrNo as
 * the JSON keys, so renaming a field changes what the server receives.
 */
package com.welnezo.android.Product;

public class ProductSubCatRequesPojo {

    private String LoginName;

    private String SesId;

    private String CatSrNo;

    public ProductSubCatRequesPojo(String loginName, String sesId, String catSrNo) {
        LoginName = loginName;
        SesId = sesId;
        CatSrNo = catSrNo;
    }

    public String getLoginName ()
    {
        return LoginName;
    }

    public void setLoginName (String LoginName)
    {
        this.LoginName = LoginName;
    }

    public String getSesId ()
    {
        return SesId;
    }

    public void setSesId (String SesId)
    {
        this.SesId = SesId;
    }

    public String getCatSrNo ()
    {
        return CatSrNo;
    }

    public void setCatSrNo (String CatSrNo)
    {
        this.CatSrNo = CatSrNo;
    }

}
