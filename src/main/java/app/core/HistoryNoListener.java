/*
 * Closes the activity's shared dialog on click and leaves the history table as it was.
 */
package app.core;

import android.view.View;

import com.garmedor.translate.all.voice.translator.history.UserHistoryActivity;

/**
 * "No" in the delete-all-history dialog: closes the dialog.
 */
public class HistoryNoListener implements View.OnClickListener {
    public final UserHistoryActivity activity;

    public HistoryNoListener(UserHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog field belongs to the activity, which must have created it before this runs.
        activity.dialog.dismiss();
    }
}
