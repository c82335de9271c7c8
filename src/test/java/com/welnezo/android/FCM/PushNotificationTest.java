/*
 * Feeds data messages straight into the app's messaging service and inspects the notification it
 * posts through the shadow notification manager. Each message carries a title, a body, a flag for
 * whether an image was sent, the image address and a redirect key. The redirect key picks the
 * screen that the notification's tap intent opens. A tap is simulated by opening the intent saved
 * inside the notification's pending intent.
 */
package com.welnezo.android.FCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.welnezo.android.AppSession;
import com.welnezo.android.News.NewsActivity;
import com.welnezo.android.Notification.NotificationActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.util.HashMap;
import java.util.Map;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushNotificationTest {

    /** Hands a data message to the service on a worker thread, as Firebase does, and returns what it posted. */
    private static Notification receive(String title, String imagesent, String image, String redirect) throws Throwable {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("body", title + " details");
        data.put("imagesent", imagesent);
        data.put("image", image);
        data.put("redirect", redirect);
        // setupService creates the service and runs onCreate, as the system does before a message
        // is delivered.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A one-element array lets the lambda pass an exception back, since it cannot assign a
        // local variable.
        Throwable[] failure = new Throwable[1];
        // The message is handled off the main thread, as Firebase delivers it. join waits until
        // handling ends, and any failure is rethrown on the test thread so the test fails with it.
        Thread worker = new Thread(() -> {
            try {
                service.onMessageReceived(new RemoteMessage(data));
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        worker.start();
        worker.join();
        if (failure[0] != null) {
            throw failure[0];
        }
        Context app = RuntimeEnvironment.getApplication();
        // Reads the notification posted under id 0. The second message in a test is checked under
        // the same id, so it replaces the first.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(title, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(title + " details", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        return n;
    }

    private static Activity tap(Notification n, Class<? extends Activity> opens) throws Exception {
        // getSavedIntent gives the intent wrapped by the content pending intent, and its component
        // is the screen chosen by the redirect key.
        Intent target = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(opens.getName(), target.getComponent().getClassName());
        Activity screen = AppHost.open(target);
        AppSession.settle();
        return screen;
    }

    @Test
    public void aDataMessageShowsANotificationWhoseTapOpensTheRedirectScreen() throws Throwable {
        AppSession.signIn();
        // The redirect "notification" leads to the notification list; "no" for imagesent means no
        // picture is fetched.
        Notification n = receive("Payout on hold", "no", "", "notification");
        Activity notices = tap(n, NotificationActivity.class);
        // Index 1 is the second text in the notification list.
        assertEquals("Server maintenance", AppHost.texts(notices.findViewById(R.id.notification_list)).get(1));
    }

    @Test
    public void aMessageWithAPictureShowsItOrStillNotifiesWhenItCannotBeFetched() throws Throwable {
        AppSession.signIn();
        Notification n = receive("Annual meet", "yes", "https://api.example/App/IBD/Images/annual-meet.png", "training");
        // A picture that loads is attached as the notification's big picture.
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
        assertEquals(com.welnezo.android.Training.Training_Activity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // This picture address does not load, yet the notification is still posted with its title
        // and body, and "newsevents" opens the news screen.
        n = receive("New range", "yes", "https://api.example/App/IBD/Images/no-such-picture.png", "newsevents");
        tap(n, NewsActivity.class);
    }
}
