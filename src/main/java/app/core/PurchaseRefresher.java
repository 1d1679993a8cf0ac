/*
 * Rechecks in-app purchases after a billing result and restores the non-premium state when no
 * purchase is found. It acts only when the incoming code is 0 and the owner is not premium. If the
 * purchase query is not OK or the owner matches no purchase, it blanks the stored product and
 * transaction strings and tells the listener to show the remove-ads views. If the owner is still
 * not premium, it then starts a SKU details query for the app's product, and any start-up failure
 * goes straight to the SkuDetailsListener.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

import com.Intelligent.dazzhe.language.R;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PurchaseRefresher {

    public final BillingManager owner;

    public PurchaseRefresher(BillingManager owner) {
        this.owner = owner;
    }

    public final void refreshPurchases(PurchaseResult billingResult, List list) {

        // 0 is the success response code; any other code, or an owner that is already premium,
        // makes the whole call a no-op.
        if (billingResult.responseCode == 0 && !owner.isPremium()) {
            BillingServiceClient bc = (BillingServiceClient) owner.billingClient;
            Purchase.PurchasesResult purchasesResult;
            // Each failure path builds a PurchasesResult with a BillingStatuses value and null
            // purchases, so the check below treats every path alike.
            if (!bc.isReady()) {
                purchasesResult = new Purchase.PurchasesResult(BillingStatuses.notReady, null);
            } else if (TextUtils.isEmpty("inapp")) {
                Logger.logWarn("BillingClient", "Please provide a valid SKU type.");
                purchasesResult = new Purchase.PurchasesResult(BillingStatuses.invalidSkuType, null);
            } else {
                // The task gets a 5000 ms limit and get waits the same 5000 ms. A timeout or
                // cancellation becomes timedOut, and any other exception becomes internalError.
                Future future = bc.submitTask(new QueryPurchasesTask(bc, "inapp"), 5000L, null);
                try {
                    purchasesResult = (Purchase.PurchasesResult) future.get(5000, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException unused) {
                    purchasesResult = new Purchase.PurchasesResult(BillingStatuses.timedOut, null);
                } catch (Exception unused) {
                    purchasesResult = new Purchase.PurchasesResult(BillingStatuses.internalError, null);
                }
            }
            // The stored state is kept only when the query succeeded and the owner recognizes a
            // returned purchase; every other outcome falls through to the reset.
            if (purchasesResult.billingResult.responseCode == 0 && owner.containsPurchase(purchasesResult.purchases)) {

            } else {
                // No valid purchase: clear stored purchase data and show the remove-ads views again.
                owner.prefs.edit().putString("ProductIdForAppItems", "").commit();
                owner.prefs.edit().putString("TransactionAppDetails", "").commit();
                BillingManager.PurchaseListener purchaseListener = owner.listener;
                if (purchaseListener != null) {
                    purchaseListener.setRemoveAdsVisible(true);
                }
                if (!owner.isPremium()) {
                    ArrayList skus = new ArrayList();
                    String appTag = LanguageUtils.appTag;
                    skus.add("com.Intelligent.dazzhe.language");
                    // The list holds one product id; an empty entry throws
                    // IllegalArgumentException while the SkuItem list is built.
                    ArrayList<String> catalogArray = new ArrayList<String>(skus);
                    BillingClientApi bc2 = owner.billingClient;
                    SkuDetailsListener listener = new SkuDetailsListener(owner);
                    BillingServiceClient bc3 = (BillingServiceClient) bc2;
                    PurchaseResult result;
                    if (!bc3.isReady()) {
                        result = BillingStatuses.notReady;
                    } else if (TextUtils.isEmpty("inapp")) {
                        Logger.logWarn("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        result = BillingStatuses.invalidSkuType;
                    } else {
                        ArrayList<SkuItem> skuItems = new ArrayList<>();
                        for (String str : catalogArray) {
                            if (TextUtils.isEmpty(str)) {
                                throw new IllegalArgumentException("SKU must be set.");
                            } else {
                                skuItems.add(new SkuItem(str));
                            }
                        }

                        // A non-null future means the query was submitted with the listener and a
                        // SkuQueryTimeout of 30000 ms, so the method returns here. A null future
                        // falls back to the client's error status.
                        if (bc3.submitTask(new QuerySkuDetailsTask(bc3, "inapp", skuItems, listener), 30000L, new SkuQueryTimeout(listener)) != null) {
                            return;
                        }
                        result = bc3.getErrorStatus();
                    }
                    // Reached when the client is not ready, the type is empty or submission
                    // failed; it reports that status with no details.
                    listener.onResult(result, null);
                }
            }
        }

    }

}
