/*
 * One list row; both the row text and the detail screen title come from titleHeading.
 */
package com.welnezo.android.AllClubId;

public class TitleName {
	private String titleHeading;

	public String getTitleHeading() {
		return titleHeading;
	}

	public void setTitleHeading(String titleHeading) {
		this.titleHeading = titleHeading;
	}

	@Override
	public String toString() {
		return "ClassPojo [titleHeading = " + titleHeading + "]";
	}
}
