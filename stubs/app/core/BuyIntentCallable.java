// Stand-in for the billing client's buy-intent call with extra params; the store stand-in needs
// neither the API version nor the params, so it asks as InAppIntentCallable does.
package app.core;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

public final class BuyIntentCallable extends InAppIntentCallable {

    public BuyIntentCallable(BillingServiceClient client, int apiVersion, SkuDetails sku, String skuType,
                             PurchaseFlowParams params, Bundle extraParams) {
        super(client, sku, skuType);
    }
}
