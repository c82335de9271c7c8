/*
 * Turns incoming Firebase data messages into notifications. onMessageReceived copies the payload's
 * image, redirect and sound values into instance fields, then calls sendNotification when the
 * imagesent field is "yes" and sendSimpleNotification otherwise. Both senders map the redirect
 * value to a PendingIntent that opens one of three screens, make sure the channel exists through
 * createChannelId, build the notification on that channel and post it under id 0. The send methods
 * read fields set by onMessageReceived, so they only work after it has run for the current
 * message.
 */
package com.welnezo.android.FCM;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;
import com.welnezo.android.News.NewsActivity;
import com.welnezo.android.Notification.NotificationActivity;
import com.welnezo.android.R;
import com.welnezo.android.Training.Training_Activity;

import java.io.IOException;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private NotificationManager notificationManager;
    /**
     * Used both to create the channel and to build every notification, so all messages share one
     * channel; a different value would make createChannelId register a separate channel.
     */
    private String channelId = "Notification Channelid";
    /**
     * Set from the current message's data in onMessageReceived and read by the send methods;
     * redirect is never null once onMessageReceived has run.
     */
    private String bigImage, redirect;
    public Intent intent=null;
    /**
     * Tap action built by the send methods from redirect and attached with setContentIntent.
     */
    PendingIntent pendingIntent;
    /**
     * Notification sound, rebuilt from the raw resource on every message.
     */
    Uri uri;
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // All values come from the data map, so a key missing from the payload yields null here.
        String imageUri = remoteMessage.getData().get("image");
        bigImage = imageUri;
        String bodymessage = remoteMessage.getData().get("body");
        String title = remoteMessage.getData().get("title");
        String imagesend = remoteMessage.getData().get("imagesent");
        redirect=remoteMessage.getData().get("redirect");
        // Replacing null with an empty string lets the send methods call redirect.equals without a
        // null check.
        if (redirect == null) redirect = "";
        // Points at the app's raw notification_sound resource through an android.resource URI
        // built from the package name.
        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_sound);
        Log.e(TAG, "onMessageReceived: "+title );
        Log.d("imagesent1", "onMessageReceivedimage: " + remoteMessage.getData().get("imagesent"));
        Log.d("bodyy1", "onMessageReceivedbodyy: " + remoteMessage.getData().get("body"));
        Log.d("title1", "onMessageReceived: " + remoteMessage.getData().get("title"));
        Log.e(TAG, "onMessageReceived: "+imagesend );
        // Constant-first equals is null-safe: a missing imagesent key, or any value other than
        // "yes", takes the text-only path.
        if ("yes".equals(imagesend)) {
            sendNotification(bodymessage, title);
        } else {
            sendSimpleNotification(bodymessage, title);
        }
    }

    /**
     * Called when the FCM registration token is refreshed.
     */
    @Override
    public void onNewToken(String token) {
        // The refreshed token is only logged as an event; its value is not written out here.
        Log.d(TAG, "Refreshed token");
    }

    /**
     * Builds a text notification whose expanded view shows the whole body through BigTextStyle.
     */
    private void sendSimpleNotification(String messageBody, String title) {
        // Each redirect value opens a different screen: "notification", "newsevents" or
        // "training"; FLAG_ACTIVITY_CLEAR_TOP brings an already running instance of that activity
        // forward by closing the activities above it.
        if(redirect.equals("notification")){
            intent = new Intent(this, NotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets the PendingIntent fire only once, and FLAG_IMMUTABLE stops
            // whoever receives it from altering the wrapped intent.
            pendingIntent = pendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_ONE_SHOT);
        }else if(redirect.equals("newsevents")){
            intent = new Intent(this, NewsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = pendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_ONE_SHOT);
        }else if(redirect.equals("training")){
            intent = new Intent(this, Training_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = pendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_ONE_SHOT);
        }

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.logo_teamway_125x50_tr);
        // Called before building so the channel named by channelId exists when notify posts to it.
        createChannelId();
        Log.e(TAG, "sendSimpleNotificationinsidemethod : ");

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, channelId)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(icon)
                .setColor(getResources().getColor(R.color.transperent))
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setChannelId(channelId)
                .setSound(uri)
                .setColor(getResources().getColor(R.color.progressbarcolor))
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody));

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = notificationBuilder.build();
        // OR-ing keeps any defaults the builder already set and adds the system default vibration.
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        // Posting under the fixed id 0 replaces whatever notification this service showed before,
        // so only the latest message stays visible.
        notificationManager.notify(0, notification);
    }

    /**
     * Creating a channel whose id already exists does not throw, so calling this before every
     * notification is allowed; the vibration array is read as a start delay followed by
     * alternating on and off durations in milliseconds.
     */
    private void createChannelId() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel name shown to the user in system settings comes from the CompanyName string
        // resource.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, getString(R.string.CompanyName), NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(true);
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Create and show a notification with a big picture loaded from the message's image URL.
     **/

    private void sendNotification(String messageBody, String title) {
        if(redirect.equals("notification")){
            intent = new Intent(this, NotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = pendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_ONE_SHOT);
        }else if(redirect.equals("newsevents")){
            intent = new Intent(this, NewsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = pendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_ONE_SHOT);
        }else if(redirect.equals("training")){
            intent = new Intent(this, Training_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = pendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_ONE_SHOT);
        }
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.logo_teamway_125x50_tr);
        createChannelId();
        NotificationManager notificationManager;
        NotificationCompat.Builder notificationBuilder = null;
        Bitmap picture = null;
        try {
            // Picasso's get() downloads and decodes the image synchronously on the calling thread;
            // on IOException picture stays null and the notification is still built and posted.
            picture = Picasso.get().load(bigImage).get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Same setup as the text notification, except BigPictureStyle shows the downloaded image
        // when expanded, with the body as summary text.
        notificationBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, channelId)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(icon)
                .setColor(getResources().getColor(R.color.transperent))
                .setContentTitle(title)
                .setContentText(messageBody)
                .setSound(uri)
                .setChannelId(channelId)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .setSummaryText(messageBody)
                        .bigPicture(picture))
                .setColor(getResources().getColor(R.color.progressbarcolor))
                .setContentIntent(pendingIntent);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = notificationBuilder.build();
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notificationManager.notify(0, notification);
    }

    /**
     * Small status-bar icon shared by both notification styles.
     */
    private int getNotificationIcon() {
        return R.drawable.fcm_logo_24x24;
    }
}
