/*
 * Methods AllClubIdManager calls on the list screen, one per reply.
 */
package com.welnezo.android.AllClubId;

public  interface AllClubIdListResponseListener {

	void onAllClubIdListresponseReceived();
	void onAllClubIdListResponseFailed();
	void onAllClubIdListErrorresponse();
	void onSessionOutResponseReceived();

}
