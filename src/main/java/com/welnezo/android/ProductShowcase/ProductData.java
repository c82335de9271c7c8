/*
 * Holds one showcase product as six Strings, filled from the response's ProductData array and read
 * by both showcase adapters. ShowcasePagerAdapter treats ProdImgPath as either the text "0" for no
 * image or Base64 image data.
 */
package com.welnezo.android.ProductShowcase;

public class ProductData {
   private String ProdName;
   private String ProdSrNo;
   private String ProdAmt;
    private String ProdImgPath;
    private String ProdSize;
    private String ProdPts;

    public String getProdPts() {
        return ProdPts;
    }

    public void setProdPts(String prodPts) {
        ProdPts = prodPts;
    }

    public String getProdName() {
        return ProdName;
    }

    public void setProdName(String prodName) {
        ProdName = prodName;
    }

    public String getProdSrNo() {
        return ProdSrNo;
    }

    public void setProdSrNo(String prodSrNo) {
        ProdSrNo = prodSrNo;
    }

    public String getProdAmt() {
        return ProdAmt;
    }

    public void setProdAmt(String prodAmt) {
        ProdAmt = prodAmt;
    }

    public String getProdImgPath() {
        return ProdImgPath;
    }

    public void setProdImgPath(String prodImgPath) {
        ProdImgPath = prodImgPath;
    }

    public String getProdSize() {
        return ProdSize;
    }

    public void setProdSize(String prodSize) {
        ProdSize = prodSize;
    }


    @Override
    public String toString() {
        // Lists every field except ProdPts.
        return "ClassPojo [ProdName = " + ProdName + ", ProdSrNo = " + ProdSrNo + ", ProdAmt = " + ProdAmt + ", ProdImgPath = " + ProdImgPath + ", ProdSize = " + ProdSize + "]";
    }

}
