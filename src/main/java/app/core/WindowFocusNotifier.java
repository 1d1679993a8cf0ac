/*
 * A queued runnable that reports a window focus change through its EventBridge.
 */
package app.core;

public final class WindowFocusNotifier implements Runnable {
  public final EventBridge owner;
  public final boolean hasFocus;

  @Override
  public final void run() {
    EventBridge owner = this.owner;
    boolean hasFocus = this.hasFocus;

    // The focus flag is sent as the string "true" or "false" under the hasWindowFocus key, using
    // the value captured at construction.
    owner.sendEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(hasFocus));
  }

  public WindowFocusNotifier(EventBridge owner, boolean hasFocus) {
    this.owner = owner;
    this.hasFocus = hasFocus;
  }
}
