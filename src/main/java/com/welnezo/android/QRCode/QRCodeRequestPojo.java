/*
 * JSON body for the QR code request. A plain Gson instance ignores @Expose, so each field is
 * written under its own name, such as LoginName and SesId.
 */
package com.welnezo.android.QRCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QRCodeRequestPojo {
    @Expose
    private String LoginName;
    @Expose
    private String SesId;
    /**
     * Never set in the shown code, and Gson leaves null fields out by default, so no Agreement key
     * is sent.
     */
    @SerializedName("Agreement")
    private String Agreement;

    public QRCodeRequestPojo(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        this.SesId = sesId;
    }
}
