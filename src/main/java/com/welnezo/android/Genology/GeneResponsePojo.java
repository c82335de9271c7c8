/*
 * Gson target for the gene list reply: reason text, an Integer reason code that GeneManager
 * checks, and the list of codes that GenologyActivity shows.
 */
package com.welnezo.android.Genology;

import java.util.ArrayList;
import java.util.List;

public class GeneResponsePojo {

    private String Reason;
    private Integer ReasonCode;
    /**
     * Initialized empty, so a reply without this key still yields a list.
     */
    private List<Allcode> AllCodes = new ArrayList<>();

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

    public List<Allcode> getAllCodes() {
        return AllCodes;
    }

    public void setAllCodes(List<Allcode> allCodeS) {
        this.AllCodes = allCodeS;
    }


}
