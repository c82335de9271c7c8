/*
 * Plain value object for one direct entry: name, attribute string, serial number, member ID and
 * code number. RepGeneCodeDetailsAdapter shows the code number, member ID, name and attribute
 * string of each entry; toString prints all five fields.
 */
package com.welnezo.android.RepGenealogy;

public class DirectData {
	private String DirName;
	private String AttString;
	private String SrNo;
	private String DirMemId;
	private String DirCodeNo;

	public String getDirName ()
	{
		return DirName;
	}

	public void setDirName (String DirName)
	{
		this.DirName = DirName;
	}

	public String getAttString ()
	{
		return AttString;
	}

	public void setAttString (String AttString)
	{
		this.AttString = AttString;
	}

	public String getSrNo ()
	{
		return SrNo;
	}

	public void setSrNo (String SrNo)
	{
		this.SrNo = SrNo;
	}

	public String getDirMemId ()
	{
		return DirMemId;
	}

	public void setDirMemId (String DirMemId)
	{
		this.DirMemId = DirMemId;
	}

	public String getDirCodeNo ()
	{
		return DirCodeNo;
	}

	public void setDirCodeNo (String DirCodeNo)
	{
		this.DirCodeNo = DirCodeNo;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [DirName = "+DirName+", AttString = "+AttString+", SrNo = "+SrNo+", DirMemId = "+DirMemId+", DirCodeNo = "+DirCodeNo+"]";
	}
}
