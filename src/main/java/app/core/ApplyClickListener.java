/*
 * Picks the text to translate from whichever sheet box is checked and closes the sheet. It then
 * translates that text on a background task, from the dictionary spinner's language into the
 * stored translate-sheet language. The result appears in an alert, or a try-again toast shows when
 * the translation fails.
 */
package app.core;

import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.activity.DictionaryActivity;

/**
 * The translate button of the dictionary's options sheet: translates the looked-up word or its
 * description from the dictionary language into the sheet's language and shows the translation.
 */
public class ApplyClickListener implements View.OnClickListener {
    public final DictionaryActivity activity;
    public final CheckBox wordCheckBox;
    public final OptionsDialog dialog;
    public final CheckBox descriptionCheckBox;

    public ApplyClickListener(DictionaryActivity activity, CheckBox wordCheckBox, OptionsDialog dialog, CheckBox descriptionCheckBox) {
        this.activity = activity;
        this.wordCheckBox = wordCheckBox;
        this.dialog = dialog;
        this.descriptionCheckBox = descriptionCheckBox;
    }

    @Override
    public void onClick(View view) {
        String text;
        // The word box wins when both boxes are checked; with neither checked, a toast asks what
        // to translate and the sheet stays open.
        if (wordCheckBox.isChecked()) {
            text = activity.editText.getText().toString().trim();
        } else if (descriptionCheckBox.isChecked()) {
            // The description is the entry's HTML; only its text is translated.
            text = Html.fromHtml(activity.resultText, Html.FROM_HTML_MODE_LEGACY).toString().trim();
        } else {
            CommonUtils.showToast(activity, activity.getString(R.string.what_to_translate));
            return;
        }
        dialog.dismiss();
        // The dictionary spinner position indexes the dictionary code table, e.g. position 3 gives
        // "en".
        String source = CommonUtils.dictionaryLanguageCodes[activity.languageSpinner.getSelectedItemPosition()];
        String target = LanguageUtils.languageCodes[activity.preferences.getTranslateLanguagePosition()];
        new AsyncTask<String, Void, String>() {
            @Override
            public String doInBackground(String... args) {
                try {
                    // Arguments arrive as text, target code and source code, the order passed to
                    // execute below.
                    return new Translator().translate(args[0], args[1], args[2]);
                } catch (Exception e) {
                    // Any failure becomes an empty string, which onPostExecute reports with the
                    // try-again toast.
                    return "";
                }
            }

            @Override
            public void onPostExecute(String translation) {
                if (TextUtils.isEmpty(translation)) {
                    CommonUtils.showToast(activity, activity.getString(R.string.try_again));
                } else {
                    new AlertDialog.Builder(activity).setMessage(translation).show();
                }
            }
        }.execute(text, target, source);
    }
}
