/*
 * Methods AllClubIdManager calls on the all-club screen, one per reply.
 */
package com.welnezo.android.AllClubId;

public  interface AllClubIdResponseListener {

	void onAllClubIdresponseReceived();
	void onAllClubIdErrorresponse();
	void onAllClubIdResponseFailed();
	void onSessionOutResponseReceived();
}
