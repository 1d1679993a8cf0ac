package app.core;

import android.view.View;

import com.garmedor.translate.all.voice.translator.history.UserHistoryActivity;

/**
 * "Yes" in the delete-all-history dialog: empties table dbstoring, shows the empty text in place
 * of the list and closes the dialog.
 */
public class HistoryYesListener implements View.OnClickListener {
    public final UserHistoryActivity activity;

    public HistoryYesListener(UserHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TranslationHelper.database.delete("dbstoring", null, null);
        activity.historyRecycler.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
        activity.dialog.dismiss();
    }
}
