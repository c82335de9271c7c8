package com.welnezo.android.Training;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson target for the training list response. Gson builds it through the default constructor, so a
 * missing JData key leaves the empty list and the adapter shows no groups.
 */
public class Training_Response_Object {

    /**
     * Training_Manager reads 1 as success and 2 as an ended session.
     */
    private Integer ReasonCode;
    private String Reason;
    private List<JData> JData = new ArrayList<JData>();

    /**
     *
     * @return
     * The ReasonCode
     */
    public Integer getReasonCode() {
        return ReasonCode;
    }

    /**
     *
     * @param ReasonCode
     * The ReasonCode
     */
    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    /**
     *
     * @return
     * The Reason
     */
    public String getReason() {
        return Reason;
    }

    /**
     *
     * @param Reason
     * The Reason
     */
    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    /**
     *
     * @return
     * The JData
     */
    public List<JData> getJData() {
        return JData;
    }

    /**
     *
     * @param JData
     * The JData
     */
    public void setJData(List<JData> JData) {
        this.JData = JData;
    }

}
