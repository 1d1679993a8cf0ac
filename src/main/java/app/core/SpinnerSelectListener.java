/*
 * Writes the dictionary options spinner's chosen position into the activity's preference store
 * under TRANSLATE_SPINNER. The empty onNothingSelected keeps the stored position when the
 * selection is cleared.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.garmedor.translate.all.voice.translator.activity.DictionaryActivity;

/**
 * The language spinner of the dictionary's options sheet: stores the chosen target language.
 */
public class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final DictionaryActivity activity;

    public SpinnerSelectListener(DictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The comparison skips the write whenever the reported position already equals the one
        // getTranslateLanguagePosition returns.
        if (activity.preferences.getTranslateLanguagePosition() != position) {
            activity.preferences.edit().putInt(AdConfigStore.TRANSLATE_SPINNER, position).commit();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
