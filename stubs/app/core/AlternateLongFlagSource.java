// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Source of the alternate long flag's value. */
public final class AlternateLongFlagSource {
    public static final AlternateLongFlagSource INSTANCE = new AlternateLongFlagSource();

    public ValueSupplier<Values> provider;

    public interface Values {
        long value();
    }
}
