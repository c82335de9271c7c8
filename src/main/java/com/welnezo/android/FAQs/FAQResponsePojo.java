/*
 * Parsed FAQ reply filled by Gson from fields of the same names: the entries array, a ReasonCode
 * that FAQManager compares with "1" and "2", and a Reason message that FAQActivity shows on
 * failure.
 */
package com.welnezo.android.FAQs;

public class FAQResponsePojo {

	private FQueryData[] FQueryData;

	private String ReasonCode;

	private String Reason;

	public FQueryData[] getFQueryData ()
	{
		return FQueryData;
	}

	public void setFQueryData (FQueryData[] FQueryData)
	{
		this.FQueryData = FQueryData;
	}

	public String getReasonCode ()
	{
		return ReasonCode;
	}

	public void setReasonCode (String ReasonCode)
	{
		this.ReasonCode = ReasonCode;
	}

	public String getReason ()
	{
		return Reason;
	}

	public void setReason (String Reason)
	{
		this.Reason = Reason;
	}

	@Override
	public String toString()
	{
		// The array is printed as a reference, not as its entries.
		return "ClassPojo [FQueryData = "+FQueryData+", ReasonCode = "+ReasonCode+", Reason = "+Reason+"]";
	}
}
