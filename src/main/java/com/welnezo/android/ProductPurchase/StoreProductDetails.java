package com.welnezo.android.ProductPurchase;

/**
 * Holds one product's fields, with prices, values, stock and image all kept as Strings and only
 * the ordered quantity as an Integer; no arithmetic or parsing happens here.
 */
public class StoreProductDetails {

    private String Product_Id;
    private String Product_Name;
    private String Product_Desc;
    private String MRP;
    private String Sales_Cost;
    private String Point_Value;
    private String Business_Value;
    private String Prod_Stock;
    private String Prod_Img;
    /**
     * This is the one field meant to change after construction, through its setter; as an Integer
     * it may be null, and unboxing a null into an int throws NullPointerException.
     */
    private Integer Prod_Ordered_Qty;

    /**
     * Assigns all ten arguments to the fields in the order given. Nine of them are Strings, so the
     * compiler cannot catch two swapped arguments, such as MRP and Sales_Cost; callers must keep
     * this exact order.
     */
    public StoreProductDetails(String Product_Id, String Product_Name, String Product_Desc, String MRP, String Sales_Cost,
                               String Point_Value, String Business_Value, String Prod_Stock, String Prod_Img,
                               Integer Prod_Ordered_Qty){
        this.Product_Id=Product_Id;
        this.Product_Name=Product_Name;
        this.Product_Desc=Product_Desc;
        this.MRP=MRP;
        this.Sales_Cost=Sales_Cost;
        this.Point_Value=Point_Value;
        this.Business_Value=Business_Value;
        this.Prod_Stock=Prod_Stock;
        this.Prod_Img=Prod_Img;
        this.Prod_Ordered_Qty=Prod_Ordered_Qty;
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

    public String getMRP() {
        return MRP;
    }

    public void setMRP(String MRP) {
        this.MRP = MRP;
    }

    public String getSales_Cost() {
        return Sales_Cost;
    }

    public void setSales_Cost(String sales_Cost) {
        Sales_Cost = sales_Cost;
    }

    public String getPoint_Value() {
        return Point_Value;
    }

    public void setPoint_Value(String point_Value) {
        Point_Value = point_Value;
    }

    public String getBusiness_Value() {
        return Business_Value;
    }

    public void setBusiness_Value(String business_Value) {
        Business_Value = business_Value;
    }

    public String getProd_Stock() {
        return Prod_Stock;
    }

    public void setProd_Stock(String prod_Stock) {
        Prod_Stock = prod_Stock;
    }

    public String getProd_Img() {
        return Prod_Img;
    }

    public void setProd_Img(String prod_Img) {
        Prod_Img = prod_Img;
    }
}
