package com.welnezo.android.Login;

/**
 * Reply to the forgot-password request. LoginManager branches on ReasonCode ("1", "2", other).
 */
public class ForgetResponsePojo {

    private String ReasonCode;
    private String Reason;

    public String getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }
}
