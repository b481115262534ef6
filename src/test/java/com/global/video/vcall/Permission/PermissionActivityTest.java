/*
 * Tests how PermissionActivity shows granted permissions and where its start button leads. Grants
 * go through the Robolectric application shadow, and the permission result callback is then called
 * by hand with request code 1 so the screen reads its state again. rows() turns the four rows into
 * T (label shown) or C (check shown). The start button opens the overlay settings while overlays
 * are not allowed and ProfileActivity once they are.
 */
package com.global.video.vcall.Permission;

import static com.global.video.vcall.TestSupport.app;
import static com.global.video.vcall.TestSupport.click;
import static com.global.video.vcall.TestSupport.launch;
import static com.global.video.vcall.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;
import android.view.View;

import com.global.video.vcall.MyActivity.ProfileActivity;
import com.global.video.vcall.R;
import com.global.video.vcall.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void rowsTurnToChecksAsPermissionsAreGranted() {
        PermissionActivity screen = launch(PermissionActivity.class);
        assertEquals("TTTT", rows(screen));
        answer(screen);
        // With nothing granted, an answer leaves every row on its label.
        assertEquals("TTTT", rows(screen));

        // The storage row (second letter) turns to a check only with both read and write storage
        // granted.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answer(screen);
        assertEquals("TCTT", rows(screen));

        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        answer(screen);
        // The phone-call grant only changes the fourth letter.
        assertEquals("TCTC", rows(screen));

        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        answer(screen);
        assertEquals("TCCC", rows(screen));

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        answer(screen);
        assertEquals("CCCC", rows(screen));
    }

    /** The platform's answer to the start button's request (code 1). */
    private static void answer(PermissionActivity screen) {
        // The results array is empty, yet the rows change between calls, so the rows follow what
        // the application has granted and not this array.
        screen.onRequestPermissionsResult(1, PermissionActivity.permissions(), new int[0]);
    }

    /** Camera, storage, audio, phone-call rows: T while the label shows, C once only the check shows. */
    private static String rows(PermissionActivity screen) {
        int[][] rows = {{R.id.tv_set_camera_per, R.id.iv_give_camera_per}, {R.id.tv_set_storage_per, R.id.iv_give_storage_per},
                {R.id.tv_set_audio_per, R.id.iv_give_audio_per}, {R.id.tv_set_phonecall_per, R.id.iv_give_phonecall_per}};
        StringBuilder state = new StringBuilder();
        for (int[] row : rows) {
            boolean label = screen.findViewById(row[0]).getVisibility() == View.VISIBLE;
            boolean check = screen.findViewById(row[1]).getVisibility() == View.VISIBLE;
            // A row with both views shown, or neither, gives '?', which fails every comparison
            // above.
            state.append(label && !check ? 'T' : !label && check ? 'C' : '?');
        }
        return state.toString();
    }

    @Test
    public void startWithAllGrantedOpensProfileOnceOverlaysAreAllowed() {
        // Grants the same set the screen asks for, so the start button does not ask again.
        shadowOf(app()).grantPermissions(PermissionActivity.permissions());
        PermissionActivity screen = launch(PermissionActivity.class);

        ShadowSettings.setCanDrawOverlays(false);
        click(screen, R.id.tv_start);
        // The overlay settings are opened for a result, with the app's own package URI and the
        // request code that onActivityResult is called with below.
        ShadowActivity.IntentForResult overlay = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals("package:" + screen.getPackageName(), overlay.intent.getDataString());
        assertEquals(5469, overlay.requestCode);

        ShadowSettings.setCanDrawOverlays(true);
        click(screen, R.id.tv_start);
        assertEquals(ProfileActivity.class.getName(), startedClass(screen));
    }

    @Test
    public void backFromOverlaySettingsOnApi33GoesOnWithoutLegacyStorage() {
        // This grant set has no storage or audio permission, yet the return below neither asks for
        // one nor stops before ProfileActivity.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET);
        PermissionActivity screen = launch(PermissionActivity.class);
        // Result code 0 and null data, as the settings screen gives on a plain Back.
        screen.onActivityResult(5469, 0, null);
        assertNull("nothing asked", shadowOf(screen).getLastRequestedPermission());
        assertEquals(ProfileActivity.class.getName(), startedClass(screen));
    }
}
