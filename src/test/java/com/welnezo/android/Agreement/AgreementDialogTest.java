/*
 * Runs the agreement prompt that follows sign-in through the real login flow, then checks two
 * things: the member's agreement status as the backend stores it, and the screen or dialog the app
 * shows next. The member used here has not accepted yet, so the agreement dialog is the newest
 * dialog once the home screen opens. Agreeing with a video due leads to the video dialog and then
 * to the player. Agreeing with no video due only closes the dialog. Disagreeing clears the stored
 * login and opens the login screen in a new task.
 */
package com.welnezo.android.Agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.welnezo.android.AppSession;
import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.MainActivity;
import com.welnezo.android.OutsideProductGalleryShowcase.YouTubePlayerView_activity;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AgreementDialogTest {

    /** WN10000006 has not accepted the agreement; the welcome video is due. */
    private static final String LOGIN = "WN10000006", PASSWORD = "ananya11";

    @Test
    public void agreeIsStoredAndPlaysTheWelcomeVideo() throws Exception {
        // signIn goes through start, which resets the backend, so this member's agreement is unset
        // again whatever an earlier test changed.
        AppSession.signIn(LOGIN, PASSWORD);
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The dialog's title field shows the login of the member whose acceptance will be
        // recorded.
        assertEquals(LOGIN, ((TextView) agreement.findViewById(R.id.title_dialig_id_for_IBD_Id)).getText().toString());
        agreement.findViewById(R.id.btn_agreement_agree_id).performClick();
        // The click only sends the request, so settle waits 1.5 seconds for the reply before the
        // server record is read.
        AppSession.settle();
        // The backend stores "A" for accepted; the disagree test below expects "D" for declined.
        assertEquals("A", Backend.str(Backend.member(LOGIN), "Agreement"));

        // The newest dialog is now a different one, the video prompt, because this member's video
        // is due.
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        assertEquals("Welcome to Welnezo: getting started", ((TextView) video.findViewById(R.id.playVideo_Title)).getText().toString());
        video.findViewById(R.id.playVideo_Button).performClick();
        // Waits up to one second for the player to be started; it gets the video id in the
        // Video_Id extra.
        Intent player = AppHost.nextStarted(1000);
        assertEquals(YouTubePlayerView_activity.class.getName(), player.getComponent().getClassName());
        assertEquals("Xq3tR7mLp2A", player.getStringExtra("Video_Id"));
        assertFalse(video.isShowing());
        // Opens the player and gathers every text in its window, which is where it reports the
        // video it plays.
        List<String> shown = AppHost.texts(AppHost.open(player).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Playing video Xq3tR7mLp2A"));
    }

    @Test
    public void agreeOpensNoVideoWhenNoneIsDue() throws Exception {
        // start is called on its own, rather than signIn, so the member record can be changed
        // after the reset and before the login request reads it.
        Activity loginScreen = AppSession.start();
        // Setting Video_TobeDisplayed to "N" makes the server report that no video is due.
        Backend.member(LOGIN).addProperty("Video_TobeDisplayed", "N");
        AppSession.type(loginScreen, R.id.login_username, LOGIN);
        AppSession.type(loginScreen, R.id.login_password, PASSWORD);
        AppSession.click(loginScreen, R.id.login_button, MainActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.btn_agreement_agree_id).performClick();
        AppSession.settle();
        assertEquals("A", Backend.str(Backend.member(LOGIN), "Agreement"));
        // assertSame shows that no new dialog was made after agreeing, so no video prompt
        // appeared.
        assertSame(agreement, ShadowDialog.getLatestDialog());
        assertFalse(agreement.isShowing());
    }

    @Test
    public void disagreeSignsOutToTheLoginScreen() throws Exception {
        MainActivity home = AppSession.signIn(LOGIN, PASSWORD);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agreement_disagree_id).performClick();
        AppSession.settle();
        assertEquals("You have declined the agreement and have been logged out", AppSession.lastToast());
        Intent login = AppHost.nextStarted(1000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The home screen goes with the task, so Back cannot return to it.
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clearTask, login.getFlags() & clearTask);
        // The stored preferences are read through the home screen's context; declining empties
        // both the user name and the session id.
        AppPreference prefs = new AppPreference(home);
        assertEquals("", prefs.getUserName());
        assertEquals("", prefs.getUserSessionId());
        assertEquals("D", Backend.str(Backend.member(LOGIN), "Agreement"));
        // No session entry on the server still maps to this login, so its session was dropped as
        // well as the local copy.
        assertTrue(Backend.data().getAsJsonObject("sessions").entrySet().stream()
                .noneMatch(e -> e.getValue().getAsString().equals(LOGIN)));
    }
}
