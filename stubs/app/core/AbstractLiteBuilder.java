// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Base of the lite message builders. */
public abstract class AbstractLiteBuilder<M, B extends AbstractLiteBuilder<M, B>> {
    public abstract MessageContract getDefaultInstanceForType();
}
