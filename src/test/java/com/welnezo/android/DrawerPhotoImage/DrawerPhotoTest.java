/*
 * Checks the profile picture in the drawer. While the server has a photo, the drawer shows it.
 * After the server's photo field is set to "0" and the home screen is paused and resumed, it shows
 * the bundled default image.
 */
package com.welnezo.android.DrawerPhotoImage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.welnezo.android.AppSession;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DrawerPhotoTest {

    @Test
    public void theDrawerShowsTheMembersPhotoOrTheDefaultForNone() throws Exception {
        MainActivity home = AppSession.signIn();
        AppSession.settle();
        ImageView photo = home.findViewById(R.id.profileImahge);
        BitmapDrawable shown = (BitmapDrawable) photo.getDrawable();
        // The photo served for this member is 8 pixels wide, which tells it apart from the default
        // image.
        assertEquals(8, shown.getBitmap().getWidth());

        // This edits the server record directly, so only a pause and resume makes the home screen
        // fetch it again.
        Backend.member("WN10000001").addProperty("SelfPhoto", "0");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        AppSession.settle();
        // The shadow records which drawable resource the image was made from, and that resource
        // identifies the default.
        assertEquals(R.drawable.default_user_image_512, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }
}
