// Stand-in for com.yuyakaido.android.cardstackview.StackFrom (CardStackView library); only the
// value the app uses.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None
}
