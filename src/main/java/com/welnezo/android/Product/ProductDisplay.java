/*
 * Holds the text shown for one product: name, serial number, introduction, amount, image path,
 * extra information, size and points. Every value is kept as a String, so amounts, sizes and
 * points are never parsed or checked here. A JSON mapper or calling code fills the object through
 * the setters.
 */
package com.welnezo.android.Product;

public class ProductDisplay {

    private String Introduction;

    private String ProdName;

    private String ProdImgPath;

    private String ProdAmt;

    private String ProdSrNo;

    private String MoreInfo;

    private String ProdSize;

    /**
     * Points follow the same string-only rule as ProdAmt, so "120" and "120 pts" are both accepted
     * unchanged.
     */
    private String ProdPts;

    public String getProdName ()
    {
        return ProdName;
    }

    public void setProdName (String ProdName)
    {
        this.ProdName = ProdName;
    }

    public String getProdSrNo ()
    {
        return ProdSrNo;
    }

    public void setProdSrNo (String ProdSrNo)
    {
        this.ProdSrNo = ProdSrNo;
    }

    public String getIntroduction ()
    {
        return Introduction;
    }

    public void setIntroduction (String Introduction)
    {
        this.Introduction = Introduction;
    }

    public String getProdAmt ()
    {
        return ProdAmt;
    }

    public void setProdAmt (String ProdAmt)
    {
        this.ProdAmt = ProdAmt;
    }

    public String getProdPts() {
        return ProdPts;
    }

    public void setProdPts(String prodPts) {
        ProdPts = prodPts;
    }

    public String getProdImgPath ()
    {
        return ProdImgPath;
    }

    public void setProdImgPath (String ProdImgPath)
    {
        this.ProdImgPath = ProdImgPath;
    }

    public String getMoreInfo() {
        return MoreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        MoreInfo = moreInfo;
    }

    public String getProdSize() {
        return ProdSize;
    }

    public void setProdSize(String prodSize) {
        ProdSize = prodSize;
    }

    @Override
    public String toString()
    {
        // Builds its text from seven fields and leaves out ProdPts, so points never show up in
        // logs that print this object.
        return "ClassPojo [ProdName = "+ProdName+", ProdSrNo = "+ProdSrNo+", Introduction = "+Introduction+", ProdAmt = "+ProdAmt+", ProdImgPath = "+ProdImgPath+", MoreInfo = "+MoreInfo+", ProdSize = "+ProdSize+"]";
    }
}
