package com.welnezo.android.Login;

/**
 * Gson writes this with the keys LoginName and EmailId, taken from the field names.
 */
public class ForgetRequestPojo {

    private String LoginName;
    private String EmailId;

    public ForgetRequestPojo(String userName, String eMail) {
        this.LoginName = userName;
        this.EmailId = eMail;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getEmailId() {
        return EmailId;
    }
}
