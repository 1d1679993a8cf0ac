/*
 * Provider that builds a new ProvidedObject on every get() call.
 */
package app.core;

public final class SupplierFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return new ProvidedObject();
    }
}
