/*
 * Gson target for the genealogy list reply: an AllCodes array with the reason code and message,
 * matched to keys by field name. The activity reads getAllCodes for the list rows and getReason
 * for the failure toast.
 */
package com.welnezo.android.RepGenealogy;

public class RepGeneResponsePojo {

    private AllCodes[] AllCodes;
    private String ReasonCode;
    private String Reason;

    public AllCodes[] getAllCodes() {
        return AllCodes;
    }

    public void setAllCodes(AllCodes[] allCodes) {
        AllCodes = allCodes;
    }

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

    @Override
    public String toString()
    {
        return "ClassPojo [AllCodes = "+AllCodes+", ReasonCode = "+ReasonCode+", Reason = "+Reason+"]";
    }
}
