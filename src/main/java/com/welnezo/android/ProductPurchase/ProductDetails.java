/*
 * Describes one product offered for purchase: its id, name and description, MRP and sales cost,
 * point and business values, stock, image reference and ordered quantity, plus optional kit
 * contents. Every numeric field uses a boxed type, so any of them may be null. The point value is
 * kept as a String while the business value is a Float, so callers must parse the two differently.
 */
package com.welnezo.android.ProductPurchase;

import java.util.ArrayList;

class ProductDetails {
    private String Product_Id;
    private String Product_Name;
    private String Product_Desc;
    private Float MRP;
    private Float Sales_Cost;
    private String Point_Value;
    /**
     * Business value is held as a Float, unlike Point_Value, which is a String.
     */
    private Float Business_Value;
    private Integer Prod_Stock;
    private String Product_image;
    /**
     * The quantity ordered is tracked separately from Prod_Stock; as an Integer it may be null, so
     * callers that unbox it must check first.
     */
    private Integer Prod_Ordered_Qty;
    /**
     * The constructor does not set this field; it and Kit_Flag stay null until their setters run.
     */
    private ArrayList<KitDetails> KitDetails;
    private String Kit_Flag;

    /**
     * Sets every field except KitDetails and Kit_Flag, taking its arguments in the same order as
     * the fields above.
     */
    public ProductDetails(String Product_Id, String Product_Name, String Product_Desc, Float MRP, Float Sales_Cost, String Point_Value, Float Business_Value, Integer Prod_Stock, String Product_image, Integer Prod_Ordered_Qty) {
        this.Product_Id = Product_Id;
        this.Product_Name = Product_Name;
        this.Product_Desc = Product_Desc;
        this.MRP = MRP;
        this.Sales_Cost = Sales_Cost;
        this.Point_Value = Point_Value;
        this.Business_Value = Business_Value;
        this.Prod_Stock = Prod_Stock;
        this.Product_image = Product_image;
        this.Prod_Ordered_Qty = Prod_Ordered_Qty;
    }

    public String getKit_Flag() {
        return Kit_Flag;
    }

    /**
     * Setter parameters begin in lowercase, so these assignments reach the capitalised fields
     * without needing this.
     */
    public void setKit_Flag(String kit_Flag) {
        Kit_Flag = kit_Flag;
    }

    public ArrayList<KitDetails> getKitDetails() {
        return KitDetails;
    }

    public void setKitDetails(ArrayList<KitDetails> kitDetails) {
        KitDetails = kitDetails;
    }

    public Integer getProd_Ordered_Qty() {
        return Prod_Ordered_Qty;
    }

    public void setProd_Ordered_Qty(Integer prod_Ordered_Qty) {
        Prod_Ordered_Qty = prod_Ordered_Qty;
    }

    public String getProduct_Id() {
        return Product_Id;
    }

    public void setProduct_Id(String product_Id) {
        Product_Id = product_Id;
    }

    public String getProduct_Name() {
        return Product_Name;
    }

    public void setProduct_Name(String product_Name) {
        Product_Name = product_Name;
    }

    public String getProduct_Desc() {
        return Product_Desc;
    }

    public void setProduct_Desc(String product_Desc) {
        Product_Desc = product_Desc;
    }

    public Float getMRP() {
        return MRP;
    }

    public void setMRP(Float MRP) {
        this.MRP = MRP;
    }

    public Float getSales_Cost() {
        return Sales_Cost;
    }

    public void setSales_Cost(Float sales_Cost) {
        Sales_Cost = sales_Cost;
    }

    public String getPoint_Value() {
        return Point_Value;
    }

    public void setPoint_Value(String point_Value) {
        Point_Value = point_Value;
    }

    public Float getBusiness_Value() {
        return Business_Value;
    }

    public void setBusiness_Value(Float business_Value) {
        Business_Value = business_Value;
    }

    public Integer getProd_Stock() {
        return Prod_Stock;
    }

    public void setProd_Stock(Integer prod_Stock) {
        Prod_Stock = prod_Stock;
    }

    public String getProduct_image() {
        return Product_image;
    }

    public void setProduct_image(String product_image) {
        Product_image = product_image;
    }
}
