/*
 * Spinner adapter that pairs a flag and a name at each position. The closed spinner and the
 * drop-down list inflate different row layouts, and each reuses a recycled row when one is given.
 * Both fill their row through bind.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Intelligent.dazzhe.language.R;

/**
 * Language spinner adapter over two parallel tables, flag drawables and language names: each
 * row shows the flag and the name at its position.
 */
public class FlagSpinnerAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final int[] flags;
    public final String[] names;

    public FlagSpinnerAdapter(Context context, int[] flags, String[] names) {
        this.inflater = LayoutInflater.from(context);
        this.flags = flags;
        this.names = names;
    }

    @Override
    public int getCount() {
        // The row count comes from the names, so flags needs at least as many entries.
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        // Items are the language names, not the flags.
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(convertView != null ? convertView : inflater.inflate(R.layout.language_spinner, parent, false), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(convertView != null ? convertView : inflater.inflate(R.layout.language_drop_down, parent, false), position);
    }

    /**
     * Sets the flag and name views found by id; both row layouts must contain them.
     */
    private View bind(View view, int position) {
        ((ImageView) view.findViewById(R.id.flagImg_ID)).setImageResource(flags[position]);
        ((TextView) view.findViewById(R.id.language_text_ID)).setText(names[position]);
        return view;
    }
}
