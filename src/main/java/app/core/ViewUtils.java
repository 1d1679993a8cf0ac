package app.core;

import android.util.DisplayMetrics;
import android.view.Display;

public class ViewUtils {

    public static DisplayMetrics getDisplayMetrics(Display display) {
        return DisplayHelper.getDisplayMetrics(display);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
