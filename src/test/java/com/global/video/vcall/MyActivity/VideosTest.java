/*
 * Tests the folder list, the video list of one folder, the player's Back step and the share
 * option. A ContentProvider registered under the "media" authority answers MediaStore video
 * queries from rows held in memory. Each test fills rows with video(), launches a screen, reads
 * row texts from the RecyclerView and follows clicks through the house ad to the next intent.
 * setUp clears the provider's static lists before registering it. Every cursor handed out is kept,
 * so the folder test can check that all of them were closed.
 */
package com.global.video.vcall.MyActivity;

import static com.global.video.vcall.TestSupport.closeHouseAd;
import static com.global.video.vcall.TestSupport.idle;
import static com.global.video.vcall.TestSupport.launch;
import static com.global.video.vcall.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.global.video.vcall.R;
import com.global.video.vcall.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tall screen gives each list room to lay out every row, because rowTexts and the clicks read
 * view holders, which exist only for rows that are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class VideosTest {

    /** The device's media store, holding the rows a test puts in ROWS. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static, so tests can fill it although the provider instance is built by
         * setupContentProvider; each row maps a column name to its value.
         */
        static final List<Map<String, Object>> ROWS = new ArrayList<>();
        /**
         * Every cursor handed out, in order, so a test can check afterwards that the app closed
         * each one.
         */
        static final List<Cursor> CURSORS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        /** Understands the one selection the app sends ("bucket_display_name = ?") and "column DESC" orders. */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Any other URI fails the test, so the app has to query external video content.
            assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, uri);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : ROWS) {
                if (selection == null) {
                    rows.add(row);
                } else {
                    // This is the only filter accepted, and args[0] holds the folder name to
                    // match.
                    assertEquals("bucket_display_name = ?", selection.trim());
                    if (row.get("bucket_display_name").equals(args[0])) {
                        rows.add(row);
                    }
                }
            }
            if (sortOrder != null) {
                assertTrue(sortOrder.endsWith(" DESC"));
                // The column is the text before the first space, for example "date_added" from
                // "date_added DESC".
                String column = sortOrder.split(" ")[0];
                // The values are negated, so the largest comes first; for date_added 90, 80 and 70
                // the rows come out in that order. The cast requires the column to hold a Long.
                rows.sort(Comparator.comparingLong(r -> -(Long) r.get(column)));
            }
            // The columns follow the app's projection, and each projected column must be present
            // in every row; if one is missing, the assertion message names it.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    assertTrue(projection[i], row.containsKey(projection[i]));
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            CURSORS.add(cursor);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        FakeMediaStore.ROWS.clear();
        FakeMediaStore.CURSORS.clear();
        // Registered after the lists are cleared, so no row or cursor from an earlier test shows
        // up.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    /** A video in /storage/emulated/0/folder; time orders both datetaken and date_added. */
    private static void video(long id, String folder, String name, int durationMs, long time) {
        Map<String, Object> row = new HashMap<>();
        row.put("_id", id);
        row.put("_data", "/storage/emulated/0/" + folder + "/" + name);
        row.put("bucket_display_name", folder);
        row.put("_display_name", name);
        row.put("duration", durationMs);
        row.put("_size", 1000L);
        row.put("datetaken", time * 1000);
        row.put("date_added", time);
        FakeMediaStore.ROWS.add(row);
    }

    /** The text of view id in each on-screen row, or "ad" for an ad row. */
    private static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // This returns null for a row that is not laid out, so the method depends on the tall
            // screen set on the class.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView text = row.findViewById(id);
            // An ad row has no view with this id, so a null lookup marks the row as "ad".
            texts.add(text == null ? "ad" : text.getText().toString());
        }
        return texts;
    }

    @Test
    public void foldersListNewestFirstWithCountsAndAnAdAfterEveryThird() {
        video(1, "Download", "d1.mp4", 1000, 10);
        video(2, "Camera", "c1.mp4", 1000, 90);
        video(3, "Movies", "m1.mp4", 1000, 80);
        video(4, "Camera", "c2.mp4", 1000, 20);
        video(5, "Download", "d2.mp4", 1000, 30);
        video(6, "WhatsApp Movies", "w1.mp4", 1000, 70);
        video(7, "Download", "d3.mp4", 1000, 5);

        VideosFolderActivity folders = launch(VideosFolderActivity.class);
        RecyclerView list = folders.foldersRecyclerView;
        // Folders are ordered by their newest video: Camera (90), Movies (80) and WhatsApp Movies
        // (70) come before Download (30). The ad row follows the third folder. The counts are
        // Camera 2, Movies 1, WhatsApp Movies 1 and Download 3.
        assertEquals(Arrays.asList("Camera", "Movies", "WhatsApp Movies", "ad", "Download"),
                rowTexts(list, R.id.tv_folder_name));
        assertEquals(Arrays.asList("2", "1", "1", "ad", "3"), rowTexts(list, R.id.tv_folder_videos_size));
        for (Cursor cursor : FakeMediaStore.CURSORS) {
            assertTrue("every cursor is closed", cursor.isClosed());
        }

        // Position 4 is Download, because the ad row takes position 3.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        assertNull("waits for the ad", started(folders));
        closeHouseAd();
        Intent next = started(folders);
        assertEquals(VideosActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Download", next.getStringExtra("folderName"));
    }

    @Test
    public void videosOfTheFolderShowTitlesAndDurationsOpenAndShare() {
        video(11, "Movies", "a.mp4", 125000, 60);
        video(12, "Movies", "b.mp4", 3725000, 50);
        video(13, "Movies", "c.mp4", 59000, 40);
        video(14, "Movies", "d.mp4", 600000, 30);
        video(15, "Movies", "e.mp4", 3600000, 20);
        video(16, "Movies", "f.mp4", 7000, 10);
        // This row is in another folder, so the bucket filter keeps it off the Movies list.
        video(17, "WhatsApp Movies", "other.mp4", 1000, 70);

        Intent open = new Intent(TestSupport.app(), VideosActivity.class).putExtra("folderName", "Movies");
        VideosActivity videos = launch(VideosActivity.class, open);
        RecyclerView list = videos.videosRecycler;
        assertEquals("Movies", ((TextView) videos.findViewById(R.id.text_title)).getText().toString());
        // Newest first by time, and here the ad row comes after the fifth video.
        assertEquals(Arrays.asList("a.mp4", "b.mp4", "c.mp4", "d.mp4", "e.mp4", "ad", "f.mp4"),
                rowTexts(list, R.id.tv_title));
        // Hours show only from one hour up, with minutes and seconds padded after them: 3725000 ms
        // is 1:02:05, while 125000 ms is 2:05 and 59000 ms is 0:59.
        assertEquals(Arrays.asList("2:05", "1:02:05", "0:59", "10:00", "1:00:00", "ad", "0:07"),
                rowTexts(list, R.id.tv_duration));

        // Position 1 is b.mp4, whose id 12 must reach the player.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertNull("waits for the ad", started(videos));
        closeHouseAd();
        Intent play = started(videos);
        assertEquals(PlayVideosActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(12L, play.getLongExtra("videoId", -1));
        assertEquals("Movies", play.getStringExtra("folderName"));
        PlayVideosActivity player = launch(PlayVideosActivity.class, play);
        // Back from the player starts the video list again for the same folder and finishes the
        // player.
        player.onBackPressed();
        assertEquals("Movies", started(player).getStringExtra("folderName"));
        assertTrue("the player leaves the back stack", player.isFinishing());

        // Position 6 is f.mp4 (id 16), one place after the ad row.
        list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.iv_more).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.layout_share).performClick();
        idle();
        Intent chooser = started(videos);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        // The shared stream is the content URI built from the video's id, not its file path.
        assertEquals(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 16),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Without the read grant, the app picked in the chooser could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertFalse(options.isShowing());
    }
}
