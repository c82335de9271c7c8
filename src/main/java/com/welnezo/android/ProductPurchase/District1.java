/*
 * Bean carrying a single district name string, read and written through one getter and setter.
 */
package com.welnezo.android.ProductPurchase;

class District1 {
    private String Dist_Name;

    public String getDist_Name() {
        return Dist_Name;
    }

    public void setDist_Name(String dist_Name) {
        Dist_Name = dist_Name;
    }
}
