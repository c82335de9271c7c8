/*
 * Covers the repurchase history flow. A date range is picked on the form, and submitting opens a
 * screen with processed invoices and pending requests in two lists. An invoice opens its header,
 * and the header opens its product lines. The second test checks that an empty range keeps the
 * form open with the server's message, and that a removed session store leads to login. Dates are
 * set through pick, shared from PaymentStatementTest.
 */
package com.welnezo.android.Repurchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welnezo.android.AppSession;
import com.welnezo.android.Inovice.InoviceActivity;
import com.welnezo.android.Inovice.InvoiceDetailsActivity;
import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

import backend.Backend;
import host.AppHost;

import static com.welnezo.android.PaymentStatement.PaymentStatementTest.pick;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PurchaseHistoryTest {

    /**
     * Signs in, opens the form from home and sets both pickers in 2026. Months count from 1 here:
     * openForm(1, 1, 2, 1) is reported back with months 01 and 02.
     */
    private static RepurchaseActivity openForm(int fromMonth, int fromDay, int toMonth, int toDay) throws Exception {
        RepurchaseActivity form = AppSession.click(AppSession.signIn(), R.id.cardview_payhistory, RepurchaseActivity.class);
        pick(form, R.id.imgFromCal, 2026, fromMonth, fromDay);
        pick(form, R.id.imgToCal, 2026, toMonth, toDay);
        return form;
    }

    @Test
    public void historyListsTheInvoicesAndAnInvoiceOpensItsLines() throws Exception {
        RepurchaseActivityDetail history = AppSession.click(openForm(10, 1, 12, 15), R.id.btnSubmit, RepurchaseActivityDetail.class);
        // The pending list is read only after its tab text is tapped and settled, which it needs
        // to have laid-out children.
        ListView processed = history.findViewById(R.id.listView), pending = history.findViewById(R.id.listView2);
        assertEquals(List.of("10/05/2026", "5001", "1900"), AppHost.texts(processed.getChildAt(0)));
        assertEquals(List.of("11/22/2026", "5002", "480"), AppHost.texts(processed.getChildAt(1)));
        history.findViewById(R.id.txt_req_not_process_id).performClick();
        AppHost.settle(100);
        assertEquals(List.of("12/12/2026", "FR1021", "400"), AppHost.texts(pending.getChildAt(0)));

        // Opens the second processed invoice; the child and position passed must name the same
        // row.
        processed.performItemClick(processed.getChildAt(1), 1, 1);
        InoviceActivity invoice = AppSession.next(InoviceActivity.class);
        AppSession.settle();
        View shown = invoice.getWindow().getDecorView();
        // The code text keeps its trailing dash, and the total shows two decimals where the
        // history row showed 480.
        assertEquals(List.of("5002", "1001 -", "Arjun Mehta", "FR1107", "Bengaluru", "480.00"), List.of(text(shown, R.id.txtInvNo),
                text(shown, R.id.txtCodeNo), text(shown, R.id.txtFullName), text(shown, R.id.txtFranId),
                text(shown, R.id.txtShopCity), text(shown, R.id.txtTotSale)));

        InvoiceDetailsActivity lines = AppSession.click(invoice, R.id.invoicetextview, InvoiceDetailsActivity.class);
        ListView list = lines.findViewById(R.id.invoice_list);
        assertEquals(1, list.getCount());
        // 3 x 160.00 with 18% GST inside, sold out of the member's state: all of it IGST.
        View line = list.getChildAt(0);
        // Tax inside a 480.00 gross at 18% is 480 × 18 / 118 = 73.22, all of it on IGST, so CGST
        // is 0.00.
        assertEquals(List.of("Neem Face Wash 100ml", "3", "480.00", "73.22", "0.00"), List.of(text(line, R.id.txtProdName),
                text(line, R.id.txtQty), text(line, R.id.txtVatAddedValue), text(line, R.id.txtIGSTValue), text(line, R.id.txtCGSTValue)));
    }

    /**
     * Takes a View root so it serves both the invoice window's decor view and a single list row.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aRangeWithoutPurchasesShowsTheServersReasonAndSessionOutReturnsToLogin() throws Exception {
        RepurchaseActivity form = openForm(1, 1, 2, 1);
        form.findViewById(R.id.btnSubmit).performClick();
        AppSession.settle();
        // The leading space is part of the message as displayed, and the form stays open so the
        // range can be changed.
        assertEquals(" No purchases from 01/01/2026 to 02/01/2026", AppSession.lastToast());
        assertFalse(form.isFinishing());

        // Replacing sessions with an empty object drops every session, so the resubmit is expected
        // to open LoginActivity.
        Backend.data().add("sessions", new JsonObject());
        AppSession.click(form, R.id.btnSubmit, LoginActivity.class);
    }
}
