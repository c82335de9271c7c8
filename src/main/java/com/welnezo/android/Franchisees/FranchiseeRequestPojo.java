/*
 * Request body for the franchisee lookup; Gson serializes it by field name, so the JSON keys are
 * LoginName, SesId, Country and States.
 */
package com.welnezo.android.Franchisees;

public class FranchiseeRequestPojo
{
    private String LoginName ;
    private String SesId ;

    private String Country ;
    private String States;

    /**
     * The parameter order is username, country, state, session id, which differs from the field
     * order.
     */
    public FranchiseeRequestPojo(String username , String Country ,String state ,String Sesid)
    {
        this.LoginName = username ;
        this.States = state ;
        this.Country =  Country;
        this.SesId = Sesid ;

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
