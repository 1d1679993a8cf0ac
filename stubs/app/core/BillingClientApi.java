// Stand-in for the billing library's BillingClient: the calls the app makes on its client.
package app.core;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public abstract class BillingClientApi {

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    // The purchases of that type the user owns.
    public abstract Purchase.PurchasesResult queryPurchases(String type);

    // The store's details of the given items of that type; empty when it sells none of them.
    public abstract List<SkuDetails> querySkuDetails(String type, List<String> skus);
}
