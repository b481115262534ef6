// Stand-in for com.yuyakaido.android.cardstackview.SwipeableMethod (CardStackView library); only
// the value the app uses.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    Manual
}
