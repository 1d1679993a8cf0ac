package app.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The dictionary's options sheet: a dialog across the full width at the bottom of the screen.
 */
public class OptionsDialog extends AppCompatDialog {

    public OptionsDialog(Context context) {
        super(context);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
