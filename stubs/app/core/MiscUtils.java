// Stand-in for the small helpers that the SDK code inlined into the app calls: display metrics
// and string joining.
package app.core;

import android.util.DisplayMetrics;
import android.view.Display;

public final class MiscUtils {

    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    public static String concatTwo(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concatFour(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
