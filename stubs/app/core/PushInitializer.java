// Stand-in for the push-messaging SDK's setup: there is no push service here, so it only logs.
package app.core;

import android.content.Context;
import android.util.Log;

public final class PushInitializer {
    public static void initialize(Context context) {
        Log.i("PushInitializer", "push set up for " + context.getPackageName());
    }
}
