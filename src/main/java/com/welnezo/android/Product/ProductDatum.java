/*
 * Holds one product's plain values for list display: name, serial number, amount, points, size and
 * an image string, each with a getter and setter.
 */
package com.welnezo.android.Product;

public class ProductDatum {
    private String ProdPts,ProdSize;

    public String getProdPts() {
        return ProdPts;
    }

    public void setProdPts(String prodPts) {
        ProdPts = prodPts;
    }

    public String getProdAmt() {
        return ProdAmt;
    }

    public void setProdAmt(String prodAmt) {
        ProdAmt = prodAmt;
    }

    private String ProdAmt;
    private String ProdName;
    private Integer ProdSrNo;

    public String getProdImgPath() {
        return ProdImgPath;
    }

    public void setProdImgPath(String prodImgPath) {
        ProdImgPath = prodImgPath;
    }

    /**
     * ProductAdapter treats the value "0" as no image and any other value as Base64 image data.
     */
    private String ProdImgPath;

    public String getProdName() {
        return ProdName;
    }

    public void setProdName(String prodName) {
        ProdName = prodName;
    }

    public Integer getProdSrNo() {
        return ProdSrNo;
    }

    public void setProdSrNo(Integer prodSrNo) {
        ProdSrNo = prodSrNo;
    }

    public String getProdSize() {
        return ProdSize;
    }

    public void setProdSize(String prodSize) {
        ProdSize = prodSize;
    }
}
