// Stand-in for com.yuyakaido.android.cardstackview.SwipeAnimationSetting (CardStackView library).
package com.yuyakaido.android.cardstackview;

public class SwipeAnimationSetting {
    private final Direction direction;
    private final int duration;

    private SwipeAnimationSetting(Direction direction, int duration) {
        this.direction = direction;
        this.duration = duration;
    }

    /**
     * When unset, direction is null and duration is 0, not the library's Right and Normal
     * defaults.
     */
    public static class Builder {
        private Direction direction;
        private int duration;

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(direction, duration);
        }
    }
}
