/*
 * Stateless singleton whose get returns the current value from the experiment flag holder's
 * supplier.
 */
package app.core;

public final class ExperimentFlagSupplier implements ResultSupplier {
    public static final ResultSupplier INSTANCE = new ExperimentFlagSupplier();

    @Override
    public final Object get() {
        return ExperimentFlags.holder.supplier.get().getValue();
    }
}
