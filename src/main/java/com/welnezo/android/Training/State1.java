package com.welnezo.android.Training;

/**
 * One spinner entry. Gson fills State_Name from the JSON key of the same name, and the chosen name
 * is sent back as States on Submit.
 */
class State1 {

    private String State_Name;

    /**
     *
     * @return
     * The State_Name
     */
    public String getState_Name() {
        return State_Name;
    }

    /**
     *
     * @param State_Name
     * The State_Name
     */
    public void setState_Name(String State_Name) {
        this.State_Name = State_Name;
    }

}
