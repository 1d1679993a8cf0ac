/*
 * Handles popup-menu selections for MainActivity. Each recognised item id starts its matching
 * screen with FLAG_ACTIVITY_CLEAR_TOP and then finishes the current activity. Any exception raised
 * while starting or finishing is caught and dropped. An unrecognised id makes the method throw
 * IllegalStateException after the try block, and recognised ids return true.
 */
package app.core;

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

public class MainMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainMenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        // Starts as true and is cleared only by the final else, so after the chain it tells
        // whether the id matched any branch.
        boolean knownItem = true;
        try {
            if (item.getItemId() == R.id.home_id) {
                // With CLEAR_TOP, if the target activity already exists in the task, the
                // activities above it are removed and no further copy is stacked on top.
                activity.startActivity(new Intent(activity, StartMainActivity.class).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (item.getItemId() == R.id.translation_id) {
                activity.startActivity(new Intent(activity, MainActivity.class).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (item.getItemId() == R.id.dictionary_id) {
                activity.startActivity(new Intent(activity, DictionaryActivity.class).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (item.getItemId() == R.id.file_translation_id) {
                activity.startActivity(new Intent(activity, FileTranslatorActivity.class).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (item.getItemId() == R.id.history_id) {
                activity.startActivity(new Intent(activity, UserHistoryActivity.class).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (item.getItemId() == R.id.favourites_id) {
                activity.startActivity(new Intent(activity, FavouriteActivity.class).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (item.getItemId() == R.id.daily_uses_id) {
                activity.startActivity(new Intent(activity, TenseMainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                knownItem = false;
            }
            if (knownItem) {
                // Reached only when startActivity returned normally. If startActivity throws, the
                // catch skips finish and the current screen stays open.
                activity.finish();
            }
        } catch (Exception e) {

        }

        // Unknown items are reported outside the try so the exception is not swallowed
        if (!knownItem) {
            // For example, an id outside the seven handled ones leaves knownItem false, so nothing
            // is started and the message includes that id.
            throw new IllegalStateException("Unexpected value: " + item.getItemId());
        }

        return true;
    }
}
