/*
 * Handles choices from the history screen's popup menu by opening the chosen screen and closing
 * the history activity. Each known item id starts its activity with FLAG_ACTIVITY_CLEAR_TOP, which
 * brings an existing instance of that activity forward and clears the activities above it. The
 * current activity is then finished, so it does not stay behind. Ids that are not listed do
 * nothing. The listener reports the click as handled in every case.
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

public class HistoryMenuListener implements PopupMenu.OnMenuItemClickListener
{
    public final UserHistoryActivity activity;

    public HistoryMenuListener(UserHistoryActivity userHistoryActivity)
    {
        this.activity = userHistoryActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        try
        {
            switch (menuItem.getItemId())
            {
                case R.id.home_id:
                    // Finishing after startActivity stops the history screen from staying under
                    // the screen just opened.
                    activity.startActivity(new Intent(activity, StartMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    activity.finish();
                    break;
                case R.id.translation_id:
                    activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    activity.finish();
                    break;
                case R.id.dictionary_id:
                    activity.startActivity(new Intent(activity, DictionaryActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    activity.finish();
                    break;
                case R.id.file_translation_id:
                    activity.startActivity(new Intent(activity, FileTranslatorActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    activity.finish();
                    break;
                case R.id.favourites_id:
                    activity.startActivity(new Intent(activity, FavouriteActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    activity.finish();
                    break;
                case R.id.daily_uses_id:
                    activity.startActivity(new Intent(activity, TenseMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    activity.finish();
                    break;
                case R.id.history_id:
                    // Choosing history itself starts UserHistoryActivity again and finishes the
                    // current instance.
                    activity.startActivity(new Intent(activity, UserHistoryActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    activity.finish();
                default:
            }
        } catch (Exception e) {
            // Any failure while launching, such as an activity that cannot be found, is swallowed,
            // and the click is still reported as handled.
            return true;
        }
        // Returning true marks the item as consumed, including ids that no case above matches.
        return true;
    }
}
