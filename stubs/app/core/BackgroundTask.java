// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Work run by an ExecutorTask. */
public class BackgroundTask {
}
