// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Context of the caller that started a task. */
public class CallerContext {
}
