/*
 * Four callbacks through which a details screen learns a request's outcome: success, failure,
 * session out or error.
 */
package com.welnezo.android.AllClubId;

public interface AllClubIdDetailsResponseListener {
    public void onAllClubIdDetailsresponseReceived();

    public void onAllClubIdDetailsResponseFailed();

    public void onSessionOutResponseReceived();

    public void onAllClubIdDetailsErrorresponse();

}
