// Stand-in for the billing library's details callback: the item's details go to the screen.
package app.core;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class SkuDetailsListener {
    public final BillingManager owner;

    public SkuDetailsListener(BillingManager owner) {
        this.owner = owner;
    }

    public void onResult(PurchaseResult result, List<SkuDetails> details) {
        if (result.responseCode == 0 && details != null && !details.isEmpty() && owner.listener != null) {
            owner.listener.onSkuDetails(details.get(0));
        }
    }
}
