/*
 * Turns a popup menu choice into a screen switch by matching the item id against a fixed chain of
 * ids, each mapped to one activity class.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.activity.DictionaryActivity;
import com.garmedor.translate.all.voice.translator.activity.FavouriteActivity;
import com.garmedor.translate.all.voice.translator.activity.FileTranslatorActivity;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;
import com.garmedor.translate.all.voice.translator.activity.TenseMainActivity;
import com.garmedor.translate.all.voice.translator.history.UserHistoryActivity;

/**
 * Menu handler for the favourites and daily-use topics screens: each known item opens its screen
 * with FLAG_ACTIVITY_CLEAR_TOP and finishes the screen it was chosen on.
 */
public class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Activity activity;

    public MenuItemClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Class<?> screen;
        int id = item.getItemId();
        if (id == R.id.home_id) {
            screen = StartMainActivity.class;
        } else if (id == R.id.translation_id) {
            screen = MainActivity.class;
        } else if (id == R.id.dictionary_id) {
            screen = DictionaryActivity.class;
        } else if (id == R.id.file_translation_id) {
            screen = FileTranslatorActivity.class;
        } else if (id == R.id.favourites_id) {
            screen = FavouriteActivity.class;
        } else if (id == R.id.daily_uses_id) {
            screen = TenseMainActivity.class;
        } else if (id == R.id.history_id) {
            screen = UserHistoryActivity.class;
        } else {
            // Unknown ids still report the click as handled, so nothing opens and the current
            // screen stays.
            return true;
        }
        try {
            // With FLAG_ACTIVITY_CLEAR_TOP, if the chosen screen is already in the task, the
            // activities above it are removed.
            activity.startActivity(new Intent(activity, screen).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            // Runs only if startActivity returned without throwing; on a failed start the
            // exception is swallowed and the current screen stays open.
            activity.finish();
        } catch (Exception ignored) {
        }
        // True in every path, so the popup always treats the click as consumed.
        return true;
    }
}
