/*
 * Gson target for the gift card check reply; GiftCardManager compares its String reason code with
 * "1" and "2" to choose the callback.
 */
package com.welnezo.android.GiftCard;

import java.util.ArrayList;

public class ChkGiftCardResponsePojo {

    private String ReasonCode;
    private String Reason;
    /**
     * Stays null unless Gson finds a State key in the reply, so the getter can return null.
     */
    private ArrayList<com.welnezo.android.GiftCard.State> State = null;

    //getter and setter for Reason Code
    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    //getter and setter for reason
    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    // getter and setter arraylist
    public ArrayList<com.welnezo.android.GiftCard.State> getState() {
        return State;
    }

    public void setState(ArrayList<State> state) {
        State = state;
    }


}
