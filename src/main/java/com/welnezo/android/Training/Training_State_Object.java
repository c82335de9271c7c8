/*
 * The request body for the state list. Gson writes LoginName and SesId by field name, so renaming
 * either field changes the JSON key sent.
 */
package com.welnezo.android.Training;

class Training_State_Object {

    private String LoginName;
    private String SesId;

    public Training_State_Object(String username, String sessionId) {
        LoginName = username;
        SesId = sessionId;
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
