package app.core;

import android.content.Context;

// Another name the history screen uses for AppUtils.wrapContext.
public class ContextHelper {

    public static Context wrapContext(Context context) {
        return AppUtils.wrapContext(context);
    }
}
