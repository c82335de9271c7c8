/*
 * Holds the body of an agreement request. Gson serializes the private fields under their own
 * names, so LoginName, SesId, Agreement and OTP_Text become the JSON keys sent to the server.
 */
package com.welnezo.android.Agreement;

public class AgreementRequestPojo
{

    /**
     * These capitalized names double as JSON keys, so renaming a field changes what the server
     * receives.
     */
    private String LoginName;
    private String SesId;
    private String Agreement;
    private String OTP_Text;

    public AgreementRequestPojo(String loginName, String sesId, String agree,String otp_Text)
    {
        LoginName = loginName;
        SesId = sesId;
        Agreement = agree;
        OTP_Text = otp_Text;
    }

    public String getLoginName()
    {
        return LoginName;
    }

    public void setLoginName(String loginName)
    {
        LoginName = loginName;
    }

    public String getSesId()
    {
        return SesId;
    }

    public void setSesId(String sesId)
    {
        SesId = sesId;
    }

    public String getAgreement()
    {
        return Agreement;
    }

    public void setAgreement(String mAgreement)
    {
        Agreement = mAgreement;
    }

    public String getOTP_Text()
    {
        return OTP_Text;
    }

    public void setOTP_Text(String OTP_Te)
    {
        OTP_Text = OTP_Te;
    }
}
