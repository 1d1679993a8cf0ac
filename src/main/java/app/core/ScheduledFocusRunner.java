/*
 * When run, resets the owner's event bridge state and then queues a bridge update on the
 * main-thread handler. A null sink makes it do nothing.
 */
package app.core;

public final class ScheduledFocusRunner implements Runnable {
  public final FocusController owner;

  @Override
  public final void run() {
    EventSink sink = this.owner.sink;
    if (sink != null) {
      // The sink must be an EventBridge; any other type throws ClassCastException.
      EventBridge bridge = (EventBridge) sink;
      bridge.state.reset();

      MainThread.HANDLER.post(new BridgeUpdateTask(bridge));
    }
  }

  public ScheduledFocusRunner(FocusController owner) {
    this.owner = owner;
  }
}
