/*
 * Runs the gift card report: GiftcardReportDateActivity takes a date range and
 * GiftCardReportActivity lists the member's cards registered in it, with a toolbar search that
 * filters the rows. The date screen stays open, so one test enters two ranges on it in turn. A
 * range with cards fills the list, and a range with none is reported by toast and closes the
 * report screen.
 */
package com.welnezo.android.GiftCardReports;

import static com.welnezo.android.AppSession.click;
import static com.welnezo.android.AppSession.lastToast;
import static com.welnezo.android.AppSession.settle;
import static com.welnezo.android.AppSession.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.AppSession;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GiftCardReportTest {

    @Test
    public void listsMyCardsRegisteredInTheRangeAndSearchesByName() throws Exception {
        Activity dates = click(AppSession.signIn(), R.id.cardview_giftcard_report, GiftcardReportDateActivity.class);
        // The fields show dd/MM/yyyy, as the pickers write them.
        type(dates, R.id.fromdate_textview, "01/04/2026");
        // The report heading shows the same dates as MM/dd/yyyy, so 01/04/2026 comes back as
        // 04/01/2026.
        type(dates, R.id.todate_textview, "30/06/2026");
        Activity report = click(dates, R.id.btnSubmit, GiftCardReportActivity.class);
        settle();
        assertEquals("From Date : 04/01/2026 To Date : 06/30/2026",
                ((TextView) report.findViewById(R.id.txt_date_card_report_id)).getText().toString());
        // Each card adds three label and value pairs to the row texts, so two cards give twelve
        // strings.
        assertEquals(Arrays.asList("Card No.", "70010004", "Name", "Rohit Sharma", "Mobile No.", "9811122334",
                "Card No.", "70010005", "Name", "Meena Gupta", "Mobile No.", "9830044556"),
                rows(report));

        SearchView search = (SearchView) ((Toolbar) report.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.menu_items).getActionView();
        // The uppercase query MEE still keeps Meena Gupta, so the name match ignores case.
        search.setQuery("MEE", false);
        AppHost.settle(100);
        assertEquals(Arrays.asList("Card No.", "70010005", "Name", "Meena Gupta", "Mobile No.", "9830044556"), rows(report));

        // The date screen is reused for the second range, reached with the same submit button.
        type(dates, R.id.fromdate_textview, "01/01/2025");
        type(dates, R.id.todate_textview, "31/12/2025");
        report = click(dates, R.id.btnSubmit, GiftCardReportActivity.class);
        settle();
        // With no cards in 2025 the server's answer is toasted with the dates in MM/dd/yyyy, and
        // the report screen finishes.
        assertEquals("No gift card registered from 01/01/2025 to 12/31/2025", lastToast());
        assertTrue(report.isFinishing());
    }

    /**
     * Settles so the RecyclerView binds its rows, then returns all their texts in order.
     */
    private static java.util.List<String> rows(Activity report) throws Exception {
        AppHost.settle(100);
        return AppHost.texts(report.findViewById(R.id.giftcard_recyclerview_id));
    }
}
