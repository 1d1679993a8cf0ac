/*
 * Stores the position chosen on the main menu dialog's target spinner in the activity's preference
 * store. It uses SPINNER_TO, the key that MainActivity's own target spinner also writes.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

/**
 * The target spinner of the main menu's language dialog: stores the chosen target language.
 */
public class TargetLanguageSelectionListener implements AdapterView.OnItemSelectedListener {
    public final StartMainActivity activity;

    public TargetLanguageSelectionListener(StartMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // No write happens when the reported position already equals the one
        // getTargetLanguagePosition returns.
        if (activity.preferences.getTargetLanguagePosition() != position) {
            activity.preferences.edit().putInt(AdConfigStore.SPINNER_TO, position).commit();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
