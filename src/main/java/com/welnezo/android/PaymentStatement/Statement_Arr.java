package com.welnezo.android.PaymentStatement;

import java.util.ArrayList;

/**
 * One payment statement row. An empty View_Flag is a summary row (name, due, paid); any other
 * value is a row named Features_Name that opens its Features_Data rows. View_Flag must not be
 * null, and Features_Data must be present on the second kind.
 */
public class Statement_Arr {

    private String View_Flag;
    private String Summary_Inc_Name;
    private String Summary_Inc_Due;
    private String Summary_Inc_Paid;
    private String Features_Name;
    private ArrayList<Features_Data> Features_Data;

    public String getView_Flag() {
        return View_Flag;
    }

    public String getSummary_Inc_Name() {
        return Summary_Inc_Name;
    }

    public String getSummary_Inc_Due() {
        return Summary_Inc_Due;
    }

    public String getSummary_Inc_Paid() {
        return Summary_Inc_Paid;
    }

    public String getFeatures_Name() {
        return Features_Name;
    }

    /**
     * An ArrayList, so PaymentStatementDetails can put it into an Intent extra as it stands.
     */
    public ArrayList<Features_Data> getFeatures_Data() {
        return Features_Data;
    }
}
