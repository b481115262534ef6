/*
 * Sleeps its worker thread for 2000 ms, then posts an AdapterApplyTask to the activity's UI
 * thread, which sets the adapter on the card stack and hides the shimmer.
 */
package com.global.video.vcall.MyActivity;

import com.yuyakaido.android.cardstackview.CardStackView;

public final class AdapterLoadTask implements Runnable {
    public final LiveListActivity activity;
    public final CardStackView cardStackView;

    public AdapterLoadTask(LiveListActivity liveListActivity, CardStackView stackView) {
        this.activity = liveListActivity;
        this.cardStackView = stackView;
    }

    public final void run() {
        try {
            Thread.sleep(2000);
            this.activity.runOnUiThread(new AdapterApplyTask(this));
        } catch (InterruptedException e) {
            // If interrupted, the post is skipped, so the card stack gets no adapter and the
            // shimmer stays visible.
            e.printStackTrace();
        }
    }
}
