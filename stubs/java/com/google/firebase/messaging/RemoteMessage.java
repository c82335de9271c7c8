// Stand-in for the Firebase Cloud Messaging client's RemoteMessage: no messages arrive without
// Google Play services. Holds a data payload a host hands to the service, as the device would.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public String getFrom() {
        return null;
    }

    public Map<String, String> getData() {
        return data;
    }
}
