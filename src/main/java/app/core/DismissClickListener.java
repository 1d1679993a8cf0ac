package app.core;

import android.view.View;

import com.garmedor.translate.all.voice.translator.activity.DictionaryActivity;

/**
 * The cancel row of the dictionary's options sheet: closes the sheet.
 */
public class DismissClickListener implements View.OnClickListener {
    public final OptionsDialog dialog;

    public DismissClickListener(DictionaryActivity activity, OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
