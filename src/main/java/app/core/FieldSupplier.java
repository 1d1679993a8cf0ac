/*
 * Provider that returns the holder's current module field each time get() is called.
 */
package app.core;

public final class FieldSupplier implements InstanceProvider {
    public final ModuleHolder source;

    public FieldSupplier(ModuleHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.module;
    }
}
