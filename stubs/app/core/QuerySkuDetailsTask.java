// Stand-in for the billing library's details query, run on the client's worker thread; the
// answer goes to the listener on the main thread.
package app.core;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QuerySkuDetailsTask implements Callable<Void> {
    public final BillingServiceClient client;
    public final String skuType;
    public final List<SkuItem> items;
    public final SkuDetailsListener listener;

    public QuerySkuDetailsTask(BillingServiceClient client, String skuType, List<SkuItem> items, SkuDetailsListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<String> skus = new ArrayList<>();
        for (SkuItem item : items) {
            skus.add(item.sku);
        }
        List<SkuDetails> details = client.querySkuDetails(skuType, skus);
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(BillingResults.OK, details));
        return null;
    }
}
