/*
 * Bean of five String fields, each with a getter and a setter. The fields are named with a
 * trailing 1, and toString lists all five, unlike AllCodeRank, which leaves MemId out.
 */
package com.welnezo.android.AllClubId;

public class TitleData1 {


	private String MemId1;

	private String DOA1;

	private String CodeNo1;

	private String FullName1;

	private String FromDirectLeg1;

	public String getMemId1() {
		return MemId1;
	}

	public void setMemId1(String memId1) {
		MemId1 = memId1;
	}

	public String getDOA1() {
		return DOA1;
	}

	/**
	 * The parameter has the same name as the field, so the assignment needs this.
	 */
	public void setDOA1(String DOA1) {
		this.DOA1 = DOA1;
	}

	public String getCodeNo1() {
		return CodeNo1;
	}

	public void setCodeNo1(String codeNo1) {
		CodeNo1 = codeNo1;
	}

	public String getFullName1() {
		return FullName1;
	}

	public void setFullName1(String fullName1) {
		FullName1 = fullName1;
	}

	public String getFromDirectLeg1() {
		return FromDirectLeg1;
	}

	public void setFromDirectLeg1(String fromDirectLeg1) {
		FromDirectLeg1 = fromDirectLeg1;
	}

	@Override
	public String toString() {
		return "ClassPojo [MemId1 = " + MemId1 + ", DOA1 = " + DOA1 + ", CodeNo1 = " + CodeNo1 + ", FullName1 = " + FullName1 + ", FromDirectLeg1 = " + FromDirectLeg1 + "]";
	}
}
