// Stand-in for the Play Store's in-app billing service, run in this process. It sells one item,
// the remove-ads item, at a plain price; nothing is owned until a test marks it; and it has no
// purchase screen, so a purchase started here does not complete.
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PlayBillingService {
    public static final String ITEM_SKU = "com.Intelligent.dazzhe.language";
    public static final String ITEM_JSON = "{\"productId\":\"" + ITEM_SKU + "\",\"type\":\"inapp\","
            + "\"price\":\"$1.99\",\"title\":\"Remove Ads\"}";

    // Order ids of the owned items, by SKU.
    static final Map<String, String> owned = new LinkedHashMap<>();

    public final Context context;

    public PlayBillingService(Context context) {
        this.context = context;
    }

    // For tests only: marks the item owned, as if it had been bought elsewhere. No app code calls it.
    public static void markOwned(String sku) {
        owned.put(sku, "GPA." + UUID.randomUUID());
    }

    // For tests only: nothing owned again, as the store starts.
    public static void clearOwned() {
        owned.clear();
    }

    public List<Purchase> getPurchases() {
        List<Purchase> purchases = new ArrayList<>();
        for (Map.Entry<String, String> entry : owned.entrySet()) {
            purchases.add(new Purchase(entry.getKey(), entry.getValue()));
        }
        return purchases;
    }

    // The JSON details of the requested items that the store sells under that type.
    public List<String> getSkuDetails(String type, List<String> skus) {
        List<String> details = new ArrayList<>();
        if (type.equals("inapp") && skus.contains(ITEM_SKU)) {
            details.add(ITEM_JSON);
        }
        return details;
    }

    // RESPONSE_CODE 0 with the store's purchase request as BUY_INTENT; 4 (item unavailable) for
    // an unknown item, 7 (already owned) for an owned one.
    public Bundle getBuyIntent(String sku, String type) {
        Bundle bundle = new Bundle();
        if (!sku.equals(ITEM_SKU) || !type.equals("inapp")) {
            bundle.putInt("RESPONSE_CODE", 4);
        } else if (owned.containsKey(sku)) {
            bundle.putInt("RESPONSE_CODE", 7);
        } else {
            bundle.putInt("RESPONSE_CODE", 0);
            Intent purchase = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
            bundle.putParcelable("BUY_INTENT",
                    PendingIntent.getActivity(context, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
        }
        return bundle;
    }
}
