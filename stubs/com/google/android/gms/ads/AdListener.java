// Stand-in for the ads SDK's AdListener: the screens' listeners for a native ad request extend it.
// The stand-in never fails a load, so only onAdLoaded is called.
package com.google.android.gms.ads;

import app.core.AdError;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdError error) {
    }
}
