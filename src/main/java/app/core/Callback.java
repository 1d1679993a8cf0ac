/*
 * Listener interface with a pair of start and stop notifications.
 */
package app.core;

public interface Callback {
    void onStart();

    void onStop();
}
