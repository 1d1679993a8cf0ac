package app.core;

import android.view.View;

import com.garmedor.translate.all.voice.translator.activity.FavouriteActivity;

/**
 * "Yes" in the delete-all-favourites dialog: empties table dbfavourites, shows the empty text in
 * place of the list and closes the dialog.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final FavouriteActivity activity;

    public DeleteClickListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DbHelper.database.delete("dbfavourites", null, null);
        activity.sentenceRecycler.setVisibility(View.GONE);
        activity.emptyText.setVisibility(View.VISIBLE);
        activity.deleteDialog.dismiss();
    }
}
