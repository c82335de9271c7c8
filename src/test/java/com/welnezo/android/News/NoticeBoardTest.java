/*
 * Checks the news screen and the member's notification screen, both opened from home cards and
 * filled by server calls. Each entry shows a date, a title and a body, and news appears newest
 * date first. An ended session sends the user to LoginActivity instead.
 */
package com.welnezo.android.News;

import static org.junit.Assert.assertEquals;

import com.welnezo.android.AppSession;
import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.MainActivity;
import com.welnezo.android.Notification.NotificationActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;

import backend.Backend;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NoticeBoardTest {

    @Test
    public void showsNewsNewestFirstAndTheNoticesForThisMember() throws Exception {
        MainActivity home = AppSession.signIn();
        NewsActivity news = AppSession.click(home, R.id.cardview_newsevent, NewsActivity.class);
        AppSession.settle();
        // The news dates run 5 Mar 2025, 20 Jan 2025, 18 Nov 2024, newest first.
        assertEquals(Arrays.asList(
                "Wed 05 Mar 2025", "Annual distributor meet in Goa",
                "The annual meet will be held in Panaji on 12 April. Top achievers will be felicitated.",
                "Mon 20 Jan 2025", "New Ayurvedic range launched",
                "Six new Ayurvedic products are now available at every franchisee shop.",
                "Mon 18 Nov 2024", "Diwali offers", "Ten percent extra points on all purchases till 30 November."),
                AppHost.texts(news.findViewById(R.id.news_list)));

        NotificationActivity notices = AppSession.click(home, R.id.cardview_notification, NotificationActivity.class);
        AppSession.settle();
        // The notices are those for the signed-in member and also run newest date first.
        assertEquals(Arrays.asList(
                "Sat 01 Mar 2025", "Server maintenance", "The app will be unavailable on Sunday from 2 AM to 4 AM.",
                "Fri 14 Feb 2025", "Your payout is on hold", "Upload a cancelled cheque to release your payout.",
                "Sat 01 Feb 2025", "KYC deadline", "Complete your KYC by 31 March to keep receiving payouts."),
                AppHost.texts(notices.findViewById(R.id.notification_list)));
    }

    @Test
    public void anEndedSessionReturnsToTheLoginScreen() throws Exception {
        MainActivity home = AppSession.signIn();
        // With every session removed, opening news is answered as a session out and LoginActivity
        // is started.
        Backend.data().getAsJsonObject("sessions").entrySet().clear();
        AppSession.click(home, R.id.cardview_newsevent, NewsActivity.class);
        AppSession.next(LoginActivity.class);
    }
}
