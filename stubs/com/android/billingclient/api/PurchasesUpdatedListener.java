// Stand-in for the billing library's PurchasesUpdatedListener: told how a purchase flow ended
// (purchases is null unless something was bought).
package com.android.billingclient.api;

import java.util.List;

import app.core.PurchaseResult;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(PurchaseResult result, List<Purchase> purchases);
}
