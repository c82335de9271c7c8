/*
 * Body of the list request. AllClubIdManager converts it to JSON with Gson, so the field names
 * LoginName, SesId, CodeNo and RankReq become the JSON keys sent.
 */
package com.welnezo.android.AllClubId;

public class AllClubIdListRequestPojo {

	String LoginName;
	String SesId;
	String CodeNo;
	/**
	 * Rank as a string; the list screen always sends "1".
	 */
	String RankReq;

	public AllClubIdListRequestPojo(String loginName, String sesId, String codeno, String rankreq) {

		this.LoginName = loginName;
		this.SesId = sesId;
		this.CodeNo = codeno;
		this.RankReq = rankreq;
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

	public String getRankReq() {
		return RankReq;
	}

	public void setRankReq(String rankReq) {
		RankReq = rankReq;
	}
}
