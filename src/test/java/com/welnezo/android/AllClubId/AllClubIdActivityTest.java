/*
 * Walks the club ID screens from the home card down to single members. The first screen lists club
 * codes, a tapped code lists its ranks, and a tapped rank lists the IDs under it. Each level opens
 * the next from a row tap, and the rows are read through the adapter. When the server has nothing
 * to show, the screen shows its reason in a toast and then finishes itself.
 */
package com.welnezo.android.AllClubId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.welnezo.android.AppSession;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AllClubIdActivityTest {

    /**
     * Builds every row's view from the adapter instead of reading the list's children, so rows not
     * yet laid out are included too. The texts of all rows are joined in order.
     */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.addAll(AppHost.texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    private static void tap(ListView list, int position) throws Exception {
        // Gives the list 100 ms to lay out, since getChildAt returns null for a row that is not
        // laid out yet.
        AppHost.settle(100);
        // The position is passed again as the row id, so the click handler gets the row view, its
        // position and an id equal to it.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void clubIdOpensRanksAndARankTheIdsBelowIt() throws Exception {
        MainActivity home = AppSession.signIn();
        AllClubIdActivity clubIds = AppSession.click(home, R.id.cardview_allclubids, AllClubIdActivity.class);
        AppSession.settle();
        ListView codes = clubIds.findViewById(R.id.allclubid_list);
        // containsAll is used rather than equality because only the first code's club code, login,
        // amount and rank are checked.
        assertTrue(rows(codes).containsAll(Arrays.asList("1001", "WN10000001", "5000", "Gold")));
        tap(codes, 0);
        AllClubIdListActivity ranks = AppSession.next(AllClubIdListActivity.class);
        AppSession.settle();
        ListView rankRows = ranks.findViewById(R.id.allclubid_list_view);
        assertEquals(Arrays.asList("Star", "Silver", "Gold", "Diamond"), rows(rankRows));

        // Position 1 is Silver in the rank order asserted just above; position 3 used later is
        // Diamond.
        tap(rankRows, 1);
        AllClubIdDetailsActivity silver = AppSession.next(AllClubIdDetailsActivity.class);
        AppSession.settle();
        // Each member under the rank gives six texts: the code with a separator, the login, the
        // date in parentheses, the name, the leg source and the side.
        assertEquals(Arrays.asList("1002 - ", "WN10000002", "(03/02/2019)", "Priya Nair", "From Direct Leg", "Left",
                "1003 - ", "WN10000003", "(03/20/2019)", "Rahul Verma", "From Direct Leg", "Right"),
                rows(silver.findViewById(R.id.allclubid_details_list)));

        // nobody below 1001 holds Diamond: the screen shows the server's Reason
        tap(rankRows, 3);
        AllClubIdDetailsActivity diamond = AppSession.next(AllClubIdDetailsActivity.class);
        AppSession.settle();
        // The details screen still opens for a rank with no IDs, shows the server's reason and
        // then finishes.
        assertEquals("No Diamond IDs under code 1001", AppSession.lastToast());
        assertTrue(diamond.isFinishing());
    }

    @Test
    public void memberWithoutRankIsToldWhy() throws Exception {
        // This member holds no rank, so the very first screen already gets the empty answer and
        // closes.
        MainActivity home = AppSession.signIn("WN10000007", "karan777");
        AllClubIdActivity clubIds = AppSession.click(home, R.id.cardview_allclubids, AllClubIdActivity.class);
        AppSession.settle();
        assertEquals("WN10000007 holds no rank yet, so has no club IDs", AppSession.lastToast());
        assertTrue(clubIds.isFinishing());
    }
}
