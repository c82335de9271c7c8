/*
 * Picks a state on the training screen, submits, and expands one session to check what the list
 * shows. The spinner holds three entries, and index 2 is the state whose sessions are listed.
 * After the second group is expanded, the flat texts cover both group headers and then that
 * group's detail rows, in order.
 */
package com.welnezo.android.Training;

import static org.junit.Assert.assertEquals;

import android.widget.ExpandableListView;
import android.widget.Spinner;

import com.welnezo.android.AppSession;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TrainingTest {

    @Test
    public void listsTheSessionsOfTheChosenState() throws Exception {
        MainActivity home = AppSession.signIn();
        Training_Activity screen = AppSession.click(home, R.id.cardview_traning, Training_Activity.class);
        AppSession.settle();
        Spinner states = screen.findViewById(R.id.training_franchiees_spinner);
        assertEquals(3, states.getCount());
        states.setSelection(2);
        AppHost.settle(200);
        // texts on a spinner yields only the item it shows, so the list has one entry.
        assertEquals("[Maharashtra]", AppHost.texts(states).toString());
        screen.findViewById(R.id.training_submit_button).performClick();
        AppSession.settle();

        ExpandableListView list = screen.findViewById(R.id.training_list);
        // Position 1 is the second group. Clicking it expands it, so its detail lines follow both
        // headers in the expected texts.
        list.performItemClick(list.getChildAt(1), 1, 1);
        AppHost.settle(200);
        assertEquals(Arrays.asList(
                "1.", "Product knowledge workshop", "Pune, Sat 12 Apr 2025",
                "2.", "Leadership seminar", "Mumbai, Sat 26 Apr 2025",
                "Details: ", "Building and guiding your sales team", "Venue: ", "Rangsharda Hall, Bandra",
                "Location: ", "Mumbai,Maharashtra,India", "Trainer: ", "Anil Kapoor",
                "Contact: ", "Sneha Rao\nContact no. 9820144556", "Time: ", "3:00 PM to 6:00 PM"),
                AppHost.texts(list));
    }
}
