/*
 * One element of the allCodeRank array in AllClubIdResponsePojo. Gson fills it from JSON keys that
 * match these field names exactly, and every value is kept as a String.
 */
package com.welnezo.android.AllClubId;

public class AllCodeRank {

	private String MemId;

	private String CodeNo;

	private String TotRepBV1;

	private String Rank1;

	private String MonRepBV1;

	public String getMemId() {
		return MemId;
	}

	public void setMemId(String memId) {
		MemId = memId;
	}

	public String getCodeNo() {
		return CodeNo;
	}

	public void setCodeNo(String codeNo) {
		CodeNo = codeNo;
	}

	public String getTotRepBV1() {
		return TotRepBV1;
	}

	public void setTotRepBV1(String totRepBV1) {
		TotRepBV1 = totRepBV1;
	}

	public String getRank1() {
		return Rank1;
	}

	public void setRank1(String rank1) {
		Rank1 = rank1;
	}

	public String getMonRepBV1() {
		return MonRepBV1;
	}

	public void setMonRepBV1(String monRepBV1) {
		MonRepBV1 = monRepBV1;
	}

	@Override
	public String toString() {
		// MemId is left out of this text even though it is a field.
		return "ClassPojo [CodeNo = " + CodeNo + ", TotRepBV1 = " + TotRepBV1 + ", Rank1 = " + Rank1 + ", MonRepBV1 = " + MonRepBV1 + "]";
	}
}
