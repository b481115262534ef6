/*
 * Drives SSGConnectActivity under Robolectric through its delayed room fetch, its microphone
 * permission request, its URL check, its decoding of the room list and its building of the call
 * intent. The activity writes what it fetches into static fields of SSGStaticVar, so setUp puts
 * them back to fixed values before every test. Time moves only through advance and idle from
 * TestSupport, so the 5 s delay before the fetch can be split into 3 s and 2 s steps to check both
 * sides of it. Tests that need a chosen answer serve rooms.json from a StubServer and wait on
 * OkHttp's dispatcher before asserting.
 */
package com.global.video.vcall.Live_Video;

import static com.global.video.vcall.TestSupport.advance;
import static com.global.video.vcall.TestSupport.app;
import static com.global.video.vcall.TestSupport.idle;
import static com.global.video.vcall.TestSupport.launch;
import static com.global.video.vcall.TestSupport.started;
import static com.global.video.vcall.TestSupport.startedClass;
import static com.global.video.vcall.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.global.video.vcall.Class.VMIClass;
import com.global.video.vcall.R;
import com.global.video.vcall.TestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SSGConnectActivityTest {

    /** A room as stubs/rooms.json holds one, with this id and offer flag. */
    private static final String ROOM = "{\"id\":\"555\",\"host\":\"h\",\"user\":\"u5\",\"pass\":\"p5\","
            + "\"wsUrl\":\"wss://w5\",\"turn\":\"turn:t5\",\"offer\":false,\"serverme\":true,\"block\":\"0\","
            + "\"update\":\"0\",\"notice\":\"\",\"msg\":\"\",\"video\":\"v\",\"intad\":\"1\",\"ads\":false}";

    /**
     * Gives each test a new folder for the stub server's rooms.json; JUnit creates it before the
     * test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // The fields below are static, so a value written by one test's fetch would otherwise
        // still be there in the next test.
        TestSupport.reset();
        // Starting iid at "0" means a later assertion of a fetched id shows that this run's fetch
        // wrote it.
        SSGStaticVar.iid = "0";
        SSGStaticVar.user = "";
        SSGStaticVar.pass = "";
        SSGStaticVar.turn = "";
        SSGStaticVar.wsUrl = "";
        // Starting at true lets the offer=false room show the flag being turned to false.
        SSGStaticVar.initiatorcheck = true;
        SSGConnectActivity.cmdLineMode = false;
    }

    /** As RoomActivity's confirm and ListSecondActivity's Now start it: no action, no extras. */
    private static SSGConnectActivity connect() {
        // Each call builds and starts a new screen, so fetch can use one screen per room list.
        return launch(SSGConnectActivity.class, new Intent(app(), SSGConnectActivity.class));
    }

    @Test
    public void fetchesRoomAfter5sAndCallShowsItUntilHangUp() throws Exception {
        // With both permissions granted the screen goes straight to the fetch; without
        // RECORD_AUDIO it asks for it instead, as the next test checks.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Robolectric's camera shadow lists no cameras until one is added; index 0 is registered
        // as a front camera for the call screen's local preview checked below.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        SSGConnectActivity connect = connect();
        // 3000 ms is short of the 5 s delay, so a retrofit field that is still null shows the
        // fetch has not begun.
        advance(3000);
        assertNull("no fetch before 5 s", SSGRetrofitClient.retrofit);

        // The further 2000 ms reach the 5 s mark; the answer is handled asynchronously, so waitFor
        // polls until the screen has finished.
        advance(2000);
        waitFor(connect::isFinishing);
        // The fetched room's fields are copied into SSGStaticVar before the call starts.
        assertEquals("100234", SSGStaticVar.iid);
        assertEquals("stubuser", SSGStaticVar.user);
        assertEquals("stubpass", SSGStaticVar.pass);
        assertEquals("turn:turn.example:3478", SSGStaticVar.turn);
        assertEquals("wss://signal.example/ws", SSGStaticVar.wsUrl);
        assertEquals("https://media.example/call.mp4", SSGStaticVar.mediaurl);
        // The call is started for a result with request code 1, the same code the command-line
        // check at the end passes to onActivityResult.
        ShadowActivity.IntentForResult forResult = shadowOf(connect).getNextStartedActivityForResult();
        assertEquals(1, forResult.requestCode);
        Intent call = started(connect);
        assertEquals(SSGCallActivity.class.getName(), call.getComponent().getClassName());
        // The call's data is the room server URL, while the room id travels as an extra.
        assertEquals("https://room-server.example/", call.getDataString());
        assertEquals("100234", call.getStringExtra(SSGCallActivity.EXTRA_ROOMID));
        // A second read of started returns null: the screen started no other activity after the
        // call.
        assertNull("one room, one call", started(connect));

        // Replays the captured call intent into a real SSGCallActivity to check how it shows the
        // fetched room values.
        ActivityController<SSGCallActivity> controller = Robolectric.buildActivity(SSGCallActivity.class, call).setup();
        SSGCallActivity screen = controller.get();
        assertEquals("Room 100234", text(screen, R.id.call_room_id));
        assertEquals("Calling", text(screen, R.id.call_role));
        assertEquals("ICE server: turn:turn.example:3478 (stubuser)", text(screen, R.id.call_ice_server));
        FrameLayout local = screen.findViewById(R.id.call_local_video);
        assertTrue(local.getChildAt(0) instanceof VMIClass);

        // Hanging up finishes the call screen with RESULT_OK.
        screen.findViewById(R.id.call_hang_up).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        controller.destroy();
    }

    @Test
    public void withoutRecordAudioItAsksAndFetchesOnceGranted() throws Exception {
        SSGConnectActivity connect = connect();
        // At the 5 s mark the screen finds RECORD_AUDIO missing and requests it with code 123
        // instead of fetching.
        advance(5000);
        idle();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO},
                shadowOf(connect).getLastRequestedPermission().requestedPermissions);
        assertEquals(123, shadowOf(connect).getLastRequestedPermission().requestCode);
        assertNull("no fetch", SSGRetrofitClient.retrofit);
        // Robolectric records a permission request as a started intent with this action, so that
        // intent is read first and the following null shows that no call was started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started(connect).getAction());
        assertNull(started(connect));
        assertFalse(connect.isFinishing());

        // The grant is recorded in the application shadow before the callback receives code 123
        // with PERMISSION_GRANTED, which is the order the system follows.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        connect.onRequestPermissionsResult(123, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(connect::isFinishing);
        assertEquals(SSGCallActivity.class.getName(), startedClass(connect));
    }

    @Test
    public void backWithin5sFetchesNothingAndLeavesNoTaskBehind() {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Built through a controller rather than launch, so the test itself can later drive pause,
        // stop and destroy.
        ActivityController<SSGConnectActivity> controller =
                Robolectric.buildActivity(SSGConnectActivity.class, new Intent(app(), SSGConnectActivity.class)).setup();
        advance(3000);
        // Back is pressed at 3 s, before the delayed fetch is due.
        controller.get().onBackPressed();
        // Passing the 5 s mark afterwards shows that the fetch was cancelled and not merely late.
        advance(2000);
        assertNull("no fetch", SSGRetrofitClient.retrofit);
        assertNull(started(controller.get()));
        controller.pause().stop().destroy();
        idle();
        // A next scheduled time of Duration.ZERO means the main looper holds no pending task after
        // destroy, so no delayed fetch is left queued.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void validateUrlAcceptsOnlyHttpAndHttps() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // An ftp room server URL is stored in preferences so that the check at 5 s fails.
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putString(app().getString(R.string.pref_room_server_url_key), "ftp://rooms.example/").commit();
        SSGConnectActivity connect = connect();
        advance(5000);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Invalid URL", shadowOf(dialog).getTitle().toString());
        assertEquals("The URL or room name is not valid: ftp://rooms.example/", shadowOf(dialog).getMessage().toString());
        assertNull("no call", started(connect));
        // The room is still fetched and stored even though the URL fails; only the call is held
        // back.
        assertEquals("100234", SSGStaticVar.iid);
        // The dialog's neutral button dismisses it.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(dialog.isShowing());

        // Called directly, validateUrl returns true for the http and https forms and shows no new
        // dialog.
        assertTrue(connect.validateUrl("http://rooms.example/"));
        assertTrue(connect.validateUrl("https://rooms.example/"));
        assertEquals("no further dialog", dialog, ShadowAlertDialog.getLatestAlertDialog());
        // An empty URL returns false and brings up the Invalid URL dialog again.
        assertFalse(connect.validateUrl(""));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void getroomDecodesRowsInOrderAndSkipsWhatIsNoRoom() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        File dir = temp.newFolder();
        // Port 0 lets the stub server choose a free port, which getPort then reads back into the
        // client's base URL.
        StubServer server = new StubServer(0, dir);
        SSGRetrofitClient.baseUrl = "http://127.0.0.1:" + server.getPort() + "/camtalk_rtc/";
        try {
            // Rows after one that is no room are not read: one call, from the first room.
            SSGConnectActivity connect = fetch(dir, "[" + ROOM + ", \"{not a room\", "
                    + ROOM.replace("555", "556") + "]");
            // Only the first row, 555, was used, even though a well-formed 556 row follows the bad
            // row.
            assertEquals("555", SSGStaticVar.iid);
            assertFalse("offer false: this side answers", SSGStaticVar.initiatorcheck);
            assertTrue(connect.isFinishing());
            assertEquals("555", started(connect).getStringExtra(SSGCallActivity.EXTRA_ROOMID));
            assertNull(started(connect));

            // Each list yields no call and leaves the screen open: a lone row that is not a room,
            // a 557 room with its ads field removed, an empty list and a JSON null.
            for (String rooms : new String[]{"[\"{not a room\"]",
                    "[" + ROOM.replace("555", "557").replace(",\"ads\":false", "") + "]", "[]", "null"}) {
                connect = fetch(dir, rooms);
                assertNull(rooms, started(connect));
                assertFalse(rooms, connect.isFinishing());
            }
            // Room 557 reached SSGStaticVar.iid although its row lacked the ads field, so the id
            // is stored before the missing field drops the row.
            assertEquals("a room missing a field is dropped after its id", "557", SSGStaticVar.iid);
        } finally {
            // Stopped in finally so that a failed assertion does not leave the port bound for
            // later tests.
            server.stop();
        }

        // No server: the screen closes without a call.
        SSGConnectActivity connect = fetch(dir, "[]");
        // With the server stopped the request fails, and the screen finishes without starting a
        // call.
        assertTrue(connect.isFinishing());
        assertNull(started(connect));
    }

    /** Serves rooms from dir, lets a new screen fetch them and waits until the answer is handled. */
    private static SSGConnectActivity fetch(File dir, String rooms) throws Exception {
        // The stub server answers the room request with the contents of this file.
        Files.write(new File(dir, "rooms.json").toPath(), rooms.getBytes(StandardCharsets.UTF_8));
        // Cleared so that the client read after advance is the one this screen built, not one left
        // over from an earlier fetch.
        SSGRetrofitClient.retrofit = null;
        SSGConnectActivity connect = connect();
        advance(5000);
        // The OkHttp dispatcher tracks the call from the moment it is enqueued until it finishes;
        // a total of zero running and queued calls means the response has been delivered.
        Dispatcher dispatcher = ((OkHttpClient) SSGRetrofitClient.retrofit.callFactory()).dispatcher();
        waitFor(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        // On Android, Retrofit posts its callback to the main thread, so idle runs that callback
        // before the screen is returned.
        idle();
        return connect;
    }

    @Test
    public void connectToRoomTakesSettingsFromPreferencesOrIntent() {
        // Stores video calls off, a room server URL, 1280 x 720, 30 fps, and manual video and
        // audio bitrates typed as 1000 and 40.
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putBoolean(app().getString(R.string.pref_videocall_key), false)
                .putString(app().getString(R.string.pref_room_server_url_key), "http://rooms.example/r")
                .putString(app().getString(R.string.pref_resolution_key), "1280 x 720")
                .putString(app().getString(R.string.pref_fps_key), "30 fps")
                .putString(app().getString(R.string.pref_maxvideobitrate_key), "Manual")
                .putString(app().getString(R.string.pref_maxvideobitratevalue_key), "1000")
                .putString(app().getString(R.string.pref_startaudiobitrate_key), "Manual")
                .putString(app().getString(R.string.pref_startaudiobitratevalue_key), "40").commit();
        SSGConnectActivity connect = connect();
        // Here the second argument turns on command-line mode and the last argument sets a run
        // time of 3000.
        connect.connectToRoom("42", true, false, false, 3000);
        ShadowActivity.IntentForResult call = shadowOf(connect).getNextStartedActivityForResult();
        assertEquals(1, call.requestCode);
        assertEquals("http://rooms.example/r", call.intent.getDataString());
        assertEquals("42", call.intent.getStringExtra(SSGCallActivity.EXTRA_ROOMID));
        assertFalse(call.intent.getBooleanExtra(SSGCallActivity.EXTRA_VIDEO_CALL, true));
        assertTrue(call.intent.getBooleanExtra("org.appspot.apprtc.CMDLINE", false));
        assertEquals(3000, call.intent.getIntExtra(SSGCallActivity.EXTRA_RUNTIME, 0));
        // The width is the number before the x in "1280 x 720", the fps is the number in "30 fps",
        // and each Manual bitrate mode takes its typed value.
        assertEquals(1280, call.intent.getIntExtra("org.appspot.apprtc.VIDEO_WIDTH", 0));
        assertEquals(30, call.intent.getIntExtra("org.appspot.apprtc.VIDEO_FPS", 0));
        assertEquals(1000, call.intent.getIntExtra("org.appspot.apprtc.VIDEO_BITRATE", 0));
        assertEquals(40, call.intent.getIntExtra("org.appspot.apprtc.AUDIO_BITRATE", 0));
        // Command-line mode passes the call's result on and closes.
        connect.onActivityResult(1, Activity.RESULT_OK, null);
        assertTrue(connect.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(connect).getResultCode());

        // This intent turns video calls on and names a file to use as the camera; with the fourth
        // argument set to true below, these extras override the stored videocall=false.
        Intent in = new Intent(app(), SSGConnectActivity.class)
                .putExtra(SSGCallActivity.EXTRA_VIDEO_CALL, true)
                .putExtra("org.appspot.apprtc.VIDEO_FILE_AS_CAMERA", "/sdcard/in.y4m");
        SSGConnectActivity fromIntent = launch(SSGConnectActivity.class, in);
        fromIntent.connectToRoom("43", false, true, true, 0);
        call = shadowOf(fromIntent).getNextStartedActivityForResult();
        assertEquals("http://rooms.example/r", call.intent.getDataString());
        assertNotEquals("loopback picks a random room", "43", call.intent.getStringExtra(SSGCallActivity.EXTRA_ROOMID));
        assertTrue(call.intent.getBooleanExtra(SSGCallActivity.EXTRA_VIDEO_CALL, false));
        assertEquals("/sdcard/in.y4m", call.intent.getStringExtra("org.appspot.apprtc.VIDEO_FILE_AS_CAMERA"));
        // Outside command-line mode the call's result leaves the screen open.
        fromIntent.onActivityResult(1, Activity.RESULT_OK, null);
        assertFalse(fromIntent.isFinishing());
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
