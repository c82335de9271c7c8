/*
 * Carries the user name and session id of a logout request. Gson uses the field names LoginName
 * and SesId as the JSON keys.
 */
package com.welnezo.android.Logout;

public class LogoutRequestPojo{

	String LoginName;
	String SesId;
	
	public LogoutRequestPojo(String LoginName_gs, String SesId_gs)
	{
	 this.LoginName = LoginName_gs;
	 this.SesId = SesId_gs;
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
