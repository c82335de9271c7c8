/*
 * Lists the FAQs and then searches them. It checks the two ways a search is refused: text with
 * markup is rejected while the screen stays open, and a query with no match shows a message and
 * closes the screen.
 */
package com.welnezo.android.FAQs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.welnezo.android.AppSession;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FAQTest {

    /**
     * Types the query, taps go, waits for the reply and returns every text in the list, in order.
     */
    private static List<String> search(FAQActivity screen, String query) throws Exception {
        AppSession.type(screen, R.id.query_edit, query);
        screen.findViewById(R.id.faq_go_btn).performClick();
        AppSession.settle();
        return AppHost.texts(screen.findViewById(R.id.faq_list));
    }

    @Test
    public void listsAllThenTheMatchingOnesAndRefusesBadOrUnmatchedSearches() throws Exception {
        MainActivity home = AppSession.signIn();
        FAQActivity screen = AppSession.click(home, R.id.cardview_faq, FAQActivity.class);
        AppSession.settle();
        ListView list = screen.findViewById(R.id.faq_list);
        // Five entries are listed before any search; each entry's first two texts are its number
        // label and its question.
        assertEquals(5, list.getAdapter().getCount());
        List<String> rows = AppHost.texts(list);
        assertEquals("1. ", rows.get(0));
        assertEquals("How do I become a distributor?", rows.get(1));

        rows = search(screen, "commission");
        // The matches replace the full list, and this counts texts, not entries.
        assertEquals(3, rows.size());
        assertEquals("2. ", rows.get(0));
        assertEquals("When are commissions paid?", rows.get(1));

        search(screen, "<script>");
        // Markup characters are refused as invalid, and the screen stays open.
        assertEquals("Invalid Search Details", AppSession.lastToast());
        assertFalse(screen.isFinishing());

        search(screen, "insurance");
        // When nothing matches, the message quotes the query and the screen closes.
        assertEquals("No FAQ matches \"insurance\"", AppSession.lastToast());
        assertTrue(screen.isFinishing());
    }
}
