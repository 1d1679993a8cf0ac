package app.core;

import android.os.IInterface;

/**
 * Told when an ad is clicked, closed, fails, loads or opens.
 */
public interface AdEventListener {
    void onAdClicked();
    void onAdClosed();
    void onAdFailed(int errorCode);
    void onAdLoaded();
    void onAdOpened();
}
