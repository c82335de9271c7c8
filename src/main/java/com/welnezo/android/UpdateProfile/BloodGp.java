/*
 * Holds one blood-group label, which BloodGpAdapter shows as a row's text.
 */
package com.welnezo.android.UpdateProfile;

public class BloodGp {
    private String BloodGp;

    public String getBloodGp() {
        return BloodGp;
    }

    public void setBloodGp(String bloodGp) {
        BloodGp = bloodGp;
    }
}
