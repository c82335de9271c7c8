/*
 * Holds one registration reply: a numeric reason code, a reason text, and the new member's name,
 * login id and password. RegistrationActivity reads these getters after fetching the object from
 * RegisterManager. It shows name, login id, password and reason in its success dialog, and the
 * reason alone in its failure toast.
 */
package com.welnezo.android.Registration;

public class RegisterResponsePojo {
    private Integer ReasonCode;
    private String Reason;
    private String NewName;
    private String NewLoginId;
    private String NewPassword;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getNewName() {
        return NewName;
    }

    public void setNewName(String newName) {
        NewName = newName;
    }

    public String getNewLoginId() {
        return NewLoginId;
    }

    public void setNewLoginId(String newLoginId) {
        // Each setter assigns its argument as given, so a null from the caller stays null; the
        // activity then prints it after the dialog labels.
        NewLoginId = newLoginId;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

}
