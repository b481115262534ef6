/*
 * Robolectric test of SSGCallActivity's RUNTIME extra: a positive value posts a hang-up after that
 * many milliseconds, and zero posts none. TestSupport supplies the application, launches
 * activities, moves time on and resets state before each test.
 */
package com.global.video.vcall.Live_Video;

import static com.global.video.vcall.TestSupport.advance;
import static com.global.video.vcall.TestSupport.app;
import static com.global.video.vcall.TestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.FrameLayout;

import com.global.video.vcall.R;
import com.global.video.vcall.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class SSGCallActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private static SSGCallActivity call(int runTimeMs, boolean video) {
        Intent intent = new Intent(app(), SSGCallActivity.class)
                .putExtra(SSGCallActivity.EXTRA_ROOMID, "7")
                .putExtra(SSGCallActivity.EXTRA_VIDEO_CALL, video)
                .putExtra(SSGCallActivity.EXTRA_RUNTIME, runTimeMs);
        return launch(SSGCallActivity.class, intent);
    }

    @Test
    public void runtimeAboveZeroEndsTheCallByItself() {
        // The permission and one camera let the video call reach Camera.open. The default
        // CameraInfo isn't front-facing, so startLocalCamera falls back to id 0.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());

        SSGCallActivity untimed = call(0, true);
        // With videoCall false, startLocalCamera is skipped even though the permission is granted,
        // as the next assertion checks.
        SSGCallActivity timed = call(3000, false);
        assertEquals("audio call: no camera", 0, ((FrameLayout) timed.findViewById(R.id.call_local_video)).getChildCount());
        // After 1500 of the 3000 ms, the posted HangUpRunnable has not run yet.
        advance(1500);
        assertFalse(timed.isFinishing());
        // 1500 + 1600 = 3100 ms passes 3000, so hangUp has run, setting RESULT_OK and finishing.
        advance(1600);
        assertTrue(timed.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(timed).getResultCode());

        // Ten minutes on, the untimed call still runs: with RUNTIME 0, onCreate posts nothing, so
        // only the hang-up button ends it.
        advance(600000);
        assertFalse("RUNTIME 0 runs until hang-up", untimed.isFinishing());
    }
}
