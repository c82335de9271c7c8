/*
 * Tests the KYC screen against the stub backend. It loads the member's saved KYC, looks up bank
 * and branch when the IFSC text changes, and uploads the details with a camera self photo and a
 * gallery cheque leaf. After a successful upload, home is resumed by hand and its drawer shows the
 * new self photo; reopening KYC from that photo shows the saved values. The second test covers an
 * unknown IFSC, a PAN the server refuses, and an emptied session store that leads to login. View
 * helpers come from UpdateProfileActivityTest and pictures from DeviceMedia.
 */
package com.welnezo.android.UpdateProfile;

import static com.welnezo.android.AppSession.click;
import static com.welnezo.android.AppSession.lastToast;
import static com.welnezo.android.AppSession.settle;
import static com.welnezo.android.AppSession.type;
import static com.welnezo.android.UpdateProfile.UpdateProfileActivityTest.pick;
import static com.welnezo.android.UpdateProfile.UpdateProfileActivityTest.picture;
import static com.welnezo.android.UpdateProfile.UpdateProfileActivityTest.shown;
import static com.welnezo.android.UpdateProfile.UpdateProfileActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.welnezo.android.AppSession;
import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class KycImageUploadActivityTest {

    @Test
    public void uploadsKycWithPicturesAndTheNewSelfPhotoShowsInTheDrawer() throws Exception {
        MainActivity home = AppSession.signIn();
        // install runs before the KYC screen opens, so the provider and empty rows are ready when
        // the camera and gallery helpers answer.
        DeviceMedia.install();
        settle();
        // Kept to compare with the drawer photo after the upload.
        Bitmap drawerPhoto = picture(home, R.id.profileImahge);
        KycImageUploadActivity screen = click(home, R.id.cardview_kyc, KycImageUploadActivity.class);
        settle();
        assertEquals("ABCPM1234K", text(screen, R.id.PAN));
        assertEquals("123456789012", text(screen, R.id.Aadhar_no_id_edittext));
        assertEquals("SBIN0001234", text(screen, R.id.IFSC));
        assertEquals("State Bank of India", text(screen, R.id.AcBank));
        assertEquals("Pune Camp", text(screen, R.id.AcBr));
        assertEquals("Savings", shown(screen, R.id.AcType));
        assertEquals("No", text(screen, R.id.KYCDone));

        // Typing a new IFSC starts a lookup; after settle, bank and branch hold the server's
        // answer for it.
        type(screen, R.id.IFSC, "HDFC0000999");
        settle();
        assertEquals("HDFC Bank", text(screen, R.id.AcBank));
        assertEquals("Koregaon Park", text(screen, R.id.AcBr));
        type(screen, R.id.AcNo, "50100998877");
        // Each pick must be followed by the matching DeviceMedia call, since that call takes the
        // next intent the screen started for result.
        pick(screen, R.id.btn_self_photo_id, R.id.camera_id_image);
        DeviceMedia.camera(screen, Color.GREEN);
        pick(screen, R.id.cheque_leaf_button, R.id.gallery_id);
        DeviceMedia.gallery(screen, Color.YELLOW);
        screen.findViewById(R.id.update_button).performClick();
        settle();
        assertEquals("Your KYC details have been uploaded successfully", lastToast());
        assertTrue(screen.isFinishing());

        // Home is resumed by hand so its onResume runs again and can show the uploaded photo.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        settle();
        Bitmap newDrawerPhoto = picture(home, R.id.profileImahge);
        // The uploaded green picture must replace the earlier drawer photo.
        assertFalse(newDrawerPhoto.sameAs(drawerPhoto));

        // Tapping the drawer photo opens the KYC screen as well.
        KycImageUploadActivity again = click(home, R.id.profileImahge, KycImageUploadActivity.class);
        settle();
        assertEquals("50100998877", text(again, R.id.AcNo));
        assertEquals("Koregaon Park", text(again, R.id.AcBr));
        // The reopened screen's self photo has the same pixels as the drawer's.
        assertTrue(newDrawerPhoto.sameAs(picture(again, R.id.imageview_Self_photo_id)));
        // The cheque image view is visible once a cheque leaf has been stored.
        assertEquals(View.VISIBLE, again.findViewById(R.id.checque_image).getVisibility());
    }

    @Test
    public void showsTheServersRefusalsAndSignsOutWhenTheSessionEnds() throws Exception {
        MainActivity home = AppSession.signIn();
        KycImageUploadActivity screen = click(home, R.id.cardview_kyc, KycImageUploadActivity.class);
        settle();
        type(screen, R.id.IFSC, "ABCD0123456");
        settle();
        // An unknown IFSC leaves the bank name empty and shows the server's message.
        assertEquals("No bank branch found for IFSC ABCD0123456", lastToast());
        assertEquals("", text(screen, R.id.AcBank));

        type(screen, R.id.IFSC, "SBIN0001234");
        type(screen, R.id.PAN, "1234567890");
        screen.findViewById(R.id.update_button).performClick();
        settle();
        // Ten digits do not fit the shape of 5 letters, 4 digits and a letter; the refusal keeps
        // the screen open.
        assertEquals("Invalid P.A.N. 1234567890: it must be 5 letters, 4 digits and a letter", lastToast());
        assertFalse(screen.isFinishing());

        // With the session store emptied, the upload with a valid PAN is expected to end on the
        // login screen.
        Backend.data().getAsJsonObject("sessions").entrySet().clear();
        type(screen, R.id.PAN, "ABCPM1234K");
        screen.findViewById(R.id.update_button).performClick();
        AppSession.next(LoginActivity.class);
    }
}
