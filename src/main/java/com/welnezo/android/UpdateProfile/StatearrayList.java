/*
 * One state entry; Gson fills State_Name by field name and StateAdapter shows it.
 */
package com.welnezo.android.UpdateProfile;

class StatearrayList {
    private String State_Name;

    public String getState_Name() {
        return State_Name;
    }

    public void setState_Name(String state_Name) {
        State_Name = state_Name;
    }
}
