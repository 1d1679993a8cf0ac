// Stand-in for the billing library's BillingResult: the store's response code for a call.
package app.core;

public final class PurchaseResult {
    public final int responseCode;

    public PurchaseResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
