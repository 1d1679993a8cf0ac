// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Base of the lite messages; the message runtime reaches each through dynamicMethod. */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B> implements MessageContract {
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return null;
    }

    public Object invokeOperation(int op, Object arg0, Object arg1) {
        return null;
    }

    public final B createBuilder() {
        return null;
    }

    public static <T extends LiteMessage<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
    }

    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        return null;
    }

    public static IntValueList mutableCopy(IntValueList list) {
        return null;
    }
}
