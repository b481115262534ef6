/*
 * Lists the device's video folders. It queries MediaStore for all videos newest first, keeps one
 * FoldersClass per distinct bucket name, and inserts an ad entry between each run of three folders
 * before handing the list to FolderAdapter. FolderAdapter binds each folder row with its own count
 * query and attaches a FolderClickListener. Both a folder tap and the back button show an
 * interstitial ad first and navigate from the ad-close callback.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.global.video.vcall.Class.MultipleViews;
import com.global.video.vcall.Model.FoldersClass;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideosFolderActivity extends AppCompatActivity {
    public RecyclerView foldersRecyclerView;
    /**
     * Distinct bucket names in the order they first appear in the date-sorted query, so the folder
     * with the newest video comes first.
     */
    public final ArrayList folders = new ArrayList<>();
    public ArrayList items = new ArrayList<>();
    public FolderAdapter folderAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_folder);
        AdsManager.showNativeAd(this, findViewById(R.id.fl_adplaceholder));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.foldersRecyclerView = (RecyclerView) findViewById(R.id.rv_folders);
        setAdapter();
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
    }

    public void setAdapter() {
        // The adapter must exist before the query loop, because getData hands it new data on every
        // row.
        this.folderAdapter = new FolderAdapter(this.items);
        this.foldersRecyclerView.setNestedScrollingEnabled(false);
        this.foldersRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Sorting by datetaken descending means the first row seen for each bucket is its newest
        // video, which fixes the folder order.
        Cursor cursor = getContentResolver().query(contentUri, new String[]{"_data", "_id", "bucket_display_name", "datetaken"}, null, null, "datetaken DESC");
        ArrayList seenBuckets = new ArrayList();
        HashMap pathsByBucket = new HashMap();
        // On an empty result the loop is skipped, folders stays empty and getData never runs, so
        // the recycler view gets no adapter.
        if (cursor.moveToFirst()) {
            int bucketColumn = cursor.getColumnIndex("bucket_display_name");
            int dateTakenColumn = cursor.getColumnIndex("datetaken");
            do {
                String bucketName = cursor.getString(bucketColumn);
                cursor.getString(dateTakenColumn);
                // seenBuckets holds bucket names already seen, so each folder is added once, in the
                // order of its newest video.
                if (!seenBuckets.contains(bucketName)) {
                    seenBuckets.add(bucketName);
                    this.folders.add(new FoldersClass(bucketName));
                }
                ArrayList bucketPaths = (ArrayList) pathsByBucket.get(bucketName);
                if (bucketPaths == null) {
                    bucketPaths = new ArrayList();
                }
                bucketPaths.add(cursor.getString(cursor.getColumnIndex("_data")));
                // Rebuilds items from the whole folders list on every row, so only the state after
                // the last row matters; for example, 40 videos in 3 buckets give 40 rebuilds,
                // ending with a 3-entry list.
                getData(this.folders);


                // The path list is turned into its string form here only for the log line below.
                FoldersClass foldersClass = new FoldersClass();
                foldersClass.setVideoURL(String.valueOf(bucketPaths));
                Log.d("get folder URL..//", foldersClass.getVideoURL());

            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    public void getData(List<Object> list) {
        this.items = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            // An ad entry goes before folder indexes 3, 6, 9 and so on, so seven folders A to G
            // become A B C ad D E F ad G, which is nine items.
            if (i != 0 && i % 3 == 0) {
                this.items.add(new MultipleViews(MultipleViews.ADS));
            }
            this.items.add(new MultipleViews(MultipleViews.VIEW, list.get(i)));

        }

        this.folderAdapter.setNewData(this.items);
        this.foldersRecyclerView.setAdapter(this.folderAdapter);


    }

    /**
     * Maps VIEW entries to the folderlist layout and ADS entries to list_native_withui; convert
     * fills only VIEW rows, so ad rows show their layout as inflated.
     */
    public final class FolderAdapter extends BaseMultiItemQuickAdapter<MultipleViews, BaseViewHolder> {
        // Owning activity, used by FolderClickListener
        final VideosFolderActivity activity = VideosFolderActivity.this;

        public FolderAdapter(List<MultipleViews> list) {
            super(list);
            addItemType(MultipleViews.VIEW, R.layout.folderlist);
            addItemType(MultipleViews.ADS, R.layout.list_native_withui);
        }


        @Override
        public final void convert(BaseViewHolder baseViewHolder, MultipleViews multipleViews) {


            if (baseViewHolder.getItemViewType() == MultipleViews.VIEW) {
                FoldersClass foldersClass = (FoldersClass) multipleViews.object;
                TextView folderNameText = baseViewHolder.itemView.findViewById(R.id.tv_folder_name);
                TextView videoCountText = baseViewHolder.itemView.findViewById(R.id.tv_folder_videos_size);
                folderNameText.setText(foldersClass.getFolderName());
                String folderName = foldersClass.getFolderName();

                // The count matches the videos of this bucket, as the folder list groups them.
                Cursor countCursor = VideosFolderActivity.this.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        new String[]{"_id", "_data", "_display_name", MediaStore.Video.Media.SIZE, "duration"}, MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ? ",
                        new String[]{folderName}, null, null);


                // Only the row count of the query above is read; the query runs again each time a
                // row is bound, with the bucket name passed as a selection argument rather than
                // spliced into the SQL.
                videoCountText.setText(String.valueOf(countCursor.getCount()));
                countCursor.close();

                baseViewHolder.itemView.setOnClickListener(new FolderClickListener(this, foldersClass));
            }
        }
    }

    @Override
    public void onBackPressed() {

            // super.onBackPressed is not called, so this screen is not finished here, and
            // MainActivity is started only from the ad-close callback.
            AdsManager.setOnAdCloseListener(new AdsManager.CloseAdInterface() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(VideosFolderActivity.this,MainActivity.class));

                }
            });
            AdsManager.showInterstitialAd(this);
        }
    }
