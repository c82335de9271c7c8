// Stand-in for the Firebase Cloud Messaging client's FirebaseMessagingService: no messages reach
// it without Google Play services. A plain Service whose callbacks a host calls with a message
// or token, as the device would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
