// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** LiteMessage under its other name. */
public abstract class LiteMessageBase<M extends LiteMessageBase<M, B>, B> extends LiteMessage<M, B> {
}
