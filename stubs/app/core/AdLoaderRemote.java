// Stand-in for the ads SDK's native ad loader service: each loadAd serves one plain native ad to
// the native ad listener, posted on the main looper as an SDK answer would be.
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

public class AdLoaderRemote {
    public final NativeAdListenerWrapper nativeAdListener;
    public final AdListenerWrapper adListener;

    public AdLoaderRemote(NativeAdListenerWrapper nativeAdListener, AdListenerWrapper adListener) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                nativeAdListener.onNativeAdLoaded(new InternalNativeAd());
                // Only some screens set an ad listener
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
