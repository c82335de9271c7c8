/*
 * Holds a repurchase response: an integer reason code, a reason text, two heading strings and two
 * invoice lists, each with a plain getter and setter.
 */
package com.welnezo.android.Repurchase;

import java.util.ArrayList;
import java.util.List;

public class RepurchaseResponsePojo {
    private Integer ReasonCode;
    private String Reason;
    private String Head1;
    private String Head2;
    /**
     * Both lists start empty, so the getters return a non-null list unless a setter was given
     * null. The setters store the given list itself rather than a copy of it.
     */
    private List<Invoice> Invoices = new ArrayList<>();
    private List<Invoice2> Invoices2 = new ArrayList<>();

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getHead1() {
        return Head1;
    }

    public void setHead1(String head1) {
        Head1 = head1;
    }

    public String getHead2() {
        return Head2;
    }

    public void setHead2(String head2) {
        Head2 = head2;
    }

    public List<Invoice> getInvoices() {
        return Invoices;
    }

    public void setInvoices(List<Invoice> invoices) {
        Invoices = invoices;
    }

    public List<Invoice2> getInvoices2() {
        return Invoices2;
    }

    public void setInvoices2(List<Invoice2> invoices2) {
        Invoices2 = invoices2;
    }
}
