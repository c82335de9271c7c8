/*
 * Request body for the notification call; Gson writes its two fields under their own names.
 */
package com.welnezo.android.Notification;

public class NotificationRequestPojo {

    private String SesId;
    private String LoginName;

    /**
     * Takes the login name first and then the session id, which is the reverse of the field order.
     */
    public NotificationRequestPojo(String loginname, String SesId) {

        this.LoginName = loginname;
        this.SesId = SesId;
    }

    /**
     *
     * @return
     * The SesId
     */
    public String getSesId() {
        return SesId;
    }

    /**
     *
     * @param SesId
     * The SesId
     */
    public void setSesId(String SesId) {
        this.SesId = SesId;
    }

    /**
     *
     * @return
     * The LoginName
     */
    public String getLoginName() {
        return LoginName;
    }

    /**
     *
     * @param LoginName
     * The LoginName
     */
    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

}
