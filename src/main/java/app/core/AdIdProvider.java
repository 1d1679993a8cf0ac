/*
 * Supplies an advertising-ID signal as a future result. When the query flag is on, get() may start
 * a background fetch into a settable result, maps the raw info through a transformer on the given
 * executor, and caps the wait with a timeout on the scheduler. Any failure is then replaced by a
 * fallback built from this provider. When the flag is off it returns an already-failed result.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdProvider implements SignalSource<AdIdSignal> {
    public final AdIdClient adIdClient;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final int timeoutSeconds;

    public AdIdProvider(AdIdClient adIdClient, Context context, ScheduledExecutorService scheduler, Executor executor, int timeoutSeconds) {
        this.adIdClient = adIdClient;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final FutureResult<AdIdSignal> get() {
        ConfigFlag<Boolean> enabledFlag = ConfigFlags.AD_ID_QUERY_ENABLED;
        GlobalServices services = GlobalServices.INSTANCE;
        if (services.flags.get(enabledFlag).booleanValue()) {
            AdIdClient client = this.adIdClient;
            Context context = this.context;
            // getClass() throws a NullPointerException right away if the client is null.
            client.getClass();
            SettableResult result = new SettableResult<>();
            ClientUtils clientUtils = services.clientUtils;
            // If the ID is not available, no task is started and result is never set here, so the
            // timeout and the fallback below decide the outcome.
            if (clientUtils.isAdIdAvailable(context)) {
                AdExecutors.BACKGROUND.execute(new AdIdFetchTask(context, result));
            }
            FutureResult transformed = FutureUtils.transform(FluentResult.from(result), AdIdInfoTransformer.INSTANCE, this.executor);
            ConfigFlag timeoutFlag = ConfigFlags.AD_ID_TIMEOUT_MS;
            // The timeout is read from the flag on every call and applied in milliseconds. Any
            // Throwable, the timeout included, is replaced by AdIdFallback's result.
            return FutureUtils.catching((FluentResult) FutureUtils.withTimeout(transformed, (Long) services.flags.get(timeoutFlag), TimeUnit.MILLISECONDS, this.scheduler), Throwable.class, new AdIdFallback(this), this.executor);
        }
        Exception exc = new Exception("Did not ad Ad ID into query param.");
        return new FailedResult<>(exc);
    }
}
