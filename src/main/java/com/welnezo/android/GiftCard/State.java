/*
 * Holds one state name, read from the chosen spinner entry during gift card registration.
 */
package com.welnezo.android.GiftCard;

public class State {

    private String State_Name;

    public String getState_Name() {
        return State_Name;
    }

    public void setState_Name(String State_Name) {
        this.State_Name = State_Name;
    }
}
