/*
 * Checks the sponsor genealogy browser. The code list opens a detail screen whose list shows the
 * member's directs; tapping a direct re-centres that same screen on it, and the in-screen back
 * text returns one level up. The directs follow sponsorship, not placement. Two helpers read the
 * detail header and flatten every row of a list.
 */
package com.welnezo.android.RepGenealogy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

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
public class RepGenealogyActivityTest {

    /**
     * Joins code number and member id with a space, e.g. 1001 WN10000001.
     */
    private static String shown(RepGenealogyDetailsActivity d) {
        return ((TextView) d.findViewById(R.id.rep_gene_CodeNo)).getText() + " " + ((TextView) d.findViewById(R.id.rep_gene_MemId)).getText();
    }

    /**
     * Builds each row from the adapter rather than from the list's children, so rows below the
     * laid-out area are included. Each row adds all its texts in order, four per direct here.
     */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.addAll(AppHost.texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    @Test
    public void sponsorsDirectsWalkDownAndBackAndToolbarBackWorksAgain() throws Exception {
        MainActivity home = AppSession.signIn();
        RepGenealogyActivity codes = AppSession.click(home, R.id.cardview_repgenealogy, RepGenealogyActivity.class);
        AppSession.settle();
        ListView codeRows = codes.findViewById(R.id.rep_gene_list);
        AppHost.settle(100);
        assertEquals(Arrays.asList("1001", "WN10000001"), AppHost.texts(codeRows));
        // Tapping the first code opens the detail activity for it.
        codeRows.performItemClick(codeRows.getChildAt(0), 0, 0);
        RepGenealogyDetailsActivity detail = AppSession.next(RepGenealogyDetailsActivity.class);
        AppSession.settle();

        // WN10000007 is placed under 1003 but sponsored by 1001
        ListView directs = detail.findViewById(R.id.direct_list);
        // Each direct gives four texts: the code with a trailing dash, the member id, the name,
        // and a joined date with a direct count.
        assertEquals(Arrays.asList("1002 - ", "WN10000002", "Priya Nair", "Joined 03/02/2019, directs: 2",
                "1003 - ", "WN10000003", "Rahul Verma", "Joined 03/20/2019, directs: 1",
                "1007 - ", "WN10000007", "Karan Joshi", "Joined 12/14/2019, directs: 0"), rows(directs));

        // Drilling down keeps the same activity instance. The header and list are reloaded for
        // 1002 and no new screen starts.
        directs.performItemClick(directs.getChildAt(0), 0, 0);
        AppSession.settle();
        assertEquals("1002 WN10000002", shown(detail));
        assertEquals(Arrays.asList("1004 - ", "WN10000004", "Sneha Kulkarni", "Joined 07/11/2019, directs: 0",
                "1005 - ", "WN10000005", "Vikram Singh", "Joined 08/05/2019, directs: 0"), rows(directs));

        // Back goes up one level to 1001, and the toolbar back button stays enabled so the screen
        // can still be left afterwards.
        detail.findViewById(R.id.txtRepbackButtonId).performClick();
        AppSession.settle();
        assertEquals("1001 WN10000001", shown(detail));
        assertTrue(detail.findViewById(R.id.action_bar_back_button).isEnabled());
    }
}
