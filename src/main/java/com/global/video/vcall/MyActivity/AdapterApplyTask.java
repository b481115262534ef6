package com.global.video.vcall.MyActivity;

import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Runs on the UI thread. It attaches the adapter to the card stack and then hides the shimmer (8
 * is View.GONE).
 */
public final class AdapterApplyTask implements Runnable {
    public final AdapterLoadTask loadTask;

    public AdapterApplyTask(AdapterLoadTask adapterLoadTask) {
        this.loadTask = adapterLoadTask;
    }

    public final void run() {
        AdapterLoadTask adapterLoadTask = this.loadTask;
        CardStackView cardStackView = adapterLoadTask.cardStackView;
        LiveListActivity liveListActivity = adapterLoadTask.activity;
        cardStackView.setAdapter(liveListActivity.adapter);
        liveListActivity.shimmerLayout.setVisibility(8);
    }
}
