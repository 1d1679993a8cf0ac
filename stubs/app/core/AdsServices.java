// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Services of the ads runtime. */
public final class AdsServices {
    public static AdsServices INSTANCE;

    public Clock clock;

    public interface Clock {
        long currentTime();
    }
}
