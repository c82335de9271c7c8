/*
 * Opens the contact screen and checks the head office fields, the office list in its RecyclerView
 * and the map fragment. The map's view is cast to a TextView that reports its camera and marker as
 * text, so their positions can be compared directly. Clicking the map must open the full map
 * screen.
 */
package com.welnezo.android.Contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
public class ContactUsTest {

    private static String text(android.app.Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheOfficesShowsTheFirstAndItsMarkerWhoseMapOpensMapActivity() throws Exception {
        MainActivity home = AppSession.signIn();
        Contact_us_Activity screen = AppSession.click(home, R.id.cardview_contactus, Contact_us_Activity.class);
        AppSession.settle();
        assertEquals("Welnezo Wellness Pvt. Ltd. (Head Office)", text(screen, R.id.contact_us_demo_cmpanyname));
        assertEquals("4th Floor, Sai Plaza, Baner Road, Pune 411045, Maharashtra", text(screen, R.id.contact_address));
        assertEquals("care@welnezo.example", text(screen, R.id.contact_emailId));
        assertEquals("1800 233 4455", text(screen, R.id.contact_us_Customercare));
        RecyclerView offices = screen.findViewById(R.id.contact_recyclerview);
        // Three offices are listed, but only the second one's row is read in full.
        assertEquals(3, offices.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns a holder only for a bound row, so the list
        // scrolls to it and gets 100 ms to bind it.
        offices.scrollToPosition(1);
        AppHost.settle(100);
        // The texts come in layout order, and the latitude and longitude labels are separate texts
        // from their values.
        assertEquals("[Welnezo Wellness, Bengaluru Branch, 22 Residency Road, Bengaluru 560025, Karnataka, 080 4122 7788, "
                + "https://www.welnezo.example, Lat: , 12.9699,   Long: , 77.601]", AppHost.texts(offices.findViewHolderForAdapterPosition(1).itemView).toString());

        // The map is a platform fragment, so it is found through getFragmentManager.
        View map = screen.getFragmentManager().findFragmentById(R.id.map).getView();
        String shown = ((TextView) map).getText().toString();
        // The camera is centred at zoom 10 on the same point where the marker sits.
        assertTrue(shown, shown.startsWith("Camera: 18.559, 73.7868, zoom 10.0\nMarker at 18.559, 73.7868: "));
        map.performClick();
        AppSession.next(MapActivity.class);
    }
}
