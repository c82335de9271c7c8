/*
 * Tests the update-profile screen and shares its view helpers with KycImageUploadActivityTest.
 * text, shown, picture and pick read views and drive picture buttons, while assertNear compares
 * colours within a tolerance. The first test edits city, address, state and date of birth, adds a
 * camera self photo and a gallery address proof, uploads, and checks that reopening the screen
 * shows every change. The second covers an empty date refused before sending, a mobile number held
 * by another member, a missing profile that closes the screen, and an emptied session store that
 * leads to login.
 */
package com.welnezo.android.UpdateProfile;

import static com.welnezo.android.AppSession.click;
import static com.welnezo.android.AppSession.lastToast;
import static com.welnezo.android.AppSession.settle;
import static com.welnezo.android.AppSession.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.welnezo.android.AppSession;
import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UpdateProfileActivityTest {

    /**
     * Package-private so the KYC test in the same package can reuse it.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the item a spinner shows. */
    static String shown(Activity screen, int id) {
        // Reads the spinner's selected view, so it returns what the user sees; get(0) takes that
        // view's first text.
        return AppHost.texts(((Spinner) screen.findViewById(id)).getSelectedView()).get(0);
    }

    /** The picture an image view shows. */
    static Bitmap picture(Activity screen, int id) {
        // Assumes the image view holds a BitmapDrawable; any other drawable throws
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) screen.findViewById(id)).getDrawable()).getBitmap();
    }

    /** Checks the colour of a picture (JPEG, as the app sends it, shifts it a little). */
    private static void assertNear(int expected, Bitmap picture) {
        // Samples one pixel at (4, 4) of the one-colour picture. Each channel may differ by at
        // most 19: an expected red of 255 passes for 240 but not for 235. The failure message is
        // the actual colour in hex.
        int actual = picture.getPixel(4, 4);
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 20
                && Math.abs(Color.green(expected) - Color.green(actual)) < 20 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 20);
    }

    /** Taps a picture button and answers the camera/gallery dialog and the permission dialog. */
    static void pick(Activity screen, int button, int source) {
        // Taps the button, chooses camera or gallery in the dialog it opens, then grants the
        // permission request. The camera or gallery answer is left to the caller.
        screen.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        DeviceMedia.allow(screen);
    }

    /**
     * Opens the screen from home and settles, so the fields hold the loaded profile.
     */
    private static UpdateProfileActivity open(MainActivity home) throws Exception {
        UpdateProfileActivity screen = click(home, R.id.cardview_update_profile, UpdateProfileActivity.class);
        settle();
        return screen;
    }

    @Test
    public void editsTheProfileWithPicturesAndShowsItWhenOpenedAgain() throws Exception {
        MainActivity home = AppSession.signIn();
        // Installed after signIn and before the screen opens, so the picture helpers below find
        // the provider in place.
        DeviceMedia.install();
        UpdateProfileActivity screen = open(home);
        assertEquals("Arjun Mehta", text(screen, R.id.FullName));
        assertEquals("14/06/1985", text(screen, R.id.Dob));
        assertEquals("Pune", text(screen, R.id.city));
        assertEquals("Maharashtra", shown(screen, R.id.state_spinner));
        assertEquals("Wife", shown(screen, R.id.nominee_relation_type_spinner));
        assertEquals("No", text(screen, R.id.KYCDone));

        type(screen, R.id.city, "Ahmedabad");
        type(screen, R.id.Address, "3 Law Garden, Ellisbridge");
        ((Spinner) screen.findViewById(R.id.state_spinner)).setSelection(2);
        screen.findViewById(R.id.dob_calender_image).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 6 counts from zero, so the field shows 07.
        picker.updateDate(1986, 6, 21);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(100);
        assertEquals("21/07/1986", text(screen, R.id.Dob));
        pick(screen, R.id.btn_self_photo_id, R.id.camera_id);
        DeviceMedia.camera(screen, Color.RED);
        pick(screen, R.id.btn_Address_proof_id, R.id.gallery_id);
        DeviceMedia.gallery(screen, Color.BLUE);
        // The camera picture must already show before the upload.
        assertNear(Color.RED, picture(screen, R.id.imageview_Self_photo_id));
        settle();
        screen.findViewById(R.id.update_button).performClick();
        settle();
        assertEquals("Your profile has been updated successfully", lastToast());
        assertTrue(screen.isFinishing());

        UpdateProfileActivity again = open(home);
        assertEquals("Ahmedabad", text(again, R.id.city));
        assertEquals("3 Law Garden, Ellisbridge", text(again, R.id.Address));
        assertEquals("21/07/1986", text(again, R.id.Dob));
        assertEquals("Gujarat", shown(again, R.id.state_spinner));
        // Both pictures come back after the round trip to the server, each still its own colour.
        assertNear(Color.RED, picture(again, R.id.imageview_Self_photo_id));
        assertNear(Color.BLUE, picture(again, R.id.imageview_Address_proof_id));
    }

    @Test
    public void checksTheDateShowsRefusalsAndSignsOutWhenTheSessionEnds() throws Exception {
        MainActivity home = AppSession.signIn();
        UpdateProfileActivity screen = open(home);
        // An empty date is refused at once, so the toast is read without settling.
        type(screen, R.id.Dob, "");
        screen.findViewById(R.id.update_button).performClick();
        assertEquals("Enter Date of Birth!", lastToast());

        type(screen, R.id.Dob, "14/06/1985");
        type(screen, R.id.MobNo, "9847200022");
        screen.findViewById(R.id.update_button).performClick();
        settle();
        // The server refuses the duplicate number, and the screen stays open with the edits.
        assertEquals("Mobile No. 9847200022 is already registered with another member", lastToast());
        assertFalse(screen.isFinishing());

        // Removing this member's profile from the stub data makes the next open fail: the screen
        // shows the message and finishes.
        Backend.data().getAsJsonObject("profiles").remove(AppSession.LOGIN);
        screen = open(home);
        assertEquals("No profile found for WN10000001", lastToast());
        assertTrue(screen.isFinishing());

        // With the sessions emptied, opening the screen is expected to lead on to LoginActivity.
        Backend.data().getAsJsonObject("sessions").entrySet().clear();
        click(home, R.id.cardview_update_profile, UpdateProfileActivity.class);
        AppSession.next(LoginActivity.class);
    }
}
