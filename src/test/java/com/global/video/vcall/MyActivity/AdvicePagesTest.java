/*
 * Checks that each banner on the advice pages opens its page only after the house ad has been
 * closed. A table lists each screen, the banner id tapped on it and the screen that must open. One
 * loop launches every source screen fresh, taps the banner, checks that nothing has started yet,
 * closes the ad, and then checks the started class.
 */
package com.global.video.vcall.MyActivity;

import static com.global.video.vcall.TestSupport.click;
import static com.global.video.vcall.TestSupport.closeHouseAd;
import static com.global.video.vcall.TestSupport.launch;
import static com.global.video.vcall.TestSupport.started;
import static com.global.video.vcall.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.global.video.vcall.R;
import com.global.video.vcall.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvicePagesTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that state from an earlier test does not carry into this one.
        TestSupport.reset();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyBannerOpensItsPageOnceTheHouseAdCloses() {
        // Each row holds the screen to launch, the id of the banner to tap on it and the class it
        // must start; the same id may lead to different pages on different screens.
        Object[][] banners = {
                {AdviceMainActivity.class, R.id.imgBannerOne, AdviceActivity.class},
                {AdviceMainActivity.class, R.id.imgBannerTwo, AdviceInformationActivity.class},
                {AdviceMainActivity.class, R.id.imgBannerThree, InformationActivity.class},
                {AdviceMainActivity.class, R.id.imgBannerFour, DetailsActivity.class},
                {AdviceActivity.class, R.id.imgBannerFive, OneAdviceActivity.class},
                {AdviceActivity.class, R.id.imgBannerSix, TwoAdviceActivity.class},
                {AdviceActivity.class, R.id.imgBannerEight, ThreeAdviceActivity.class},
                {AdviceInformationActivity.class, R.id.imgBannerEight, ThreeAdviceActivity.class},
                {InformationActivity.class, R.id.imgBannerSix, AdviceInformationActivity.class},
                {DetailsActivity.class, R.id.imgBannerTwo, OneDetailsActivity.class},
                {DetailsActivity.class, R.id.imgBannerEight, TwoDetailsActivity.class},
                {OneAdviceActivity.class, R.id.imgBannerSix, TwoAdviceActivity.class},
                {TwoAdviceActivity.class, R.id.imgBannerEight, OneAdviceActivity.class},
                {OneDetailsActivity.class, R.id.imgBannerFour, OneAdviceActivity.class},
                {OneDetailsActivity.class, R.id.imgBannerEight, ThreeAdviceActivity.class},
                {TwoDetailsActivity.class, R.id.imgBannerFour, OneAdviceActivity.class},
                {TwoDetailsActivity.class, R.id.imgBannerTwo, TwoAdviceActivity.class},
                {OneInformationActivity.class, R.id.imgBannerEight, OneAdviceActivity.class},
        };
        for (Object[] banner : banners) {
            // The cast is unchecked because the rows are Object arrays; the annotation on the
            // method silences that warning.
            Activity page = launch((Class<? extends Activity>) banner[0]);
            // Names the failing row in assertion messages, for example "AdviceActivity
            // imgBannerFive", using the id's resource entry name.
            String where = ((Class<?>) banner[0]).getSimpleName() + " " + page.getResources().getResourceEntryName((int) banner[1]);
            click(page, (int) banner[1]);
            // Before the ad is closed the tap must not have started anything.
            assertNull(where + " waits for the ad", started(page));
            // Closing the house ad is what lets the pending navigation go ahead.
            closeHouseAd();
            assertEquals(where, ((Class<?>) banner[2]).getName(), startedClass(page));
        }
    }
}
