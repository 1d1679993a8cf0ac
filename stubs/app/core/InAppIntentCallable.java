// Stand-in for the billing client's buy-intent call: asks the store service for the item's buy intent.
package app.core;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class InAppIntentCallable implements Callable<Bundle> {
    public final BillingServiceClient client;
    public final SkuDetails sku;
    public final String skuType;

    public InAppIntentCallable(BillingServiceClient client, SkuDetails sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntent(sku.getSku(), skuType);
    }
}
