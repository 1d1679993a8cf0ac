// Stand-in for the ads SDK's initialize call (MobileAds.initialize): there is nothing to set up,
// so the listener hears completion on the main looper.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdSdkInitializer {
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }
}
