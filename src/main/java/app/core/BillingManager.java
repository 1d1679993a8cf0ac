package app.core;

import android.app.Activity;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Connects to the billing service for the remove-ads item. An owned purchase is kept in AdConfigStore
 * (product id and order id; ads show only while both are empty) and hides the screen's remove-ads
 * views; otherwise the item's details go to the screen for its purchase flow.
 */
public class BillingManager implements BillingClientStateListener, PurchasesUpdatedListener {
    public static final String REMOVE_ADS_SKU = "com.Intelligent.dazzhe.language";

    // The screen's side: its remove-ads views and the item's details for the purchase flow.
    public interface PurchaseListener {
        void setRemoveAdsVisible(boolean visible);

        void onSkuDetails(SkuDetails details);
    }

    public final Activity activity;
    public final AdConfigStore prefs = AdConfigStore.getInstance();
    public PurchaseListener listener;
    // Nulled when the screen releases the manager.
    public BillingClientApi billingClient;

    public BillingManager(Activity activity, PurchaseListener listener) {
        this.activity = activity;
        this.listener = listener;
        billingClient = new BillingServiceClient(activity, this);
        billingClient.startConnection(this);
    }

    public boolean isReleased() {
        return billingClient == null;
    }

    public boolean isPremium() {
        return !prefs.getPrimaryValue().isEmpty() || !prefs.getSecondaryValue().isEmpty();
    }

    // Once connected, PurchaseRefresher asks the store whether the item is owned and, if not,
    // loads its details for the screen.
    @Override
    public void onBillingSetupFinished(PurchaseResult result) {
        new PurchaseRefresher(this).refreshPurchases(result, null);
    }

    // A purchase flow's outcome: only a completed one brings purchases.
    @Override
    public void onPurchasesUpdated(PurchaseResult result, List<Purchase> purchases) {
        if (result.responseCode == 0) {
            handlePurchases(purchases);
        }
    }

    public void handlePurchases(List<Purchase> purchases) {
        if (purchases != null) {
            containsPurchase(purchases);
        }
    }

    // Whether the list holds the remove-ads item; if so it is kept as owned and the remove-ads
    // views are hidden.
    public boolean containsPurchase(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getSku().equals(REMOVE_ADS_SKU)) {
                prefs.setPrimaryValue(purchase.getSku());
                prefs.setSecondaryValue(purchase.getOrderId());
                if (listener != null) {
                    listener.setRemoveAdsVisible(false);
                }
                return true;
            }
        }
        return false;
    }
}
