/*
 * Tests the sales-team screen. It lists the member's codes with a default range from the first of
 * the current month to today, and tapping a code opens a detail screen with left and right point
 * totals for the typed range. openCode types both date fields, taps the first code and returns the
 * detail activity. texts joins several views' text with single spaces so a whole row is checked in
 * one assert. A reversed range is refused with a toast, and the detail screen closes.
 */
package com.welnezo.android.Sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.welnezo.android.AppSession;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SalesActivityTest {

    /**
     * Adds a space only before the second and later values, so there is no leading or trailing
     * space; an empty text still gets its separator.
     */
    private static String texts(Activity a, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append(out.length() == 0 ? "" : " ").append(((TextView) a.findViewById(id)).getText());
        }
        return out.toString();
    }

    /**
     * It always taps the first code, so every call looks at the same code.
     */
    private static SalesDetailActivity openCode(SalesActivity sales, String from, String to) throws Exception {
        // the fields as the date pickers write them, dd/MM/yyyy
        AppSession.type(sales, R.id.fromdate, from);
        AppSession.type(sales, R.id.todate, to);
        ListView codes = sales.findViewById(R.id.sales_list);
        AppHost.settle(100);
        codes.performItemClick(codes.getChildAt(0), 0, 0);
        SalesDetailActivity detail = AppSession.next(SalesDetailActivity.class);
        AppSession.settle();
        return detail;
    }

    @Test
    public void codeShowsLeftAndRightSalesInTheDateRange() throws Exception {
        MainActivity home = AppSession.signIn();
        SalesActivity sales = AppSession.click(home, R.id.cardview_salesteam, SalesActivity.class);
        AppSession.settle();
        assertEquals(Arrays.asList("1001", "WN10000001"), AppHost.texts(sales.findViewById(R.id.sales_list)));
        Calendar today = Calendar.getInstance();
        String now = new SimpleDateFormat("dd/MM/yyyy").format(today.getTime());
        // substring(2) keeps the /MM/yyyy part of today, so on day 15 the expected from field
        // reads 01 with the same month and year.
        assertEquals("01" + now.substring(2) + " " + now, texts(sales, R.id.fromdate, R.id.todate));

        SalesDetailActivity detail = openCode(sales, "01/02/2024", "31/03/2024");
        assertEquals("Code 1001 - WN10000001 From 01/02/2024 to 31/03/2024 Till 31/03/2024",
                texts(detail, R.id.head1, R.id.head3, R.id.head4));
        // in range, paid: left 1002 50 + 1004 60, right 1003 80 + 1006 70; awaiting: right 1003 20 (03/28)
        assertEquals("110 150 0 20", texts(detail, R.id.Dur_PaidLPt, R.id.Dur_PaidRPt, R.id.DurAwLPt, R.id.DurAwRPt));
        // The figures fit matched points being the smaller side, min(160, 150) = 150 on both, with
        // the balance left over: 160 − 150 = 10 left and 0 right.
        assertEquals("160 150 150 150 10 0 0 20", texts(detail, R.id.PaidLPt, R.id.PaidRPt, R.id.RatioPaidLPt,
                R.id.RatioPaidRPt, R.id.BalPaidLPt, R.id.BalPaidRPt, R.id.AwLPt, R.id.AwRPt));

        // From after to is refused: the detail activity still opens, shows the toast and finishes
        // itself.
        SalesDetailActivity refused = openCode(sales, "31/03/2024", "01/02/2024");
        assertEquals("The from date 31/03/2024 is after the to date 01/02/2024", AppSession.lastToast());
        assertTrue(refused.isFinishing());
    }
}
