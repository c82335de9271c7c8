/*
 * Gson target for the report reply; no annotations map the fields, so each field name must match
 * its JSON key exactly.
 */
package com.welnezo.android.GiftCardReports;

import java.util.ArrayList;

public class GiftCardReportResponsePojo {
    /**
     * The manager reads this code: "1" is success, "2" is session-out and anything else is
     * failure, in which case Reason is shown when non-empty.
     */
    private String ReasonCode;
    private String Reason;
    private String FDate;
    private String TDate;
    /**
     * Records listed by the report screen; Gson leaves this null when the key is absent from the
     * reply.
     */
    private ArrayList<GiftCard_Arr> GiftCard_Arr;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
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

    public ArrayList<com.welnezo.android.GiftCardReports.GiftCard_Arr> getGiftCard_Arr() {
        return GiftCard_Arr;
    }

    public void setGiftCard_Arr(ArrayList<com.welnezo.android.GiftCardReports.GiftCard_Arr> giftCard_Arr) {
        GiftCard_Arr = giftCard_Arr;
    }
}
