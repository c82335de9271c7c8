/*
 * Holds one account-type label that AcTypeAdapter shows as a row's text.
 */
package com.welnezo.android.UpdateProfile;

class AccTypes {
    private String Ac_Type;

    public String getAc_Type() {
        return Ac_Type;
    }

    public void setAc_Type(String ac_Type) {
        Ac_Type = ac_Type;
    }
}
