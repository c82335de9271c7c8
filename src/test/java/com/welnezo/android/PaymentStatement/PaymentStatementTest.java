/*
 * Tests the payment-statement flow. After sign-in, the statement form gets a from and a to date
 * through its calendar buttons. Submitting it either opens the statement or, when the server
 * refuses the range, shows its reason. openForm drives the form through pick, and row scrolls a
 * RecyclerView so the asked position has a bound view before its texts are read.
 */
package com.welnezo.android.PaymentStatement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.AppSession;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PaymentStatementTest {

    /** Picks a date (month 1-12) in the date picker that the calendar button opens. */
    public static void pick(Activity screen, int calendarButton, int year, int month, int day) throws Exception {
        screen.findViewById(calendarButton).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months run 0 to 11, so the 1-to-12 month is shifted down; 12 becomes
        // 11.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Lets the date callback run before the next picker is opened or the form is submitted.
        AppHost.settle(100);
    }

    /**
     * All dates fall in 2026, and the form is opened from the home screen that signIn returns.
     */
    private static PayStatementActivity openForm(int fromMonth, int fromDay, int toMonth, int toDay) throws Exception {
        PayStatementActivity form = AppSession.click(AppSession.signIn(), R.id.cardview_paystatement, PayStatementActivity.class);
        pick(form, R.id.imgFromCal, 2026, fromMonth, fromDay);
        pick(form, R.id.imgToCal, 2026, toMonth, toDay);
        return form;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) throws Exception {
        // findViewHolderForAdapterPosition returns null for a position with no bound view, so the
        // list is scrolled there and laid out first.
        list.scrollToPosition(position);
        AppHost.settle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void statementShowsHeadsAndRowsAndADetailRowOpensItsRowsEachInItsLayout() throws Exception {
        PaymentStatementDetails statement = AppSession.click(openForm(9, 1, 12, 15), R.id.btnSubmit, PaymentStatementDetails.class);
        // The heading shows both dates as MM/dd/yyyy.
        assertEquals("Statement of Arjun Mehta (WN10000001) from 09/01/2026 to 12/15/2026", text(statement.getWindow().getDecorView(), R.id.payment_statement_head1));
        assertEquals("Total Due: 2685.00   Total Paid: 2185.00", text(statement.getWindow().getDecorView(), R.id.payment_statement_head5));
        RecyclerView rows = statement.findViewById(R.id.paystate_recycler_view);
        assertEquals(6, rows.getAdapter().getItemCount());
        // getChildAt indexes match adapter positions here only because the list has not been
        // scrolled.
        assertEquals(List.of("First Sales Incentive", "0.00", "0.00"), AppHost.texts(rows.getChildAt(0)));
        assertEquals(List.of("Binary Incentive", "2500.00", "2000.00"), AppHost.texts(rows.getChildAt(1)));
        assertEquals(List.of("Binary Incentive Details"), AppHost.texts(rows.getChildAt(2)));

        // The detail row carries only its heading, and its click is what starts the details
        // screen.
        rows.getChildAt(2).performClick();
        FirstSalesActivity detail = AppSession.next(FirstSalesActivity.class);
        RecyclerView features = detail.findViewById(R.id.paystate_recycler_view);
        assertEquals(5, features.getAdapter().getItemCount());
        // Closing of 10/31: 230 left and 280 right points with carry-forward make 2 sets; 30 and 80 carry on.
        View closing = row(features, 1);
        // Two sets pay 200 points, so 100 points each. 230 − 200 leaves 30 on the left and 280 −
        // 200 leaves 80 on the right, and 1000.00 makes 500.00 per set.
        assertEquals(List.of("10/31/2026", "200", "2", "1000.00", "30", "80"), List.of(text(closing, R.id.binary_CalDate),
                text(closing, R.id.binary_paidlpt), text(closing, R.id.binary_sets), text(closing, R.id.binary_amount),
                text(closing, R.id.binary_blcf), text(closing, R.id.binary_brcf)));
        // In the cheque row, 1000.00 less 50.00 TDS, 20.00 service charge and 100.00 product
        // deduction gives 830.00.
        View cheque = row(features, 4);
        assertEquals(List.of("205642", "1000.00", "50.00", "20.00", "100.00", "830.00"), List.of(text(cheque, R.id.icd_checkno),
                text(cheque, R.id.icd_amount), text(cheque, R.id.icd_tds), text(cheque, R.id.icd_sc),
                text(cheque, R.id.icd_prodad), text(cheque, R.id.icd_chqamt)));
    }

    @Test
    public void fromDateAfterToDateShowsTheServersReasonAndClosesTheForm() throws Exception {
        // The dates are swapped: from 12/15 is after to 9/01.
        PayStatementActivity form = openForm(12, 15, 9, 1);
        form.findViewById(R.id.btnSubmit).performClick();
        AppSession.settle();
        assertEquals("Please choose a From Date on or before the To Date", AppSession.lastToast());
        // The form closes itself after showing the refusal.
        assertTrue(form.isFinishing());
    }
}
