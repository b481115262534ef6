// Stand-in for com.daasuu.cat.CountAnimationTextView (CountAnimationTextView library): a text view
// that counts its number up from one value to another.
package com.daasuu.cat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountAnimationTextView extends AppCompatTextView {
    private long animationDuration;
    private ValueAnimator countAnimator;

    public CountAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountAnimationTextView setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
        return this;
    }

    public void countAnimation(int fromValue, int toValue) {
        if (countAnimator != null) {
            countAnimator.cancel();
        }
        countAnimator = ValueAnimator.ofInt(fromValue, toValue);
        countAnimator.setDuration(animationDuration);
        countAnimator.addUpdateListener(animation -> setText(String.valueOf(animation.getAnimatedValue())));
        countAnimator.start();
    }
}
