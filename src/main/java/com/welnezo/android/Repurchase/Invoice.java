/*
 * Holds one invoice row: sale date text, invoice number and total. RepurchaseDetailsAdapter
 * displays it, and RepurchaseActivityDetail opens an invoice by its number.
 */
package com.welnezo.android.Repurchase;

class Invoice {
    /**
     * RepurchaseActivityDetail compares this with "N.A." on a tap to tell a placeholder row from a
     * real invoice.
     */
    private String SaleDt;
    private Integer InvNo;
    private Integer TotSale;

    public String getSaleDt() {
        return SaleDt;
    }

    public void setSaleDt(String saleDt) {
        this.SaleDt = saleDt;
    }

    public Integer getInvNo() {
        return InvNo;
    }

    public void setInvNo(Integer invId) {
        this.InvNo = invId;
    }

    public Integer getTotSale() {
        return TotSale;
    }

    public void setTotSale(Integer amount) {
        this.TotSale = amount;
    }
}
