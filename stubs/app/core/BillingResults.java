// Stand-in for the billing library's shared results, by response code.
package app.core;

/**
 * Shared billing results by response code; every not-supported result here carries the same code,
 * -2.
 */
public final class BillingResults {
    public static final PurchaseResult OK = new PurchaseResult(0);
    public static final PurchaseResult USER_CANCELED = new PurchaseResult(1);
    public static final PurchaseResult ERROR = new PurchaseResult(6);
    public static final PurchaseResult SERVICE_DISCONNECTED = new PurchaseResult(-1);
    public static final PurchaseResult SERVICE_TIMEOUT = new PurchaseResult(-3);
    // Features the client lacks: FEATURE_NOT_SUPPORTED (-2).
    public static final PurchaseResult SUBSCRIPTIONS_NOT_SUPPORTED = new PurchaseResult(-2);
    public static final PurchaseResult SUBSCRIPTIONS_UPDATE_NOT_SUPPORTED = new PurchaseResult(-2);
    public static final PurchaseResult EXTRA_PARAMS_NOT_SUPPORTED = new PurchaseResult(-2);
    public static final PurchaseResult MULTI_ITEM_NOT_SUPPORTED = new PurchaseResult(-2);
    public static final PurchaseResult OFFER_ID_TOKEN_NOT_SUPPORTED = new PurchaseResult(-2);
}
