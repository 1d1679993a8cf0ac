// Stand-in for the billing client's subscription-replace buy-intent call: asks the store for the
// new subscription's buy intent.
package app.core;

import com.android.billingclient.api.SkuDetails;

public final class SubsIntentCallable extends InAppIntentCallable {

    public SubsIntentCallable(BillingServiceClient client, PurchaseFlowParams params, SkuDetails sku) {
        super(client, sku, "subs");
    }
}
