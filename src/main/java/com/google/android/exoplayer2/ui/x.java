package com.google.android.exoplayer2.ui;

/**
 * Payload of a non-zero DelayedNavigationRunnable: run() calls k().
 */
public interface x {

    void k();
}
