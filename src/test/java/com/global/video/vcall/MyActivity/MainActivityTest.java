/*
 * Checks that each of MainActivity's four buttons opens its own screen only after the house ad
 * closes, and that MainActivity then finishes.
 */
package com.global.video.vcall.MyActivity;

import static com.global.video.vcall.TestSupport.click;
import static com.global.video.vcall.TestSupport.closeHouseAd;
import static com.global.video.vcall.TestSupport.launch;
import static com.global.video.vcall.TestSupport.started;
import static com.global.video.vcall.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.global.video.vcall.R;
import com.global.video.vcall.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that state from an earlier test does not carry into this one.
        TestSupport.reset();
    }

    @Test
    public void eachButtonOpensItsScreenOnceTheHouseAdCloses() {
        // Parallel arrays: the button at index i must open targets[i].
        int[] buttons = {R.id.iv_global, R.id.iv_prank, R.id.iv_advice, R.id.iv_random};
        Class<?>[] targets = {VideosFolderActivity.class, SelectGenderActivity.class,
                AdviceMainActivity.class, LiveListActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A new screen is launched each time round the loop, because each button finishes the
            // one it is on.
            MainActivity main = launch(MainActivity.class);
            click(main, buttons[i]);
            assertNull("waits for the ad", started(main));
            closeHouseAd();
            assertEquals(targets[i].getName(), startedClass(main));
            assertTrue(main.isFinishing());
        }
    }
}
