// Stand-in for com.yuyakaido.android.cardstackview.Duration (CardStackView library).
package com.yuyakaido.android.cardstackview;

/**
 * Only Normal; the library also has Fast and Slow.
 */
public enum Duration {
    Normal(250);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
