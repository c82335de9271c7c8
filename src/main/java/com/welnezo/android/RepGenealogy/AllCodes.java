/*
 * Plain value pair of a code number and a member ID, used as the rows of RepGeneAdapter; toString
 * shows only the code number.
 */
package com.welnezo.android.RepGenealogy;

public class AllCodes {
	private String CodeNo;
	private String MemId;

	public String getCodeNo ()
	{
		return CodeNo;
	}

	public void setCodeNo (String CodeNo)
	{
		this.CodeNo = CodeNo;
	}

	public String getMemId ()
	{
		return MemId;
	}

	public void setMemId (String MemId)
	{
		this.MemId = MemId;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [CodeNo = "+CodeNo+"]";
	}
}
