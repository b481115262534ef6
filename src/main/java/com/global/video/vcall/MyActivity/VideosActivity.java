/*
 * Lists the videos in one media-store folder, named by the folderName intent extra, with a native
 * ad row after every five videos. setAdapter queries MediaStore and builds a Model_Video for each
 * row, with a content URI and a formatted duration. getData then wraps these in MultipleViews
 * items for AdapterVideoList. The row listeners reach this activity and its folderName through the
 * adapter's activity field. Back shows an interstitial ad and opens VideosFolderActivity when it
 * closes.
 */
package com.global.video.vcall.MyActivity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.global.video.vcall.Class.MultipleViews;
import com.global.video.vcall.Model.Model_Video;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideosActivity extends AppCompatActivity {

    public RecyclerView videosRecycler;

    /**
     * This is the empty list first given to the adapter, and getData replaces it with the mixed
     * video and ad items.
     */
    public ArrayList videoItems = new ArrayList<>();
    public ArrayList<Model_Video> videosList = new ArrayList<>();
    public AdapterVideoList adapter;
    /**
     * Read from the intent and possibly null, in which case the title keeps its layout text. It is
     * also the bucket name in the query and the extra passed on to PlayVideosActivity.
     */
    public String folderName;

    @Override
    public void onBackPressed() {
        // This activity is not finished and super.onBackPressed is not called, so
        // VideosFolderActivity is started on top when the ad closes.
        AdsManager.setOnAdCloseListener(() -> startActivity(new Intent(VideosActivity.this, VideosFolderActivity.class)));
        AdsManager.showInterstitialAd(VideosActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        AdsManager.showNativeAd(this, findViewById(R.id.fl_adplaceholder));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        folderName = getIntent().getStringExtra("folderName");
        TextView title = findViewById(R.id.text_title);

        if (folderName != null) {
            title.setText(folderName);
        }

        videosRecycler = findViewById(R.id.rv_videos);
        setAdapter();

        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

    }

    public void setAdapter() {

        adapter = new AdapterVideoList(videoItems);
        videosRecycler.setNestedScrollingEnabled(false);
        videosRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Matches the videos of the folderName bucket, sorted by DATE_ADDED with the newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION}, MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ? ", new String[]{folderName}, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the list empty, and the adapter is then never attached to the
        // RecyclerView.
        if (cursor != null) {
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
            int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            while (cursor.moveToNext()) {
                // Get values of columns for a given video.
                long id = cursor.getLong(idColumn);
                String name = cursor.getString(nameColumn);
                int duration = cursor.getInt(durationColumn);

                Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                // Duration is in milliseconds. For 3,725,000 ms, the seconds are 3725 % 60 = 5,
                // giving "05", the minutes are 62 % 60 = 2 and the hours are 1, so the text is
                // "1:02:05". For 125,000 ms the hour part is "0", so the text is "2:05" with the
                // minutes unpadded.
                String sDuration = String.format(Locale.UK, "%02d", ((duration / 1000) % 60));
                String sDurationMin = String.valueOf((duration / (1000 * 60)) % 60);
                String sDurationHr = String.valueOf(duration / (1000 * 60 * 60));
                String videoDuration;

                if (sDurationHr.equals("0")) {
                    videoDuration = sDurationMin.concat(":".concat(sDuration));
                } else {
                    String sDurationMin2 = String.format(Locale.UK, "%02d", ((duration / (1000 * 60)) % 60));
                    videoDuration = sDurationHr.concat(":".concat(sDurationMin2.concat(":".concat(sDuration))));
                }

                videosList.add(new Model_Video(id, videoUri, name, videoDuration));

                // Posts a full refresh for each row read, while the adapter still holds the empty
                // initial list.
                runOnUiThread(() -> adapter.notifyDataSetChanged());
            }
            getData(videosList);
            cursor.close();
        }
    }

    /**
     * Builds the adapter items from movies, inserting an ADS item before each video at index 5, 10
     * and so on. For example, 12 videos give 14 items: 5 videos, an ad, 5 videos, an ad and 2
     * videos. The new list replaces videoItems and the adapter's data, and the adapter is attached
     * to the RecyclerView only here.
     */
    public void getData(ArrayList<Model_Video> movies) {
        videoItems = new ArrayList<>();
        for (int i = 0; i < movies.size(); i++) {
            if (i % 5 == 0 && i != 0) {
                videoItems.add(new MultipleViews(MultipleViews.ADS));
            }
            videoItems.add(new MultipleViews(MultipleViews.VIEW, movies.get(i)));
            Log.d("video list......", String.valueOf(videoItems.size()));
        }
        adapter.setNewData(videoItems);
        videosRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps VIEW items to list_videos rows and ADS items to list_native_withui. Its activity field
     * gives the row listeners the enclosing activity.
     */
    public class AdapterVideoList extends BaseMultiItemQuickAdapter<MultipleViews, BaseViewHolder> {

        public final VideosActivity activity = VideosActivity.this;

        public AdapterVideoList(List<MultipleViews> data) {
            super(data);
            addItemType(MultipleViews.VIEW, R.layout.list_videos);
            addItemType(MultipleViews.ADS, R.layout.list_native_withui);

        }

        @Override
        public void convert(BaseViewHolder helper, MultipleViews item) {
            // Only VIEW rows are filled here, and ADS rows get their layout with nothing bound in
            // this method.
            if (helper.getItemViewType() == MultipleViews.VIEW) {
                CircleImageView icon = helper.itemView.findViewById(R.id.imgIcon);
                TextView title = helper.itemView.findViewById(R.id.tv_title);
                TextView duration = helper.itemView.findViewById(R.id.tv_duration);
                ImageView moreMenu = helper.itemView.findViewById(R.id.iv_more);

                title.setText(item.model_video.getTitle());
                duration.setText(item.model_video.getDuration());
                Glide.with(VideosActivity.this).load(item.model_video.getData()).into(icon);
                // New listeners are made on each bind, so a recycled row's listeners hold the item
                // it currently shows.
                helper.itemView.setOnClickListener(new ItemClickListener(this, item));

                moreMenu.setOnClickListener(new MoreClickListener(this, item));
            }
        }
    }
}
