// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Base of message builders that start from a default instance. */
public abstract class MessageBuilderBase<M, B extends MessageBuilderBase<M, B>> {
    public M message;
    public boolean built;

    public MessageBuilderBase(M defaultInstance) {
    }

    public void ensureCopy() {
    }
}
