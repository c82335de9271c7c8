/*
 * Receives the server's login reply. Gson fills each private field from the JSON key of the same
 * name. LoginManager reads getReasonCode to choose which callback runs, and callers read the other
 * values through getLoginobject.
 */
package com.welnezo.android.Login;

public class LoginResponsePojo {
	
	/**
	 * Field names must match the reply's JSON keys exactly, case included, or Gson leaves the
	 * field null.
	 */
	private String SelfPhoto;
	private String MemName;
	private String LoginName;
	private String SesId;
	private String CellNo;
	/**
	 * Compared as a string against "1" and "2". A reply missing this key leaves it null, which
	 * LoginManager treats as a failure.
	 */
	private String ReasonCode;

	private String EmailId;
	private String Video_TobeDisplayed;
	private String Video_Id;
	private String Video_Id_Title;
	private String Reason;
	private String Agreement;
	private String CodeNo;

	public String getCodeNo() {
		return CodeNo;
	}

	public void setCodeNo(String codeNo) {
		CodeNo = codeNo;
	}

	public String getSelfPhoto() {
		return SelfPhoto;
	}

	public void setSelfPhoto(String selfPhoto) {
		SelfPhoto = selfPhoto;
	}

	public String getAgreement() {
		return Agreement;
	}
	public void setAgreement(String agreement) {
		Agreement = agreement;
	}
	public String getMemName ()
	{
		return MemName;
	}

	public void setMemName (String MemName)
	{
		this.MemName = MemName;
	}

	public String getLoginName ()
	{
		return LoginName;
	}

	public void setLoginName (String LoginName)
	{
		this.LoginName = LoginName;
	}

	public String getSesId ()
	{
		return SesId;
	}

	public void setSesId (String SesId)
	{
		this.SesId = SesId;
	}

	public String getCellNo ()
	{
		return CellNo;
	}

	public void setCellNo (String CellNo)
	{
		this.CellNo = CellNo;
	}

	public String getReasonCode ()
	{
		return ReasonCode;
	}

	public void setReasonCode (String ReasonCode)
	{
		this.ReasonCode = ReasonCode;
	}

	public String getEmailId() {
		return EmailId;
	}

	public void setEmailId(String emailId) {
		EmailId = emailId;
	}

	public String getReason() {
		return Reason;
	}

	public void setReason(String reason) {
		Reason = reason;
	}

	public String getVideo_TobeDisplayed() {
		return Video_TobeDisplayed;
	}
	public void setVideo_TobeDisplayed(String video_TobeDisplayed) {
		Video_TobeDisplayed = video_TobeDisplayed;
	}
	public String getVideo_Id() {
		return Video_Id;
	}
	public void setVideo_Id(String video_Id) {
		Video_Id = video_Id;
	}
	public String getVideo_Id_Title() {
		return Video_Id_Title;
	}
	public void setVideo_Id_Title(String video_Id_Title) {
		Video_Id_Title = video_Id_Title;
	}


	@Override
	public String toString()
	{
		// Lists only seven of the thirteen fields, leaving out SelfPhoto, Agreement, CodeNo and
		// the three video fields. The label ClassPojo is fixed text.
		return "ClassPojo [MemName = "+MemName+", LoginName = "+LoginName+", SesId = "+SesId+", CellNo = "+CellNo+", ReasonCode = "+ReasonCode+", EmailId = "+EmailId+", Reason = "+Reason+"]";
	}
}
