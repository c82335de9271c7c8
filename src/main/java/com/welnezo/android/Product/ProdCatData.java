/*
 * Plain holder for a product category's serial number and name, read and written through getters
 * and setters.
 */
package com.welnezo.android.Product;

public class ProdCatData {

    private Integer CatSrNo;
    private String ProdCatName;

    public Integer getCatSrNo() {
        return CatSrNo;
    }

    public void setCatSrNo(Integer catSrNo) {
        CatSrNo = catSrNo;
    }

    public String getProdCatName() {
        return ProdCatName;
    }

    public void setProdCatName(String prodCatName) {
        ProdCatName = prodCatName;
    }

}
