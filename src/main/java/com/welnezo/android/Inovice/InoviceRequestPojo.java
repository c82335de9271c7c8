/*
 * Request body for the invoice call. Gson serialises its fields under their own names, LoginName,
 * SesId and InvNo, so renaming a field changes the JSON keys sent.
 */
package com.welnezo.android.Inovice;

public class InoviceRequestPojo {
	
	String LoginName;
	String SesId;
	String InvNo;
	
	public InoviceRequestPojo(String loginName, String sesId, String InvoiceNo) {
		LoginName = loginName;
		SesId = sesId;
		InvNo = InvoiceNo;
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

	public String getInvNo() {
		return InvNo;
	}

	public void setInvNo(String invNo) {
		InvNo = invNo;
	}
	
	

}
