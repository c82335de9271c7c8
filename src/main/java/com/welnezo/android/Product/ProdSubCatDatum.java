/*
 * Plain holder for a product subcategory's serial number and name, read and written through
 * getters and setters.
 */
package com.welnezo.android.Product;

public class ProdSubCatDatum {

    private Integer SubCatSrNo;
    private String ProdSubCatName;

    public Integer getSubCatSrNo() {
        return SubCatSrNo;
    }

    public void setSubCatSrNo(Integer subCatSrNo) {
        SubCatSrNo = subCatSrNo;
    }

    public String getProdSubCatName() {
        return ProdSubCatName;
    }

    public void setProdSubCatName(String prodSubCatName) {
        ProdSubCatName = prodSubCatName;
    }

}
