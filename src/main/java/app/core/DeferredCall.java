/*
 * Runnable that passes the stored string to the target's handler when run, so the call can be
 * queued and performed later.
 */
package app.core;

public final class DeferredCall implements Runnable {
    public final DeferredTarget target;
    public final String argument;

    @Override
    public final void run() {
        this.target.handler.handle(this.argument);
    }

    public DeferredCall(DeferredTarget target, String argument) {
        this.target = target;
        this.argument = argument;
    }
}
