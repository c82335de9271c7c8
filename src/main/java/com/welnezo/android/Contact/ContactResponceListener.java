/*
 * Callbacks from ContactManager for the contact request: success, session out, failed reason code
 * and network error.
 */
package com.welnezo.android.Contact;

interface ContactResponceListener {
    void onContactResponseReceived();
    void onContactSessionOutResponseReceived();
    void onContactResponseFailed();
    void onConatctErrorresponse();
}
