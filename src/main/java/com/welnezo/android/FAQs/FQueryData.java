/*
 * One FAQ entry as parsed by Gson: question text, answer text and serial number, all kept as
 * strings and shown by FAQAdapter as one list row.
 */
package com.welnezo.android.FAQs;

public class FQueryData {

	private String QData;

	private String AData;

	private String SrNo;

	public String getQData ()
	{
		return QData;
	}

	public void setQData (String QData)
	{
		this.QData = QData;
	}

	public String getAData ()
	{
		return AData;
	}

	public void setAData (String AData)
	{
		this.AData = AData;
	}

	public String getSrNo ()
	{
		return SrNo;
	}

	public void setSrNo (String SrNo)
	{
		this.SrNo = SrNo;
	}

	@Override
	public String toString()
	{
		// Used only for debugging output; field names match the JSON keys.
		return "ClassPojo [QData = "+QData+", AData = "+AData+", SrNo = "+SrNo+"]";
	}

}
