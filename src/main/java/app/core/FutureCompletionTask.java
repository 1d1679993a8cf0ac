/*
 * Runnable that moves a finished delegate future's resolved value into its owning ChainedFuture.
 */
package app.core;

public final class FutureCompletionTask<V> implements Runnable {
    public final ChainedFuture<V> owner;
    public final ObservableFuture<? extends V> delegate;

    public FutureCompletionTask(ChainedFuture<V> owner, ObservableFuture<? extends V> delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        // Stops unless the owner's current value is still this task.
        if (ChainedFuture.currentValue(this.owner) != this) {
            return;
        }
        // The compare-and-set swaps this task for the resolved value only if nothing changed the
        // owner's value first, so this task runs finish at most once.
        if (ChainedFuture.stateUpdater.compareAndSet(this.owner, this, ChainedFuture.resolvedValue(this.delegate))) {
            ChainedFuture.finish(this.owner);
        }
    }
}
