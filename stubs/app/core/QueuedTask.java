// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.concurrent.Executor;

public class QueuedTask<T> {
    public QueuedTask(QueueSource source, Executor executor) {
    }
}
