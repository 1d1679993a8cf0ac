package app.core;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * The translate button of a phrase's dialog: translates the phrase into the language chosen in
 * the dialog's spinner; the task shows the result in the dialog.
 */
public class TranslateClickListener implements View.OnClickListener, TranslateCallback {
    public final SentenceAdapter owner;
    public final TextView textView;
    public final Spinner spinner;

    public TranslateClickListener(SentenceAdapter owner, TextView textView, Spinner spinner) {
        this.owner = owner;
        this.textView = textView;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View view) {
        owner.new TranslateTask(this).execute(textView.getText().toString().trim(),
                LanguageUtils.languageCodes[spinner.getSelectedItemPosition()]);
    }
}
