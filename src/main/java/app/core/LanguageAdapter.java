package app.core;

import android.content.Context;

/**
 * The flag-and-name language spinner adapter, given the names first.
 */
public class LanguageAdapter extends FlagSpinnerAdapter {

    public LanguageAdapter(Context context, String[] names, int[] flags) {
        super(context, flags, names);
    }
}
