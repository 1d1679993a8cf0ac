// Stand-in for the billing library's timeout of a details query: the listener gets SERVICE_TIMEOUT.
package app.core;

public final class SkuQueryTimeout implements Runnable {
    public final SkuDetailsListener listener;

    public SkuQueryTimeout(SkuDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onResult(BillingResults.SERVICE_TIMEOUT, null);
    }
}
