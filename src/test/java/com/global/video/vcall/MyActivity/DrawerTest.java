/*
 * Checks RoomActivity's side drawer: entries that move on to other screens after the house ad
 * closes, the menu button that opens and closes the drawer, and the rate, share and policy rows.
 * Drawer motion is animated, so settle moves the clock and pumps the drawer's scroll until it
 * comes to rest. Each test launches a new RoomActivity, because the navigation entries finish the
 * screen.
 */
package com.global.video.vcall.MyActivity;

import static com.global.video.vcall.TestSupport.advance;
import static com.global.video.vcall.TestSupport.click;
import static com.global.video.vcall.TestSupport.closeHouseAd;
import static com.global.video.vcall.TestSupport.idle;
import static com.global.video.vcall.TestSupport.launch;
import static com.global.video.vcall.TestSupport.started;
import static com.global.video.vcall.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;

import com.global.video.vcall.R;
import com.global.video.vcall.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The side drawer, as RoomActivity wires it. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that state from an earlier test does not carry into this one.
        TestSupport.reset();
    }

    @Test
    public void globalRandomAndAdviceOpenTheirScreensOnceTheHouseAdCloses() {
        // Parallel arrays: the entry at index i must open targets[i].
        int[] entries = {R.id.llglobal, R.id.llrandom, R.id.lladvice};
        Class<?>[] targets = {SelectGenderActivity.class, LiveListActivity.class, AdviceMainActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // A new screen is launched each time round the loop, because a finished one cannot be
            // reused.
            RoomActivity room = launch(RoomActivity.class);
            click(room, entries[i]);
            assertNull("waits for the ad", started(room));
            closeHouseAd();
            assertEquals(targets[i].getName(), startedClass(room));
            // Going to another screen also finishes the drawer's screen.
            assertTrue(room.isFinishing());
        }
    }

    @Test
    public void theMenuButtonOpensAndClosesTheLeftDrawer() {
        RoomActivity room = launch(RoomActivity.class);
        click(room, R.id.cv_menu);
        settle(room);
        // Without settle the slide would not have finished and the drawer would not yet count as
        // open.
        assertTrue(room.drawerLayout.isDrawerOpen(Gravity.LEFT));
        click(room, R.id.cv_menu);
        settle(room);
        assertFalse(room.drawerLayout.isDrawerOpen(Gravity.LEFT));
    }

    /** Runs the drawer's slide to its end, as frames would. */
    private static void settle(RoomActivity room) {
        // Twenty steps of 50 ms give one second of clock time, and each computeScroll call moves
        // the drawer's slide forward by the time that has passed.
        for (int i = 0; i < 20; i++) {
            advance(50);
            room.drawerLayout.computeScroll();
        }
    }

    @Test
    public void rateShareAndThePolicyPages() {
        RoomActivity room = launch(RoomActivity.class);
        // Store links use the market scheme with the app's own package name.
        String market = "market://details?id=" + room.getPackageName();

        click(room, R.id.llrateapp);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        // Tapping rate only shows a dialog; nothing opens until the positive button is pressed.
        assertNull(started(room));
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the click's work run on the main looper before the started intent is read.
        idle();
        Intent store = started(room);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(market), store.getData());

        click(room, R.id.llshareapp);
        Intent chooser = started(room);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, whose text is the web store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + room.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));

        click(room, R.id.llpolicy);
        Intent policy = started(room);
        assertEquals(WebPoliciesActivity.class.getName(), policy.getComponent().getClassName());
        // Both rows open WebPoliciesActivity; only the Policy_Terms extra, "policy" or "terms",
        // picks the page.
        assertEquals("policy", policy.getStringExtra("Policy_Terms"));
        click(room, R.id.lltermsofuse);
        Intent terms = started(room);
        assertEquals(WebPoliciesActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("terms", terms.getStringExtra("Policy_Terms"));
    }
}
