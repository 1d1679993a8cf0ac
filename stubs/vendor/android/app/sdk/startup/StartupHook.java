// Stand-in for the vendor SDK's startup hook, installed from Application.onCreate; it only logs.
package vendor.android.app.sdk.startup;

import android.app.Application;
import android.util.Log;

public final class StartupHook {
    public static void install(Application application) {
        Log.i("StartupHook", "installed for " + application.getPackageName());
    }
}
