// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Base of generated message builders. */
public abstract class GeneratedBuilder<M, B extends GeneratedBuilder<M, B>> {
    public GeneratedBuilder(M defaultInstance) {
    }
}
