package com.welnezo.android.AllClubId;

/**
 * Gson target for the all-club reply: the allCodeRank array plus the ReasonCode that
 * AllClubIdManager checks and the Reason text.
 */
public class AllClubIdResponsePojo {

	private AllCodeRank[] allCodeRank;


	private String ReasonCode;

	private String Reason;

	public AllCodeRank[] getAllCodeRank() {
		return allCodeRank;
	}

	public void setAllCodeRank(AllCodeRank[] allCodeRank) {
		this.allCodeRank = allCodeRank;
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
		// allCodeRank prints as an array reference, not as its elements.
		return "ClassPojo [allCodeRank = " + allCodeRank + ", ReasonCode = " + ReasonCode + ", Reason = " + Reason + "]";
	}
}
