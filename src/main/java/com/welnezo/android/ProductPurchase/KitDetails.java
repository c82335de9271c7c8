/*
 * One component of a product kit as a bean: the referenced product id, its name, and the paid and
 * free quantities. The quantities are kept as strings, so KitDtlsAdapter puts them on screen
 * exactly as stored, with no parsing or number formatting.
 */
package com.welnezo.android.ProductPurchase;

class KitDetails {
    private String Ref_Prod_Id;
    private String Paid_Qty;
    private String Free_Qty;
    private String kitProd_Name;

    public String getRef_Prod_Id() {
        return Ref_Prod_Id;
    }

    public void setRef_Prod_Id(String ref_Prod_Id) {
        Ref_Prod_Id = ref_Prod_Id;
    }

    public String getPaid_Qty() {
        return Paid_Qty;
    }

    public void setPaid_Qty(String paid_Qty) {
        Paid_Qty = paid_Qty;
    }

    public String getFree_Qty() {
        return Free_Qty;
    }

    public void setFree_Qty(String free_Qty) {
        Free_Qty = free_Qty;
    }

    public String getKitProd_Name() {
        return kitProd_Name;
    }

    public void setKitProd_Name(String kitProd_Name) {
        this.kitProd_Name = kitProd_Name;
    }
}
