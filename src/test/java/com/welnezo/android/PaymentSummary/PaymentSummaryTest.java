/*
 * Tests the payment summary. After sign-in, the summary screen loads due and paid amounts per
 * incentive from a from-date, and tapping an incentive row opens a cheque list for it. openSummary
 * signs in, opens the screen and waits for its load. Each test then reads rows, or first changes
 * the from-date through the date picker.
 */
package com.welnezo.android.PaymentSummary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.AppSession;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PaymentSummaryTest {

    private static PaymentSumActivity openSummary() throws Exception {
        PaymentSumActivity summary = AppSession.click(AppSession.signIn(), R.id.cardview_paysummary, PaymentSumActivity.class);
        AppSession.settle();
        return summary;
    }

    @Test
    public void summaryListsDueAndPaidPerIncentiveAndARowOpensItsCheques() throws Exception {
        PaymentSumActivity summary = openSummary();
        // The from-date is the member's first payout (payments.json).
        assertEquals("15/03/2026", ((TextView) summary.findViewById(R.id.payment_fromdate)).getText().toString());
        RecyclerView rows = summary.findViewById(R.id.paysummary_recycler_view);
        assertEquals(List.of("First Sales Incentive", "3500.00", "3500.00"), AppHost.texts(rows.getChildAt(0)));
        assertEquals(List.of("Binary Incentive", "2500.00", "2000.00"), AppHost.texts(rows.getChildAt(1)));
        assertEquals(List.of("Royalty Club Incentive", "0.00", "0.00"), AppHost.texts(rows.getChildAt(3)));

        rows.getChildAt(0).performClick();
        PaymentDetailActivity detail = AppSession.next(PaymentDetailActivity.class);
        AppSession.settle();
        ListView cheques = detail.findViewById(R.id.paymentdetail_list);
        // The first cheque is 2000.00 less 5% TDS of 100.00 and 2% service charge of 40.00, with
        // no deduction, giving 1860.00.
        assertEquals(2, cheques.getCount());
        // Amount, 5% TDS, 2% service charge, product deduction, cheque amount.
        assertEquals(List.of("Sr. No.", "1", "Cheque No.", "204511", "Bank", "State Bank of India", "Cheque Date", "03/28/2026",
                "Amount", "2000.00", "TDS", "100.00", "Service Charge", "40.00", "Product Deduction", "0.00", "Cheque Amount", "1860.00"),
                AppHost.texts(cheques.getChildAt(0)));
        // Row 1 is built directly from the adapter, so the check does not depend on how many rows
        // the ListView has laid out. 1500.00 less 75.00 (5%), 30.00 (2%) and a 200.00 deduction is
        // 1195.00.
        assertTrue(AppHost.texts(cheques.getAdapter().getView(1, null, cheques)).containsAll(List.of("204987", "1500.00", "75.00", "30.00", "200.00", "1195.00")));
    }

    @Test
    public void aRangeWithoutChequesShowsTheReason() throws Exception {
        PaymentSumActivity summary = openSummary();
        // No first-sales cheque is dated from 1 July on.
        summary.findViewById(R.id.payment_fromdate_calender_image).performClick();
        DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.JULY is already 0-based, so no shift like the one in PaymentStatementTest.pick
        // is needed.
        from.updateDate(2026, Calendar.JULY, 1);
        from.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle(100);
        ((RecyclerView) summary.findViewById(R.id.paysummary_recycler_view)).getChildAt(0).performClick();
        PaymentDetailActivity detail = AppSession.next(PaymentDetailActivity.class);
        AppSession.settle();
        // Only the start of the toast is compared, because its end carries a to-date this test
        // never sets. The toast is also passed as the failure message.
        assertTrue(AppSession.lastToast(), AppSession.lastToast().startsWith("No payments of First Sales Incentive from 07/01/2026 to "));
        // The empty detail screen closes itself.
        assertTrue(detail.isFinishing());
    }
}
