package com.global.video.vcall.MyActivity;

import android.view.View;

/**
 * Runs on the UI thread. It attaches the adapter to the card stack and then hides the shimmer.
 */
public final class AdapterApplyTask implements Runnable {
    public final AdapterLoadTask loadTask;

    public AdapterApplyTask(AdapterLoadTask adapterLoadTask) {
        this.loadTask = adapterLoadTask;
    }

    public final void run() {
        loadTask.cardStackView.setAdapter(loadTask.activity.adapter);
        loadTask.activity.shimmerLayout.setVisibility(View.GONE);
    }
}
