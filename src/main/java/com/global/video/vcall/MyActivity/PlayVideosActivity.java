/*
 * Plays one device video full screen. onCreate reads the MediaStore video id and folder name from
 * the launching intent, and initializePlayer builds an ExoPlayer on the content URI for that id.
 * The player is created and released on lifecycle edges that depend on API level: onStart/onStop
 * from API 24, and onResume/onPause below it. Back navigation reopens VideosActivity for the same
 * folder.
 */
package com.global.video.vcall.MyActivity;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.global.video.vcall.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class PlayVideosActivity extends AppCompatActivity {

    public PlayerView playerView;
    public SimpleExoPlayer player;
    public long videoId;
    public String folderName;

    public PlayVideosActivity() {
        new DefaultBandwidthMeter();
    }

    @Override
    public void onBackPressed() {
        // Passing folderName back lets VideosActivity reopen the folder this video came from.
        Intent intent=new Intent(PlayVideosActivity.this,VideosActivity.class);
        intent.putExtra("folderName",folderName);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_videos);
        // Hide the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        playerView = (PlayerView) findViewById(R.id.playerView);
        // getExtras() must be non-null here, or onCreate throws; a missing "videoId" key yields 0.
        videoId = getIntent().getExtras().getLong("videoId");
        folderName = getIntent().getStringExtra("folderName");
    }
    public final void initializePlayer() {
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);

        // Build the media item.
        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId);
        // The data source is built with the app name as its user agent and reads the MediaStore
        // content URI built on the line above.
        ProgressiveMediaSource.Factory mediaSourceFactory =
                new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this,
                        getString(R.string.app_name)));

        player.prepare(mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri)));
        player.setPlayWhenReady(true);
    }
    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT >= 24) {
            initializePlayer();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Below API 24 a fresh player is always built here, because onPause released the last one.
        // From API 24 it is built only if onStart has not already done it.
        if (Util.SDK_INT < 24 || player == null) {
            initializePlayer();
        }
    }
    @Override
    public void onPause() {
        // Releasing and nulling the player means the next onResume (below API 24) or onStart (API
        // 24 and up) builds a new one.
        if (Util.SDK_INT < 24) {
            if (player != null) {
                player.release();
                player = null;
            }
        }
        super.onPause();
    }
    @Override
    public void onStop() {
        if (Util.SDK_INT >= 24) {
            if (player != null) {
                player.release();
                player = null;
            }
        }
        super.onStop();
    }
}
