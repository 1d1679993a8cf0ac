// Stand-in for the billing library's BillingClientStateListener: told when the connection to the store is set up.
package com.android.billingclient.api;

import app.core.PurchaseResult;

public interface BillingClientStateListener {
    void onBillingSetupFinished(PurchaseResult result);
}
