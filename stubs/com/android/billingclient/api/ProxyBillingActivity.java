// Stand-in for the billing library's ProxyBillingActivity: the purchase flow starts it with the
// store's buy intent. No store purchase screen exists here, so it answers at once that the user
// cancelled: the purchase does not complete, and the app's listener hears USER_CANCELED.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.core.BillingResults;
import app.core.BillingServiceClient;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendBroadcast(new Intent(BillingServiceClient.PURCHASES_UPDATED).setPackage(getPackageName())
                .putExtra("RESPONSE_CODE", BillingResults.USER_CANCELED.responseCode));
        finish();
    }
}
