/*
 * Holds one payment summary row: an incentive name, a flag, and due and paid values, all as
 * strings. The summary adapter shows the name, due and paid values, and uses an empty flag to
 * choose the row layout without the arrow button.
 */
package com.welnezo.android.PaymentSummary;

class Summary_Arr {

	private String Summary_Inc_Name;
	private String Summary_Inc_Flag;
	private String Summary_Inc_Due;
	private String Summary_Inc_Paid;

	public String getSummary_Inc_Name() {
		return Summary_Inc_Name;
	}

	public void setSummary_Inc_Name(String summary_Inc_Name) {
		Summary_Inc_Name = summary_Inc_Name;
	}

	public String getSummary_Inc_Flag() {
		return Summary_Inc_Flag;
	}

	public void setSummary_Inc_Flag(String summary_Inc_Flag) {
		Summary_Inc_Flag = summary_Inc_Flag;
	}

	public String getSummary_Inc_Due() {
		return Summary_Inc_Due;
	}

	public void setSummary_Inc_Due(String summary_Inc_Due) {
		Summary_Inc_Due = summary_Inc_Due;
	}

	public String getSummary_Inc_Paid() {
		return Summary_Inc_Paid;
	}

	public void setSummary_Inc_Paid(String summary_Inc_Paid) {
		Summary_Inc_Paid = summary_Inc_Paid;
	}

}
