/*
 * Dismisses the favourites screen's delete dialog when clicked, leaving the table untouched; the
 * screen must assign deleteDialog before this listener can fire.
 */
package app.core;

import android.view.View;

import com.garmedor.translate.all.voice.translator.activity.FavouriteActivity;

/**
 * "No" in the delete-all-favourites dialog: closes the dialog.
 */
public class CancelClickListener implements View.OnClickListener {
    public final FavouriteActivity activity;

    public CancelClickListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.deleteDialog.dismiss();
    }
}
