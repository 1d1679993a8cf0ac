/*
 * Callable that hands Boolean.TRUE to the owner's callback when called, and then returns null.
 */
package app.core;

import java.util.concurrent.Callable;

public final class BooleanResultTask implements Callable {
    public final TaskCallbackHost owner;

    public BooleanResultTask(TaskCallbackHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        this.owner.callback.accept(Boolean.TRUE);
        return null;
    }
}
