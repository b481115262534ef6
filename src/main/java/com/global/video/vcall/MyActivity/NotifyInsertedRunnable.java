/*
 * Tells the activity's adapter that the last entry of videosList was inserted, so it must run
 * after that entry is appended.
 */
package com.global.video.vcall.MyActivity;

public final class NotifyInsertedRunnable implements Runnable {
    public final VideosActivity activity;

    public NotifyInsertedRunnable(VideosActivity videosActivity) {
        activity = videosActivity;
    }

    @Override
    public final void run() {
        activity.adapter.notifyItemInserted((activity.videosList.size() - 1));
    }

}
