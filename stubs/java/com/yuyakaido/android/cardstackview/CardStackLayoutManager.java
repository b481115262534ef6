// Stand-in for com.yuyakaido.android.cardstackview.CardStackLayoutManager (CardStackView library):
// lays the cards out side by side in a horizontal row and only keeps the settings it is given;
// the listener is never called.
package com.yuyakaido.android.cardstackview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Extends LinearLayoutManager, while the library class is its own RecyclerView.LayoutManager;
 * unset fields stay zero, false or null.
 */
public class CardStackLayoutManager extends LinearLayoutManager {
    private final CardStackListener listener;
    private StackFrom stackFrom;
    private int visibleCount;
    private float translationInterval;
    private float scaleInterval;
    private float swipeThreshold;
    private float maxDegree;
    private boolean canScrollHorizontal;
    private boolean canScrollVertical;
    private SwipeableMethod swipeableMethod;
    private SwipeAnimationSetting swipeAnimationSetting;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        super(context, HORIZONTAL, false);
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    /**
     * There is no range check here, unlike the library, which throws IllegalArgumentException for
     * a count below one.
     */
    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }
}
