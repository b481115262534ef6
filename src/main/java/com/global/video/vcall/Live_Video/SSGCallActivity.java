package com.global.video.vcall.Live_Video;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.global.video.vcall.Class.VMIClass;
import com.global.video.vcall.R;

import org.webrtc.PeerConnection;

/**
 * Call screen, started by SSGConnectActivity.connectToRoom for a result (request code 1) with the
 * room server URL as data and the room id and call settings as extras. It asks
 * SSGRoomParametersFetcher for the room's signaling parameters and shows them: the room id, whether
 * this side calls (initiator) or answers, and the ICE/TURN server. For a video call with the camera
 * allowed it shows the local camera through VMIClass. Hang-up, or the RUNTIME extra running out,
 * ends the call with RESULT_OK.
 *
 * WebRTC media (the peer connection, the peer's stream and its rendering) can't run on this host
 * and is not built here: no media flows, the screen only shows the parameters.
 */
public class SSGCallActivity extends Activity implements SSGRoomParametersFetcher.RoomParametersFetcherEvents {

    /**
     * These keys must match the extras SSGConnectActivity puts in the intent; a mismatch falls
     * back to the defaults read below.
     */
    public static final String EXTRA_ROOMID = "org.appspot.apprtc.ROOMID";
    public static final String EXTRA_VIDEO_CALL = "org.appspot.apprtc.VIDEO_CALL";
    public static final String EXTRA_RUNTIME = "org.appspot.apprtc.RUNTIME";

    public boolean videoCall;
    /** The opened camera while the local preview shows, released in onDestroy. */
    public Camera camera;
    /**
     * Main-looper handler, so the timed hang-up runs on the UI thread; hangUp and onDestroy both
     * clear it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);

        Intent intent = getIntent();
        Uri roomUri = intent.getData();
        // A missing extra counts as a video call.
        videoCall = intent.getBooleanExtra(EXTRA_VIDEO_CALL, true);
        ((TextView) findViewById(R.id.call_room_id)).setText(
                getString(R.string.call_room, intent.getStringExtra(EXTRA_ROOMID)));
        findViewById(R.id.call_hang_up).setOnClickListener(new HangUpClickListener());

        // The fetcher answers at once, from the room SSGConnectActivity copied into SSGStaticVar.
        new SSGRoomParametersFetcher(roomUri == null ? null : roomUri.toString(), null, this).makeRequest();

        // RUNTIME is in milliseconds; missing, 0 or negative means no time limit, while 30000 ends
        // the call after 30 s.
        int runTimeMs = intent.getIntExtra(EXTRA_RUNTIME, 0);
        if (runTimeMs > 0) {
            handler.postDelayed(new HangUpRunnable(), runTimeMs);
        }
    }

    @Override
    public void onSignalingParametersReady(final SSGRTCClient.SignalingParameters params) {
        ((TextView) findViewById(R.id.call_role)).setText(
                params.initiator ? R.string.call_calling : R.string.call_answering);

        StringBuilder servers = new StringBuilder();
        // One line per server: its uri, then " (username)" when it has a non-empty username; an
        // empty list leaves the server line blank.
        for (PeerConnection.IceServer server : params.iceServers) {
            if (servers.length() > 0) {
                servers.append('\n');
            }
            servers.append(server.uri);
            if (server.username != null && !server.username.isEmpty()) {
                servers.append(" (").append(server.username).append(')');
            }
        }
        ((TextView) findViewById(R.id.call_ice_server)).setText(
                getString(R.string.call_ice_server, servers.toString()));

        // The camera opens only for a video call with CAMERA already granted; this screen never
        // asks for the permission.
        if (videoCall && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startLocalCamera();
        }
    }

    /** Opens the front camera (else the first one) and shows its preview in call_local_video. */
    public void startLocalCamera() {
        int count = Camera.getNumberOfCameras();
        // No camera at all: the preview area stays empty and camera stays null.
        if (count == 0) {
            return;
        }
        // Camera 0 is used when none faces front.
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            // The same CameraInfo is refilled for each id.
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        try {
            // On failure camera stays null, so onDestroy has nothing to release and the call goes
            // on without a preview.
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            // In use by another app or not available.
            Log.e("SSGCallActivity", "Camera " + cameraId + " can't be opened: " + e.getMessage());
            return;
        }
        ((FrameLayout) findViewById(R.id.call_local_video)).addView(new VMIClass(this, camera));
    }

    /** Ends the call and returns to SSGConnectActivity. */
    public void hangUp() {
        // Drops a pending timed hang-up, so finish() and setResult() are not reached a second
        // time.
        handler.removeCallbacksAndMessages(null);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDestroy() {
        // A queued timed hang-up would otherwise run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        // VMIClass leaves the camera to its owner.
        if (camera != null) {
            // Preview stops before release; once released, other apps can open the camera.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }

    /**
     * The button and the timer both end the call through hangUp().
     */
    class HangUpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            hangUp();
        }
    }

    class HangUpRunnable implements Runnable {
        @Override
        public void run() {
            hangUp();
        }
    }
}
