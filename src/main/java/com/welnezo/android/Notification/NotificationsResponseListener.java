/*
 * Callbacks NotificationManager raises; each notification request ends in exactly one of them.
 */
package com.welnezo.android.Notification;

public interface NotificationsResponseListener {
    public void onNotificationsResponseReceived();
    public void onNotificationsResponseFailed();
    public void onNotificationSessionOutResponseReceived();
    public void onNotificationErrorresponse();
}
