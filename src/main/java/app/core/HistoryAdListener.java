package app.core;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.garmedor.translate.all.voice.translator.history.UserHistoryActivity;

/**
 * Ad listener of the history dialog's native ad: when no ad comes, both ad progress views are
 * hidden.
 */
public class HistoryAdListener extends AdListener {
    public final UserHistoryActivity activity;

    public HistoryAdListener(UserHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        activity.dialogProgressLayout.setVisibility(View.GONE);
        activity.smallAdProgressLayout.setVisibility(View.GONE);
    }
}
