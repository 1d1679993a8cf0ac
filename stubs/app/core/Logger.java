// Stand-in for the billing library's logging helper: writes to logcat and reads the response code
// and debug message out of the store service's answers.
package app.core;

import android.os.Bundle;
import android.util.Log;

public final class Logger {

    public static void log(String message) {
        Log.w("Logger", String.valueOf(message));
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    // A missing code means OK (0).
    public static int getResponseCode(Bundle bundle, String tag) {
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE", "");
    }
}
