/*
 * Body of the all-club request, converted to JSON with Gson, so the field names become the JSON
 * keys.
 */
package com.welnezo.android.AllClubId;

public class AllClubIdRequestPojo {


	String LoginName;
	String SesId;
	String CodeNo;


	public AllClubIdRequestPojo(String loginName, String sesId, String codeno) {

		this.LoginName = loginName;
		this.SesId = sesId;
		this.CodeNo = codeno;
	}

	/**
	 * The manager uses this constructor, which leaves CodeNo null.
	 */
	public AllClubIdRequestPojo(String loginName, String sesId) {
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

	public String getCodeNo() {
		return CodeNo;
	}

	public void setCodeNo(String codeNo) {
		CodeNo = codeNo;
	}
}
