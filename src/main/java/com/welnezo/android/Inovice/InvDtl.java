/*
 * Holds the values of one invoice line as plain strings: product name and ids, prices, quantity,
 * discount, VAT figures and four tax pairs named IGST, CGST, SGST and UTGST, each with a value and
 * a percentage. Every field is public and also has a getter and setter, so direct field access and
 * the accessors read and write the same state. Nothing here parses, checks or computes; any
 * arithmetic on these values must parse the strings first.
 */
package com.welnezo.android.Inovice;

/**
 * Package-private, so only code in this package can name the type.
 */
class InvDtl {
    /**
     * Fields start as null and stay null until set, so a caller that reads one that was never
     * filled gets null, not an empty string.
     */
    public String ProdName;
    public String MRP;
    public String SalePrice;
    public String Qty;
    /**
     * The VAT figures are stored separately, and none is derived from the others here, so whoever
     * fills them keeps them consistent.
     */
    public String VatAddedValue;
    public String VatPer;
    public String VatValue;
    public String DiscValue;
    public String SrNo;
    /**
     * Tax fields come in Value/Per pairs that never refer to each other; filling one pair leaves
     * the rest null.
     */
    public String IGSTValue;
    public String IGSTPer;
    public String CGSTValue;
    public String CGSTPer;
    public String SGSTValue;
    public String SGSTPer;
    public String UTGSTValue;
    public String UTGSTPer;

    /**
     * HSN_Code is declared further down; Java lets accessors use a field declared after them.
     */
    public String getHSN_Code() {
        return HSN_Code;
    }

    public void setHSN_Code(String HSN_Code) {
        this.HSN_Code = HSN_Code;
    }

    public String HSN_Code;

    public String getSGSTValue() {
        return SGSTValue;
    }

    public void setSGSTValue(String SGSTValue) {
        this.SGSTValue = SGSTValue;
    }

    public String getSGSTPer() {
        return SGSTPer;
    }

    public void setSGSTPer(String SGSTPer) {
        this.SGSTPer = SGSTPer;
    }

    public String getCGSTValue() {
        return CGSTValue;
    }

    public void setCGSTValue(String CGSTValue) {
        this.CGSTValue = CGSTValue;
    }

    public String getCGSTPer() {
        return CGSTPer;
    }

    public void setCGSTPer(String CGSTPer) {
        this.CGSTPer = CGSTPer;
    }

    public String getUTGSTValue() {
        return UTGSTValue;
    }

    public void setUTGSTValue(String UTGSTValue) {
        this.UTGSTValue = UTGSTValue;
    }

    public String getUTGSTPer() {
        return UTGSTPer;
    }

    public void setUTGSTPer(String UTGSTPer) {
        this.UTGSTPer = UTGSTPer;
    }

    public String getIGSTValue() {
        return IGSTValue;
    }

    public void setIGSTValue(String IGSTValue) {
        this.IGSTValue = IGSTValue;
    }

    public String getIGSTPer() {
        return IGSTPer;
    }

    public void setIGSTPer(String IGSTPer) {
        this.IGSTPer = IGSTPer;
    }

    public String getQty() {
        return Qty;
    }

    /**
     * Setters store the argument as given, with no trimming or null check, so a quantity such as
     * "2" or "2.0" stays exactly that text.
     */
    public void setQty(String qty) {
        Qty = qty;
    }

    public String getVatValue() {
        return VatValue;
    }

    public void setVatValue(String vatValue) {
        VatValue = vatValue;
    }

    public String getDiscValue() {
        return DiscValue;
    }

    public void setDiscValue(String discValue) {
        DiscValue = discValue;
    }

    public String getProdName() {
        return ProdName;
    }

    public void setProdName(String prodName) {
        ProdName = prodName;
    }

    public String getVatPer() {
        return VatPer;
    }

    public void setVatPer(String vatPer) {
        VatPer = vatPer;
    }

    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String salePrice) {
        SalePrice = salePrice;
    }

    public String getVatAddedValue() {
        return VatAddedValue;
    }

    public void setVatAddedValue(String vatAddedValue) {
        VatAddedValue = vatAddedValue;
    }

    public String getMRP() {
        return MRP;
    }

    public void setMRP(String MRP) {
        this.MRP = MRP;
    }

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    /**
     * Like HSN_Code, this field comes after its accessors; it is still an ordinary public field.
     */
    public String ProductId;


}
