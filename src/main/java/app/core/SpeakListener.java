/*
 * Checks in order for empty text, a language without speech and no network, each with its own
 * message; only when all pass does a SpeakTask start.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;

import com.Intelligent.dazzhe.language.R;

/**
 * The speak entry of a phrase's dialog: speaks the translated text in the language chosen in the
 * dialog's spinner.
 */
public class SpeakListener implements View.OnClickListener {
    public final SentenceAdapter owner;
    public final Spinner spinner;

    public SpeakListener(SentenceAdapter owner, Spinner spinner) {
        this.owner = owner;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View view) {
        String text = owner.translatedView.getText().toString().trim();
        // Looked up before the empty-text check, so the spinner position must be a valid index
        // even when there is no text; for example position 15 (Zulu) gives "" and the
        // not-supported message.
        String language = LanguageUtils.speechCodes[spinner.getSelectedItemPosition()];
        if (TextUtils.isEmpty(text)) {
            AppUtils.showMessage(owner.context, owner.context.getString(R.string.txt_speak_no_fnd));
        } else if (language.equals("")) {
            AppUtils.showMessage(owner.context, owner.context.getString(R.string.not_supportt));
        } else if (AppUtils.isNetworkAvailable(owner.context)) {
            // Each click starts its own thread and player, so repeated clicks can play at the same
            // time.
            new Thread(new SpeakTask(owner, text, language)).start();
        } else {
            AppUtils.showMessage(owner.context, owner.context.getString(R.string.check_net));
        }
    }
}
