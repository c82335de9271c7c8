/*
 * Gson fills this from the contact response by matching the JSON keys ReasonCode, Reason and
 * Contact_Arr to these field names. Contact_Arr is the list of entries that the recycler adapter
 * shows.
 */
package com.welnezo.android.Contact;

import java.util.ArrayList;

public class ContactResponcePojo {
    /**
     * Kept as a String, unlike the company profile response, so ContactManager compares it with
     * string literals rather than integers.
     */
    private String ReasonCode;
    private String Reason;

    private ArrayList<Contact_Arr> Contact_Arr;

    public String getReasonCode ()
    {
        return ReasonCode;
    }

    public void setReasonCode (String ReasonCode)
    {
        this.ReasonCode = ReasonCode;
    }

    public String getReason ()
    {
        return Reason;
    }

    public void setReason (String Reason)
    {
        this.Reason = Reason;
    }

    public ArrayList<Contact_Arr> getContact_Arr() {
        return Contact_Arr;
    }

    public void setContact_Arr(ArrayList<Contact_Arr> contact_Arr) {
        Contact_Arr = contact_Arr;
    }

    /**
     * Prints only the reason code and the reason, and leaves out the contact list.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [ReasonCode = "+ReasonCode+", Reason = "+Reason+"]";
    }
}
