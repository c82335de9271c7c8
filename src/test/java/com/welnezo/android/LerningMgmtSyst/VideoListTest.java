/*
 * Checks the training video list opened from the home card and how its rows react to taps. A row
 * whose entry has a video id starts YouTubePlayerViewListVideo_activity, while a row without one
 * only toasts its title. The second test sends a request of another screen's type through the
 * shared NetworkManager and checks that its failure does not close or empty this list.
 */
package com.welnezo.android.LerningMgmtSyst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.welnezo.android.AppSession;
import com.welnezo.android.MainActivity;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VideoListTest {

    @Test
    public void aRowWithAVideoIdPlaysItAndOneWithoutShowsItsTitle() throws Exception {
        MainActivity home = AppSession.signIn();
        VideoListActivity screen = AppSession.click(home, R.id.cardview_lms, VideoListActivity.class);
        AppSession.settle();
        RecyclerView list = screen.findViewById(R.id.video_recycler_view);
        // Four modules load from the server; the third has no video.
        assertEquals(Arrays.asList("Module 1: Our products and their benefits", "Module 2: The compensation plan",
                "Module 3: Building your team (coming soon)", "Module 4: Using the app"), AppHost.texts(list));

        // Tapping the row with no video id toasts its title and starts no activity within 300 ms.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("Module 3: Building your team (coming soon)", AppSession.lastToast());
        assertEquals(null, AppHost.nextStarted(300));

        // The tap is on the row's Video_Id_image, not the whole row, and the player screen shows
        // the module title and the id of the video it plays.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.Video_Id_image).performClick();
        YouTubePlayerViewListVideo_activity player = AppSession.next(YouTubePlayerViewListVideo_activity.class);
        assertEquals(Arrays.asList("Module 2: The compensation plan", "Playing video Rb7Nk2PxY5s"),
                AppHost.texts(player.findViewById(android.R.id.content)));
    }

    @Test
    public void aFailedRequestOfAnotherScreenLeavesTheListOpen() throws Exception {
        MainActivity home = AppSession.signIn();
        VideoListActivity screen = AppSession.click(home, R.id.cardview_lms, VideoListActivity.class);
        AppSession.settle();
        // The request uses the home activity as context and the PAYMENT_SUMMARY type, against an
        // endpoint that does not exist, so its failure belongs to the payment summary flow.
        NetworkManager.getInstance().sendJsonObjectRequest(home, Request.Method.POST,
                "https://api.example/App/IBD/WebServices/NoSuchSummary.php", null, NetworkManager.RequestType.PAYMENT_SUMMARY);
        AppSession.settle();
        assertFalse(screen.isFinishing());
        // The list screen is still open with its four rows after that failure.
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.video_recycler_view)).getAdapter().getItemCount());
    }
}
