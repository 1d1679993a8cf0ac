/*
 * Shares the trimmed text of the adapter's translated view; an empty text gets a message instead.
 */
package app.core;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.Intelligent.dazzhe.language.R;

/**
 * The share entry of a phrase's dialog: sends the translated text as plain text.
 */
public class ShareListener implements View.OnClickListener {
    public final SentenceAdapter owner;

    public ShareListener(SentenceAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        String text = owner.translatedView.getText().toString().trim();
        // Whitespace-only text counts as empty after trim.
        if (TextUtils.isEmpty(text)) {
            AppUtils.showMessage(owner.context, owner.context.getString(R.string.not_found_for_share));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // When no app handles ACTION_SEND the click does nothing, with no message.
        if (intent.resolveActivity(owner.context.getPackageManager()) != null) {
            owner.context.startActivity(Intent.createChooser(intent, "Share Text"));
        }
    }
}
