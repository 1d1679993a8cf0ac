// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Supplies what its factory makes. */
public final class FactorySupplier<T> implements ValueSupplier<T> {
    public final ValueSupplier<T> factory;

    public FactorySupplier(ValueSupplier<T> factory) {
        this.factory = factory;
    }

    @Override
    public T get() {
        return null;
    }
}
