/*
 * Click handler that copies the adapter's translated text, trimmed, to the clipboard, then shows a
 * message saying whether anything was copied.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.Intelligent.dazzhe.language.R;

public class CopyTextClickListener implements View.OnClickListener {
    public final SentenceAdapter host;

    public CopyTextClickListener(SentenceAdapter sentenceAdapter) {
        this.host = sentenceAdapter;
    }

    @Override
    public void onClick(View view) {
        Context context;
        int id;
        // Text that is empty or only whitespace counts as nothing to copy, so the not-copied
        // message is shown instead.
        if (!TextUtils.isEmpty(this.host.translatedView.getText().toString().trim())) {
            SentenceAdapter sentenceAdapter = this.host;
            ClipboardManager clipboardManager = sentenceAdapter._clipboard;
            // With no clipboard manager the click returns at once and shows no message of either
            // kind.
            if (clipboardManager == null) {
                return;
            }
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", sentenceAdapter.translatedView.getText().toString().trim()));
            context = this.host.context;
            id = R.string.text_copy;
        } else {
            context = this.host.context;
            id = R.string.not_copy;
        }
        AppUtils.showMessage(context, context.getString(id));
    }
}
