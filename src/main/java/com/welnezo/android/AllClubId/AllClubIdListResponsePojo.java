/*
 * Gson target for the list reply; the JSON keys must match these field names. AllClubIdManager
 * reads ReasonCode to choose a callback: "1" is success, "2" is session-out, and anything else is
 * failure. The activity then reads titleName for the rows and Reason for the failure message.
 */
package com.welnezo.android.AllClubId;

public class AllClubIdListResponsePojo {


	private String ReqRank;

	private TitleName[] titleName;

	private String SelfCodeNo;

	private String ReasonCode;

	private String Reason;

	public String getReqRank() {
		return ReqRank;
	}

	public void setReqRank(String reqRank) {
		ReqRank = reqRank;
	}

	public TitleName[] getTitleName() {
		return titleName;
	}

	public void setTitleName(TitleName[] titleName) {
		this.titleName = titleName;
	}

	public String getSelfCodeNo() {
		return SelfCodeNo;
	}

	public void setSelfCodeNo(String selfCodeNo) {
		SelfCodeNo = selfCodeNo;
	}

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

	@Override
	public String toString() {
		// titleName prints as an array reference, not as its elements.
		return "ClassPojo [ReqRank = " + ReqRank + ", titleName = " + titleName + ", SelfCodeNo = " + SelfCodeNo + ", ReasonCode = " + ReasonCode + ", Reason = " + Reason + "]";
	}
}
