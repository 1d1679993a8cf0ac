/*
 * Records an initialization outcome in an InitializationTracker. Both paths mark the tracker
 * completed and store a status entry, keyed by the MobileAds class name, with the time elapsed
 * since the tracker started. Success then hands the string result to an InitSuccessTask on the
 * tracker's executor, and failure sets a plain Exception on the tracker's result.
 */
package app.core;

import javax.annotation.Nullable;

public final class MobileAdsInitCallback implements CompletionCallback {
    public final InitializationTracker initializer;

    public MobileAdsInitCallback(InitializationTracker initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        String value = (String) obj;
        // Locks this callback rather than the tracker, so it orders only the two calls made on
        // this object.
        synchronized (this) {
            InitializationTracker initializer = this.initializer;
            initializer.completed = true;
            // Latency is the current clock time minus startTime, narrowed to int; for example, a
            // start of 1000 and a current time of 1250 give 250.
            int latency = (int) (AdsServices.INSTANCE.clock.currentTime() - this.initializer.startTime);
            initializer.statuses.put("com.google.android.gms.ads.MobileAds", new AdapterStatusInfo("com.google.android.gms.ads.MobileAds", true, latency, ""));
            this.initializer.executor.execute(new InitSuccessTask(this, value));
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        synchronized (this) {
            InitializationTracker initializer = this.initializer;
            initializer.completed = true;
            int latency = (int) (AdsServices.INSTANCE.clock.currentTime() - this.initializer.startTime);
            initializer.statuses.put("com.google.android.gms.ads.MobileAds", new AdapterStatusInfo("com.google.android.gms.ads.MobileAds", false, latency, "Internal Error."));
            this.initializer.result.setFailure(new Exception());
        }
    }
}
