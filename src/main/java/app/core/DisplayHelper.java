package app.core;

import android.util.DisplayMetrics;
import android.view.Display;

public class DisplayHelper {

    // The display's size and density, as the banner width is worked out from them.
    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
