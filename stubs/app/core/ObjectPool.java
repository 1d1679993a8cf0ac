// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

public class ObjectPool<T> {
    public ObjectPool(int maxSize) {
    }

    public boolean release(T t) {
        return false;
    }

    public T acquire() {
        return null;
    }
}
