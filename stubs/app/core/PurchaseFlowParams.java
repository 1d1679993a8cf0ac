// Stand-in for the billing library's BillingFlowParams: what a purchase flow asks the store to buy.
package app.core;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class PurchaseFlowParams {
    public ArrayList<SkuDetails> skuDetailsList;
    public String accountId;
    public String profileId;
    public String oldSku;
    public String oldSkuPurchaseToken;
    public int prorationMode;
    public boolean vrPurchaseFlow;
    public boolean skuPackageSet;
}
