/*
 * Base CursorAdapter that builds each row by inflating a layout resource, leaving subclasses to
 * bind the cursor data in bindView. Rows are inflated with the parent only for layout parameters
 * and are not attached to it.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

public abstract class InflatingCursorAdapter extends CursorAdapter {
    public int layoutId;
    public LayoutInflater inflater;
    /**
     * This is the layout that newView inflates. It starts equal to layoutId, but the two can be
     * changed separately.
     */
    public int inflateLayoutId;

    @Deprecated
    public InflatingCursorAdapter(Context context, int layoutResId, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.layoutId = layoutResId;
        this.inflateLayoutId = layoutResId;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(this.inflateLayoutId, parent, false);
    }
}
