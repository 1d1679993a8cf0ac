package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

/**
 * The main menu's app-language spinner: stores the spinner position and, when the chosen language
 * differs from the current one, stores it as the app's language and recreates the screen in it.
 */
public class AlphabetSelectionListener implements AdapterView.OnItemSelectedListener {
    public final StartMainActivity activity;

    public AlphabetSelectionListener(StartMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String language = LanguageUtils.alphabets[position];
        activity.preferences.edit().putInt(AdConfigStore.ALPHABET_SPINNER, position).commit();
        if (!language.equals(activity.selectedLanguage)) {
            LocaleHelper.getPreferences(activity).edit().putString(LocaleHelper.SELECTED_LANGUAGE, language).commit();
            activity.recreate();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
