/*
 * Checks FirstActivity's start, game and exit paths. Start waits for the house ad to close, then
 * asks for permissions through the library's PermissionsActivity, and moves on to CountryActivity
 * once they are granted. The game card opens a link in WebviewActivity, and back shows an exit
 * dialog that finishes the screen only when confirmed.
 */
package com.global.video.vcall.MyActivity;

import static com.global.video.vcall.TestSupport.app;
import static com.global.video.vcall.TestSupport.click;
import static com.global.video.vcall.TestSupport.closeHouseAd;
import static com.global.video.vcall.TestSupport.findByText;
import static com.global.video.vcall.TestSupport.launch;
import static com.global.video.vcall.TestSupport.started;
import static com.global.video.vcall.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.global.video.vcall.R;
import com.global.video.vcall.TestSupport;
import com.global.video.vcall.customTab.WebviewActivity;
import com.nabinbhandari.android.permissions.PermissionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that state from an earlier test does not carry into this one.
        TestSupport.reset();
    }

    @Test
    public void startAsksPermissionsAfterTheAdThenOpensCountry() {
        FirstActivity first = launch(FirstActivity.class);
        click(first, R.id.iv_start);
        assertNull("nothing before the ad closes", started(first));

        closeHouseAd();
        // The screen itself requests no permission; the request is handed to the
        // PermissionsActivity started below.
        assertNull("one request, through the permissions screen", shadowOf(first).getLastRequestedPermission());
        Intent ask = started(first);
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());
        assertFalse(first.isFinishing());

        // The captured intent is replayed into a real PermissionsActivity so that its result
        // callback can run.
        PermissionsActivity asking = launch(PermissionsActivity.class, ask);
        shadowOf(app()).grantPermissions(FirstActivity.permissions());
        // The grants are taken from the application shadow, so an empty result array with request
        // code 1 is enough to reach the granted path.
        asking.onRequestPermissionsResult(1, FirstActivity.permissions(), new int[0]);
        // The grant on the permissions screen leads back to FirstActivity, which then starts
        // CountryActivity and finishes.
        assertEquals(CountryActivity.class.getName(), startedClass(first));
        assertTrue(first.isFinishing());
    }

    @Test
    public void gameCardOpensTheLinkInTheWebviewFallback() {
        FirstActivity first = launch(FirstActivity.class);
        click(first, R.id.iv_game);
        Intent open = started(first);
        assertEquals(WebviewActivity.class.getName(), open.getComponent().getClassName());
        // The link travels in WebviewActivity's EXTRA_URL extra.
        assertEquals("https://play.quizzes.example/", open.getStringExtra(WebviewActivity.EXTRA_URL));
    }

    @Test
    public void backShowsExitDialogAndConfirmExitFinishes() {
        FirstActivity first = launch(FirstActivity.class);
        first.onBackPressed();
        assertTrue(first.exit_dialog.isShowing());
        assertFalse("back alone does not leave", first.isFinishing());

        // The dialog's button is found by its label within the dialog's window.
        findByText(first.exit_dialog.getWindow().getDecorView(), "Confirm Exit").performClick();
        assertTrue(first.isFinishing());
    }
}
