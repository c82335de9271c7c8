/*
 * Wraps one state name String behind a getter and setter, with no checks.
 */
package com.welnezo.android.ProductPurchase;

class States {
    private String State_Name;

    public String getState_Name() {
        return State_Name;
    }

    public void setState_Name(String State_Name) {
        this.State_Name = State_Name;
    }
}
