package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

// Colour and permission look-ups, as ContextCompat does them.
public class ColorHelper {

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
