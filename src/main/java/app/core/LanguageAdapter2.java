package app.core;

import android.content.Context;

/**
 * The flag-and-name language spinner adapter, given its tables in either order.
 */
public class LanguageAdapter2 extends FlagSpinnerAdapter {

    public LanguageAdapter2(Context context, String[] names, int[] flags) {
        super(context, flags, names);
    }

    public LanguageAdapter2(Context context, int[] flags, String[] names) {
        super(context, flags, names);
    }
}
