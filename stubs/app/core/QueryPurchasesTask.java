// Stand-in for the billing library's purchases query, run on the client's worker thread.
package app.core;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

public final class QueryPurchasesTask implements Callable<Purchase.PurchasesResult> {
    public final BillingServiceClient client;
    public final String skuType;

    public QueryPurchasesTask(BillingServiceClient client, String skuType) {
        this.client = client;
        this.skuType = skuType;
    }

    @Override
    public Purchase.PurchasesResult call() {
        return client.queryPurchases(skuType);
    }
}
