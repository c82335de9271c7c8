/*
 * Plain holder for the five values of a change-password request, filled once through the
 * constructor and turned into JSON by Gson in ChangePasswordManager. Gson reads the private fields
 * directly, so their capitalised names become the JSON keys, and renaming a field changes the
 * payload the server receives. Gson skips the getters and setters on that path.
 */
package com.welnezo.android.ChangePassword;

public class ChangePasswordRequestPojo {
    private String LoginName;
    private String SesId;
    private String OldPasswd;
    private String NewPasswd;
    private String ReEnteredPasswd;

    public ChangePasswordRequestPojo(String loginName, String sesId, String oldPasswd, String newPasswd, String reEnteredPasswd) {
        LoginName = loginName;
        SesId = sesId;
        OldPasswd = oldPasswd;
        NewPasswd = newPasswd;
        ReEnteredPasswd = reEnteredPasswd;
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

    public String getOldPasswd() {
        return OldPasswd;
    }

    public void setOldPasswd(String oldPasswd) {
        OldPasswd = oldPasswd;
    }

    public String getNewPasswd() {
        return NewPasswd;
    }

    public void setNewPasswd(String newPasswd) {
        NewPasswd = newPasswd;
    }

    public String getReEnteredPasswd() {
        return ReEnteredPasswd;
    }

    public void setReEnteredPasswd(String reEnteredPasswd) {
        ReEnteredPasswd = reEnteredPasswd;
    }
}
