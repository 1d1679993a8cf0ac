/*
 * Runnable that holds its dispatcher only weakly, so a pending task does not keep the dispatcher
 * alive. If the dispatcher has been collected by the time it runs, it does nothing; otherwise it
 * dispatches onTaskEvent to the dispatcher's listeners.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class WeakTaskRunner implements Runnable {
    public final WeakReference<TaskEventDispatcher> reference;

    public WeakTaskRunner(TaskEventDispatcher dispatcher) {
        this.reference = new WeakReference<>(dispatcher);
    }

    @Override
    public final void run() {
        TaskEventDispatcher dispatcher = this.reference.get();
        if (dispatcher != null) {
            dispatcher.dispatch(TaskEventListener::onTaskEvent);
        }
    }
}
