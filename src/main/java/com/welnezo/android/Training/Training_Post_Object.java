/*
 * The request body for a training search. Gson writes its four fields under their own names
 * (LoginName, Country, States, SesId) by reading the fields directly, so renaming a field changes
 * the JSON key the server receives.
 */
package com.welnezo.android.Training;

public class Training_Post_Object {

    private String LoginName;
    private String Country;
    private String States;
    private String SesId;

    public Training_Post_Object(String username, String country, String States, String SessionId) {
       LoginName = username;
        Country = country;
        this.States = States;
        SesId = SessionId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getStates() {
        return States;
    }

    public void setStates(String states) {
        States = states;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }
}
