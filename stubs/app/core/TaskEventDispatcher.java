// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.function.Consumer;

public class TaskEventDispatcher {
    public void dispatch(Consumer<TaskEventListener> event) {
    }
}
