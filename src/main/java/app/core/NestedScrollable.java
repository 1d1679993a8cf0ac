/*
 * Lets callers check whether nested scrolling is enabled, and stop it.
 */
package app.core;

public interface NestedScrollable {
    public boolean isNestedScrollingEnabled();
    void stopNestedScroll();
}
