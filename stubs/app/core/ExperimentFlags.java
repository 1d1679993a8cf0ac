// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Holder of the experiment flag values. */
public final class ExperimentFlags {
    public static ExperimentFlags holder;

    public ValueSupplier<Values> supplier;

    public interface Values {
        long getValue();
    }
}
