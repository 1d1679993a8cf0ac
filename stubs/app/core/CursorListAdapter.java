// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;

/** List adapter over a cursor. */
public abstract class CursorListAdapter extends CursorAdapter {
    @SuppressWarnings("deprecation")
    public CursorListAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }
}
