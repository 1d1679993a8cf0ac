/*
 * Runnable that sends one name/value pair to the host's listener. The listener is read when the
 * task runs, not when it is built, and nothing is sent if it is null.
 */
package app.core;

public final class DispatchTask implements Runnable {
    public final ListenerHost host;
    public final String name;
    public final String value;

    public DispatchTask(ListenerHost host, String name, String value) {
        this.host = host;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void run() {
        DispatchListener listener = this.host.listener;
        if (listener != null) {
            ((DispatchListenerImpl) listener).onDispatch(this.name, this.value);
        }
    }
}
