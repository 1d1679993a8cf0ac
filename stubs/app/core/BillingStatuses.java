// Stand-in for the billing library's results for a purchases or details query that can't run.
package app.core;

public final class BillingStatuses {
    public static final PurchaseResult notReady = BillingResults.SERVICE_DISCONNECTED;
    // An empty item type: DEVELOPER_ERROR (5).
    public static final PurchaseResult invalidSkuType = new PurchaseResult(5);
    public static final PurchaseResult timedOut = BillingResults.SERVICE_TIMEOUT;
    public static final PurchaseResult internalError = BillingResults.ERROR;
}
