/*
 * Tests that the product showcase starts on its first product and that its timer turns the pager
 * to the second, on each of two openings from the home screen. page finds a pager child by its
 * left edge, and name reads the product name from that page. This way the checks do not depend on
 * the order of the pager's children.
 */
package com.welnezo.android.ProductShowcase;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welnezo.android.AppSession;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProductShowcaseTest {

    /** Each opening starts on the first product and its timer (8 s, real time) turns to the second. */
    @Test
    public void showcaseTurnsFromTheFirstProductToTheNextOnItsTimerEachTimeItOpens() throws Exception {
        MainActivity home = AppSession.signIn();
        for (int opening = 1; opening <= 2; opening++) {
            ProductShowcaseActivity showcase = AppSession.click(home, R.id.cardview_product_show, ProductShowcaseActivity.class);
            AppSession.settle();
            ViewPager pager = showcase.findViewById(R.id.pager);
            assertEquals(3, pager.getAdapter().getCount());
            assertEquals(0, pager.getCurrentItem());
            assertEquals("Noni Plus Juice", name(pager, 0));
            ImageView picture = page(pager, 0).findViewById(R.id.showcase_image);
            // The first page's picture is a decoded bitmap 4 pixels wide.
            assertEquals(4, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());

            // 8700 ms passes the 8 s timer with room to spare.
            AppHost.settle(8700);
            // The message names the opening, so a failure on the second shows the timer did not
            // restart.
            assertEquals("opening " + opening, 1, pager.getCurrentItem());
            assertEquals("Herbal Face Wash", name(pager, 1));
            // The back button closes the showcase, so the next opening starts a new one.
            showcase.findViewById(R.id.action_bar_back_button).performClick();
        }
    }

    /** The product name on the pager's page at this position. */
    private static String name(ViewPager pager, int position) {
        return ((TextView) page(pager, position).findViewById(R.id.pshowcase_ProdName)).getText().toString();
    }

    /** The pager's page at this position. */
    private static View page(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // ViewPager places each page one pager width apart, so position 1 sits at left =
            // width.
            if (page.getLeft() == position * pager.getWidth()) {
                return page;
            }
        }
        // Returns null when no laid-out page sits at that position.
        return null;
    }
}
