/*
 * Holds one row of the second list, shown by RepurchaseDetailsAdapter2: an identifier string, sale
 * date, invoice number and total.
 */
package com.welnezo.android.Repurchase;

class Invoice2 {
    /**
     * RepurchaseDetailsAdapter2 puts this string into the row's invoice-number view; InvNo2 is not
     * read there.
     */
    private String FranId2;
    private String SaleDt2;
    private Integer InvNo2;
    private Integer TotSale2;

    public String getFranId2() {
        return FranId2;
    }

    public void setFranId2(String franId2) {
        FranId2 = franId2;
    }

    public String getSaleDt2() {
        return SaleDt2;
    }

    public void setSaleDt2(String saleDt2) {
        SaleDt2 = saleDt2;
    }

    public Integer getInvNo2() {
        return InvNo2;
    }

    public void setInvNo2(Integer invNo2) {
        InvNo2 = invNo2;
    }

    public Integer getTotSale2() {
        return TotSale2;
    }

    public void setTotSale2(Integer totSale2) {
        TotSale2 = totSale2;
    }
}
