/*
 * Posts a grievance from the feedback screen, going through each refused text before a valid one
 * that the server stores. The category spinner is set first. The category is sent with the text,
 * and the server files both under the member's login.
 */
package com.welnezo.android.Feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welnezo.android.AppSession;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeedbackTest {

    /**
     * Types the text, taps post and settles so that the reply toast, if any, has arrived.
     */
    private static void post(FeedbackActivity screen, String text) throws Exception {
        AppSession.type(screen, R.id.feedback_editText, text);
        screen.findViewById(R.id.post_feedback_button).performClick();
        AppSession.settle();
    }

    @Test
    public void checksTheTextThenTheServerStoresTheGrievanceAndAnswersItsReason() throws Exception {
        MainActivity home = AppSession.signIn();
        FeedbackActivity screen = AppSession.click(home, R.id.cardview_grievence, FeedbackActivity.class);
        Spinner category = screen.findViewById(R.id.feedback_catagory_SPinner_id);
        // Spinner position 1 turns up below as the stored category "Payment"; the 200 ms settle
        // lets the selection reach its listener before posting.
        category.setSelection(1);
        AppHost.settle(200);

        post(screen, "");
        // Empty text is refused with its own message.
        assertEquals("Please enter the data!", AppSession.lastToast());
        post(screen, "Payout not received!");
        // This short text is refused with the 1000-character message.
        assertEquals("Please enter your valid Feedback upto 1000 characters!", AppSession.lastToast());
        post(screen, "   ");
        // Text of spaces only gets a different message from the empty case, and the screen stays
        // open.
        assertEquals("Please describe your grievance in up to 1000 characters", AppSession.lastToast());
        assertFalse(screen.isFinishing());

        post(screen, "My payout for week 6 has not reached my bank account.");
        // The grievance number is the login followed by a counter, which is 1 for this member's
        // first grievance.
        assertEquals("Your Payment grievance no. WN10000001-1 has been registered. We will respond within 48 hours.",
                AppSession.lastToast());
        assertTrue(screen.isFinishing());
        // Grievances are stored in an array per login, and each entry holds the category under the
        // key Catagory and the text under Query.
        JsonArray stored = Backend.data().getAsJsonObject("Grievances").getAsJsonArray("WN10000001");
        assertEquals(1, stored.size());
        JsonObject query = stored.get(0).getAsJsonObject();
        assertEquals("Payment", query.get("Catagory").getAsString());
        assertEquals("My payout for week 6 has not reached my bank account.", query.get("Query").getAsString());
    }
}
