package app.core;

import android.content.Intent;
import android.view.MenuItem;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.activity.DictionaryActivity;
import com.garmedor.translate.all.voice.translator.activity.FavouriteActivity;
import com.garmedor.translate.all.voice.translator.activity.FileTranslatorActivity;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;
import com.garmedor.translate.all.voice.translator.activity.TenseMainActivity;
import com.garmedor.translate.all.voice.translator.history.UserHistoryActivity;

/**
 * Menu handler for the daily-use topics screen: each item opens its screen with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes the topics screen (its own entry is hidden there).
 */
public class TenseMenuClickListener implements MenuPopup.OnItemClickListener {
    public final TenseMainActivity activity;

    public TenseMenuClickListener(TenseMainActivity activity) {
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
        } else if (id == R.id.history_id) {
            screen = UserHistoryActivity.class;
        } else if (id == R.id.favourites_id) {
            screen = FavouriteActivity.class;
        } else {
            return true;
        }
        activity.startActivity(new Intent(activity, screen).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
        return true;
    }
}
