/*
 * Reply to the sales request, filled by Gson in SalesManager. Its ReasonCode is an Integer,
 * compared there with Integer.valueOf(1) and Integer.valueOf(2).
 */
package com.welnezo.android.Sales;

import java.util.ArrayList;
import java.util.List;

public class SalesResponsePojo {
    private Integer ReasonCode;
    private String Reason;
    private String FDate;
    private String TDate;
    /**
     * Gson builds this class through its no-argument constructor, so the list stays empty rather
     * than null when the reply has no AllCodes key.
     */
    private List<AllCode> AllCodes = new ArrayList<AllCode>();

    public Integer getReasonCode ()
    {
        return ReasonCode;
    }

    public void setReasonCode (Integer reasonCode)
    {
        this.ReasonCode = reasonCode;
    }

    public String getReason ()
    {
        return Reason;
    }

    public void setReason (String reason)
    {
        this.Reason = reason;
    }

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

    public String getTDate() {
        return TDate;
    }

    public void setTDate(String TDate) {
        this.TDate = TDate;
    }

    public List<AllCode> getAllCodes ()
    {
        return AllCodes;
    }

    public void setAllCodes (List<AllCode> AllCodes) { this.AllCodes = AllCodes; }
}
