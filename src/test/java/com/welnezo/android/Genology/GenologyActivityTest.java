/*
 * Drives the genealogy screens through a signed-in session and checks the binary tree view that
 * GeneDetailActivity shows for the member's code. Both tests start from openTopCode, which opens
 * the genealogy list, taps the member's single top row and returns the detail screen for code
 * 1001. The first test reads the node's own fields, its paid-point totals and its two children,
 * then walks one level down the left leg and back up. The second test walks down until the left
 * position is vacant and checks that a further tap is refused with the message from the server.
 */
package com.welnezo.android.Genology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
public class GenologyActivityTest {

    /**
     * Signs in, opens the genealogy list from the home card and expects exactly one row, code 1001
     * and member WN10000001. It then taps that row and returns the GeneDetailActivity it starts,
     * once settled. getChildAt(0) returns null until the ListView has laid out its rows, so the
     * list is settled before its rows are read or clicked.
     */
    private static GeneDetailActivity openTopCode() throws Exception {
        MainActivity home = AppSession.signIn();
        GenologyActivity list = AppSession.click(home, R.id.cardview_genealogy, GenologyActivity.class);
        AppSession.settle();
        ListView rows = list.findViewById(R.id.gene_list);
        AppHost.settle(100);
        assertEquals(Arrays.asList("1001", "WN10000001"), AppHost.texts(rows));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        GeneDetailActivity detail = AppSession.next(GeneDetailActivity.class);
        AppSession.settle();
        return detail;
    }

    /**
     * Reads the text of a TextView by id on the given activity; a wrong id or a view that is not a
     * TextView fails the test with an exception.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void codeOpensNodeWithLegPointsAndWalksDownAndBack() throws Exception {
        GeneDetailActivity detail = openTopCode();
        assertEquals("1001 WN10000001 Arjun Mehta 100", String.join(" ", text(detail, R.id.CodeNo),
                text(detail, R.id.MemId), text(detail, R.id.Name1), text(detail, R.id.SelfPoints)));
        // paid points: left 1002 50+50, 1004 60; right 1003 80, 1006 70; matched 150
        assertEquals("160 150 150 150 10 0 2 2", String.join(" ", text(detail, R.id.PaidLPt), text(detail, R.id.PaidRPt),
                text(detail, R.id.RatioPaidLPt), text(detail, R.id.RatioPaidRPt), text(detail, R.id.BalPaidLPt),
                text(detail, R.id.BalPaidRPt), text(detail, R.id.PaidL), text(detail, R.id.PaidR)));
        assertEquals("1002 WN10000002 1003 WN10000003", String.join(" ", text(detail, R.id.L_CodeNo),
                text(detail, R.id.L_Memid), text(detail, R.id.R_CodeNo), text(detail, R.id.R_Memid)));

        // Tapping the left child reloads the same activity with node 1002, whose left leg holds
        // 1004 with 60 points and whose right holds 1005 with none.
        detail.findViewById(R.id.left_layout).performClick();
        AppSession.settle();
        assertEquals("1002 1004 1005 60 0", String.join(" ", text(detail, R.id.CodeNo), text(detail, R.id.L_CodeNo),
                text(detail, R.id.R_CodeNo), text(detail, R.id.PaidLPt), text(detail, R.id.PaidRPt)));

        detail.findViewById(R.id.txtBackId).performClick();
        AppSession.settle();
        assertEquals("1001", text(detail, R.id.CodeNo));
        // The back control is hidden again once the view is back at the top code, so a user cannot
        // go above their own node.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.txtBackId).getVisibility());
    }

    @Test
    public void vacantLegIsRefusedWithTheServersReason() throws Exception {
        GeneDetailActivity detail = openTopCode();
        // Two taps on the left leg go 1001 to 1002 to 1004, and 1004's left position shows Vacant
        // in place of a member id.
        detail.findViewById(R.id.left_layout).performClick();
        AppSession.settle();
        detail.findViewById(R.id.left_layout).performClick();
        AppSession.settle();
        assertEquals("1004 Vacant", text(detail, R.id.CodeNo) + " " + text(detail, R.id.L_Memid));

        detail.findViewById(R.id.left_layout).performClick();
        AppSession.settle();
        // A third tap asks for the vacant position; the server's reason is shown as a toast and
        // the detail screen finishes.
        assertEquals("No member at this position", AppSession.lastToast());
        assertTrue(detail.isFinishing());
    }
}
