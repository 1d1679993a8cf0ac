// Stand-in for the billing library's Purchase: an item the user owns, with its order id.
package com.android.billingclient.api;

import java.util.List;

import app.core.PurchaseResult;

public class Purchase {
    public final String sku;
    public final String orderId;

    public Purchase(String sku, String orderId) {
        this.sku = sku;
        this.orderId = orderId;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    // The answer to a purchases query: its result and, when that is OK, the owned purchases.
    public static class PurchasesResult {
        public final PurchaseResult billingResult;
        public final List<Purchase> purchases;

        public PurchasesResult(PurchaseResult billingResult, List<Purchase> purchases) {
            this.billingResult = billingResult;
            this.purchases = purchases;
        }
    }
}
