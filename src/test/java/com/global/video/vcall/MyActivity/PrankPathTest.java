/*
 * Drives the gender picker and the room list, checking which views show after each tap and which
 * screen opens once the house interstitial is closed. Each test resets the app's statics, launches
 * a screen, clicks through TestSupport helpers and reads the next started intent. The next intent
 * only appears after closeHouseAd, so every navigation step is asserted in two parts: null while
 * the ad shows, then the target class.
 */
package com.global.video.vcall.MyActivity;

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

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.global.video.vcall.Live_Video.SSGConnectActivity;
import com.global.video.vcall.R;
import com.global.video.vcall.TestSupport;
import com.global.video.vcall.ads.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrankPathTest {

    @Before
    public void setUp() throws Exception {
        // The second test turns Config.v_call off, and this reset turns it back on before the next
        // test.
        TestSupport.reset();
    }

    /** Visibility of menborder, menbg, womenborder, womenbg, as "V" or "-". */
    private static String marks(Activity activity) {
        StringBuilder marks = new StringBuilder();
        // The id order fixes each position in the result, so "-V-V" means both borders are hidden
        // and both backgrounds are shown.
        for (int id : new int[]{R.id.menborder, R.id.menbg, R.id.womenborder, R.id.womenbg}) {
            marks.append(activity.findViewById(id).getVisibility() == View.VISIBLE ? "V" : "-");
        }
        return marks.toString();
    }

    @Test
    public void genderToggleThenNextOpensRoomsAfterTheAd() {
        SelectGenderActivity gender = launch(SelectGenderActivity.class);
        assertEquals("-V-V", marks(gender));
        click(gender, R.id.mainwomen);
        assertEquals("-VV-", marks(gender));
        // A second tap on the already chosen side leaves the marks as they were, so a tap selects
        // rather than toggles.
        click(gender, R.id.mainwomen);
        assertEquals("-VV-", marks(gender));
        click(gender, R.id.mainmen);
        assertEquals("V--V", marks(gender));
        click(gender, R.id.mainwomen);
        assertEquals("-VV-", marks(gender));

        click(gender, R.id.next);
        // The click has run its posted work, yet no screen has started, because the house ad is on
        // screen.
        assertNull("waits for the ad", started(gender));
        closeHouseAd();
        assertEquals(RoomActivity.class.getName(), startedClass(gender));
        // Leaving for the rooms also finishes the gender screen, so Back does not return to it.
        assertTrue(gender.isFinishing());
    }

    /** Confirms the terms of a room and closes the ad that follows; returns the terms dialog. */
    private static Dialog confirmTerms(RoomActivity room, int roomId) {
        click(room, roomId);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertNull("waits for the ad", started(room));
        // The terms dialog stays up under the ad; the callers check that it is gone once the ad
        // has closed.
        assertTrue(terms.isShowing());
        closeHouseAd();
        return terms;
    }

    @Test
    public void roomTermsConfirmOpensTheCallOrAsksToWaitWhenCallsAreOff() {
        RoomActivity room = launch(RoomActivity.class);
        Dialog terms = confirmTerms(room, R.id.videocallroom_3);
        assertEquals(SSGConnectActivity.class.getName(), startedClass(room));
        assertFalse(terms.isShowing());

        // With calls off, the same confirm path starts nothing, shows a toast, closes the terms
        // dialog and keeps the room list open.
        Config.v_call = false;
        terms = confirmTerms(room, R.id.videocallroom_6);
        assertNull(started(room));
        assertEquals("Please Wait Some Time", ShadowToast.getTextOfLatestToast());
        assertFalse(terms.isShowing());
        assertFalse(room.isFinishing());
    }
}
