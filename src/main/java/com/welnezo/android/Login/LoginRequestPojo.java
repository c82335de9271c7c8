/*
 * Carries the five values of a login request. Gson serialises it by field name, so LoginName, Pwd,
 * DeviceId, GcmId and V become the JSON keys that LoginManager sends.
 */
package com.welnezo.android.Login;

public class LoginRequestPojo{

	/**
	 * Renaming any of these fields changes the JSON key the server receives.
	 */
	String LoginName;
	String Pwd;
	String DeviceId;
	String GcmId;
	String V;
	
	public LoginRequestPojo(String loginName_gs, String pwd_gs, String deviceId_gs, String gcmId_gs, String versionNo)
	{
	 this.LoginName = loginName_gs;
	 this.Pwd = pwd_gs;
	 this.DeviceId = deviceId_gs;
	 this.GcmId = gcmId_gs;
	 this.V = versionNo;
	}
	
    
	public String getLoginName() {
		return LoginName;
	}


	public void setLoginName(String loginName) {
		LoginName = loginName;
	}


	public String getPwd() {
		return Pwd;
	}


	public void setPwd(String pwd) {
		Pwd = pwd;
	}


	public String getDeviceId() {
		return DeviceId;
	}


	public void setDeviceId(String deviceId) {
		DeviceId = deviceId;
	}


	public String getGcmId() {
		return GcmId;
	}


	public void setGcmId(String gcmId) {
		GcmId = gcmId;
	}


	public String getV() {
		return V;
	}


	public void setV(String v) {
		V = v;
	}


	
}
