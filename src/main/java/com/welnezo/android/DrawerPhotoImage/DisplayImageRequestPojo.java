/*
 * Request body for the drawer photo call. Gson serializes its two fields by name, so renaming
 * LoginName or SesId changes the JSON keys the server receives.
 */
package com.welnezo.android.DrawerPhotoImage;

public class DisplayImageRequestPojo {

    String LoginName;
    String SesId;

    public DisplayImageRequestPojo(String loginName, String sesId){
        this.LoginName = loginName;
        this.SesId = sesId;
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
