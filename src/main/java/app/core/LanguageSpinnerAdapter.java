package app.core;

import android.content.Context;

/**
 * The flag-and-name language spinner adapter, as the file translator names it.
 */
public class LanguageSpinnerAdapter extends FlagSpinnerAdapter {

    public LanguageSpinnerAdapter(Context context, int[] flags, String[] names) {
        super(context, flags, names);
    }
}
