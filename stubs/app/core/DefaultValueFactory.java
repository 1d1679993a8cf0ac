// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Makes the default SuppliedValue. */
public final class DefaultValueFactory implements ValueSupplier<SuppliedValue> {
    @Override
    public SuppliedValue get() {
        return null;
    }
}
