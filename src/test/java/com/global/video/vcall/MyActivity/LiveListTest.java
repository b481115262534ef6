/*
 * Checks the random live list and the screen behind it. The list fills its RecyclerView with 60
 * cards after a wait of at least 2 s of real time and hides its shimmer. Join on a card opens
 * ListSecondActivity, whose Now button starts SSGConnectActivity after the house ad closes, but
 * only while Config.v_call is on.
 */
package com.global.video.vcall.MyActivity;

import static com.global.video.vcall.TestSupport.advance;
import static com.global.video.vcall.TestSupport.click;
import static com.global.video.vcall.TestSupport.closeHouseAd;
import static com.global.video.vcall.TestSupport.launch;
import static com.global.video.vcall.TestSupport.started;
import static com.global.video.vcall.TestSupport.startedClass;
import static com.global.video.vcall.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.global.video.vcall.Live_Video.SSGConnectActivity;
import com.global.video.vcall.R;
import com.global.video.vcall.TestSupport;
import com.global.video.vcall.ads.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that state from an earlier test does not carry into this one.
        TestSupport.reset();
    }

    @Test
    public void sixtyCardsAfterTwoSecondsThenJoinThenNowOpensTheCall() throws Exception {
        // Real time is measured with nanoTime, because waitFor spans real time rather than the
        // scheduler's clock.
        long start = System.nanoTime();
        LiveListActivity live = launch(LiveListActivity.class);
        RecyclerView cards = live.findViewById(R.id.card_stack_view);
        waitFor(() -> cards.getAdapter() != null);
        // 2_000_000_000 ns is 2 s.
        assertTrue("cards come after 2 s", System.nanoTime() - start >= 2_000_000_000L);
        assertEquals(60, cards.getAdapter().getItemCount());
        assertEquals(View.GONE, live.shimmerLayout.getVisibility());

        // The clock moves 100 ms before the holder at position 0 is looked up, because
        // findViewHolderForAdapterPosition returns null for a card that has not been laid out.
        advance(100);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvJoin).performClick();
        assertEquals(ListSecondActivity.class.getName(), startedClass(live));

        // Launched fresh rather than from the captured intent, because the Now button does not
        // depend on the card that was joined.
        ListSecondActivity second = launch(ListSecondActivity.class);
        click(second, R.id.txt_now);
        assertNull("waits for the ad", started(second));
        closeHouseAd();
        assertEquals(SSGConnectActivity.class.getName(), startedClass(second));
        assertTrue(second.isFinishing());

        // With calls off, the screen stays and asks the user to wait.
        Config.v_call = false;
        second = launch(ListSecondActivity.class);
        click(second, R.id.txt_now);
        closeHouseAd();
        assertNull(started(second));
        assertFalse(second.isFinishing());
    }
}
