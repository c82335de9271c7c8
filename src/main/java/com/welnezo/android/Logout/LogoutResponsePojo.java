/*
 * Filled by Gson from the logout reply. LogoutManager reads ReasonCode to pick the listener
 * callback.
 */
package com.welnezo.android.Logout;

public class LogoutResponsePojo {
	
	private String ReasonCode;
	private String Reason;
	
	public String getReasonCode() {
		return ReasonCode;
	}
	public void setReasonCode(String reasonCode) {
		ReasonCode = reasonCode;
	}
	public String getReason() {
		return Reason;
	}
	public void setReason(String reason) {
		Reason = reason;
	}
	
	
}
