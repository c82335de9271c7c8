package com.welnezo.android.Training;

import java.util.ArrayList;

/**
 * Gson target for the state list response. The field shares its name with the State1 type and with
 * the JSON key. A missing State1 key leaves the empty list, giving an empty spinner.
 */
public class Training_State_Response_Object {

    /**
     * Training_Manager reads 1 as success and 2 as an ended session.
     */
    private Integer ReasonCode;
    private String Reason;
    private ArrayList<State1> State1 = new ArrayList<State1>();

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
     * The State1
     */
    public ArrayList<State1> getState1() {
        return State1;
    }

    /**
     *
     * @param State1
     * The State1
     */
    public void setState1(ArrayList<State1> State1) {
        this.State1 = State1;
    }

}
