/*
 * Request body for a feedback post; Gson uses the field names LoginName, NewQuery, SesId and
 * Catagory as JSON keys, so renaming a field changes what the server receives.
 */
package com.welnezo.android.Feedback;

public class FeedbackRequestPojo {

	private String LoginName;
	private String NewQuery;
	private String SesId;
	private String Catagory;

	/**
	 * Argument order matches Feedback_Manager.sendFeedback.
	 */
	public FeedbackRequestPojo(String LoginName, String NewQuery, String SesId, String Catagory) {
		this.LoginName = LoginName;
		this.NewQuery = NewQuery;
		this.SesId = SesId;
		this.Catagory = Catagory;
	}

	public String getCatagory() {
		return Catagory;
	}

	public void setCatagory(String catagory) {
		Catagory = catagory;
	}

	public String getLoginName() {
		return LoginName;
	}

	public void setLoginName(String loginName) {
		LoginName = loginName;
	}

	public String getNewQuery() {
		return NewQuery;
	}

	public void setNewQuery(String newQuery) {
		NewQuery = newQuery;
	}

	public String getSesId() {
		return SesId;
	}

	public void setSesId(String sesId) {
		SesId = sesId;
	}
}
