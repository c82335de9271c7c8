/*
 * Gson serializes this into the JSON body posted by ContactManager, using the field names
 * LoginName and SesId as the keys, so these names are part of the request format.
 */
package com.welnezo.android.Contact;

public class ContactRequestPojo {
    private String LoginName;

    private String SesId;

    public ContactRequestPojo(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }
}
