// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** Finishes the initialization after the SDK reported success. */
public final class InitSuccessTask implements Runnable {
    public final MobileAdsInitCallback callback;
    public final String value;

    public InitSuccessTask(MobileAdsInitCallback callback, String value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
