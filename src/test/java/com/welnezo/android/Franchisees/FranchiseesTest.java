/*
 * Picks a state on the franchisee screen and submits it, then checks either the server's no-shop
 * message or the expandable list of shops. The second test closes the screen before the reply
 * comes and checks that no toast appears.
 */
package com.welnezo.android.Franchisees;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import com.welnezo.android.AppSession;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;
import com.welnezo.android.Utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FranchiseesTest {

    /**
     * Same as send, but it also waits for the reply.
     */
    private static void submit(FranchiseesActivity screen, String state) throws Exception {
        send(screen, state);
        AppSession.settle();
    }

    /**
     * The state is chosen by its index in Constants.StateList, so the spinner has to list states
     * in that same order; indexOf gives -1 for a name that is not in the list.
     */
    private static void send(FranchiseesActivity screen, String state) throws Exception {
        Spinner states = screen.findViewById(R.id.franchiees_spinner);
        states.setSelection(Arrays.asList(Constants.StateList).indexOf(state));
        // The 200 ms lets the selection reach its listener before submit is tapped.
        AppHost.settle(200);
        screen.findViewById(R.id.submit_button).performClick();
    }

    @Test
    public void listsTheShopsOfTheChosenStateWithTheirAddress() throws Exception {
        MainActivity home = AppSession.signIn();
        FranchiseesActivity screen = AppSession.click(home, R.id.cardview_franlist, FranchiseesActivity.class);
        submit(screen, "Telangana");
        assertEquals("No franchisee shop found in Telangana", AppSession.lastToast());
        // The submit button stays visible after an empty result, so another state can be chosen.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.submit_button).getVisibility());

        submit(screen, "Maharashtra");
        ExpandableListView list = screen.findViewById(R.id.franchiees_list);
        // Clicking group 0 expands the first shop and adds its address and mobile rows.
        list.performItemClick(list.getChildAt(0), 0, 0);
        AppHost.settle(200);
        // Each shop gives its number, name and city; only the expanded first shop adds its
        // labelled address and mobile.
        assertEquals(Arrays.asList(
                "1.", "Welnezo Point Kothrud", "Pune",
                "Address: ", "Shop 4, Karve Road, Kothrud", "Mobile: ", "9822100001",
                "2.", "Health Hub Dadar", "Mumbai",
                "3.", "Wellness Corner Nagpur", "Nagpur"),
                AppHost.texts(list));
    }

    /** A member who submits and leaves before the reply gets no message from the closed screen. */
    @Test
    public void aReplyAfterTheScreenIsClosedShowsNothing() throws Exception {
        MainActivity home = AppSession.signIn();
        home.findViewById(R.id.cardview_franlist).performClick();
        // Building the activity from the started intent with a controller lets the test drive its
        // lifecycle all the way to destroyed.
        ActivityController<FranchiseesActivity> opened =
                Robolectric.buildActivity(FranchiseesActivity.class, AppHost.nextStarted(10000)).setup();
        // send does not settle, so the request is still pending while the screen is closed.
        send(opened.get(), "Telangana");
        opened.get().onBackPressed();
        opened.pause().stop().destroy();
        // Toasts are counted before the reply arrives; an equal count after settle means the reply
        // showed nothing.
        int shown = ShadowToast.shownToastCount();
        AppSession.settle();
        assertEquals(shown, ShadowToast.shownToastCount());
    }
}
