// Stand-in for com.yuyakaido.android.cardstackview.Direction (CardStackView library).
package com.yuyakaido.android.cardstackview;

/**
 * Only Right; the library also has Left, Top and Bottom.
 */
public enum Direction {
    Right
}
