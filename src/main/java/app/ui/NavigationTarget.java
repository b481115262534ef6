package app.ui;

/**
 * Payload of a non-zero DelayedNavigationRunnable: run() calls navigate().
 */
public interface NavigationTarget {

    /**
     * Holds the whole step, so any screen change or finish belongs here.
     */
    void navigate();
}
