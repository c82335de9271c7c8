package com.welnezo.android.News;

import java.util.ArrayList;
import java.util.List;

/**
 * The parsed news response. Field names match the response keys. ReasonCode selects the outcome,
 * and Reason is the text shown on failure.
 */
public class NewsResponsePojo {

    private Integer ReasonCode;
    private String Reason;
    /**
     * Starts empty, so a response with no JData key leaves an empty list instead of null.
     */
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
