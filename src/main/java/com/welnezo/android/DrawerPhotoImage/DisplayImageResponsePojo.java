/*
 * Parsed drawer photo reply filled by Gson from fields of the same names; a ReasonCode of "1" is
 * what DisplayImageManager treats as success.
 */
package com.welnezo.android.DrawerPhotoImage;

public class DisplayImageResponsePojo {

	private String ProfilePhoto;

	private String ReasonCode;

	public String getProfilePhoto ()
	{
		return ProfilePhoto;
	}

	public void setProfilePhoto (String ProfilePhoto)
	{
		this.ProfilePhoto = ProfilePhoto;
	}

	public String getReasonCode ()
	{
		return ReasonCode;
	}

	public void setReasonCode (String ReasonCode)
	{
		this.ReasonCode = ReasonCode;
	}
}
