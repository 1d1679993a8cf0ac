package app.core;

import android.view.View;

/**
 * The cancel entry of a phrase's dialog: closes the dialog.
 */
public class CancelListener implements View.OnClickListener {
    public final SentenceAdapter owner;

    public CancelListener(SentenceAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
    }
}
