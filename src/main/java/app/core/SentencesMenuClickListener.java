/*
 * Handles popup menu clicks on the sentences screen. Each recognised item id starts its matching
 * screen with FLAG_ACTIVITY_CLEAR_TOP and then finishes the sentences activity, so Back does not
 * return to it. Any exception from starting or finishing is caught and ignored, so the app does
 * not crash from this handler.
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
import com.garmedor.translate.all.voice.translator.activity.SentencesActivity;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;
import com.garmedor.translate.all.voice.translator.activity.TenseMainActivity;
import com.garmedor.translate.all.voice.translator.history.UserHistoryActivity;

public class SentencesMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Used as the Intent context and is the activity that gets finished after each navigation.
     */
    public final SentencesActivity activity;

    public SentencesMenuClickListener(SentencesActivity activity) {
        this.activity = activity;

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // The home item leads to StartMainActivity rather than MainActivity.
            case R.id.home_id:


                try {
                    // CLEAR_TOP makes Android reuse the target if it already runs in this task,
                    // closing the activities above it instead of stacking a new copy.
                    activity.startActivity(new Intent(activity, StartMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                    // Finishing only after startActivity means the new screen is already requested
                    // before this one goes away.
                    activity.finish();
                }
                catch (Exception ex)
                {

                }


                break;
            case R.id.dictionary_id:

                try {
                    activity.startActivity(new Intent(activity, DictionaryActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                    activity.finish();
                }
                catch (Exception ex)
                {

                }



                break;
            case R.id.file_translation_id:

                try {
                    activity.startActivity(new Intent(activity, FileTranslatorActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                    activity.finish();
                }
                catch (Exception ex)
                {

                }


                break;
            case R.id.favourites_id:

                try {
                    activity.startActivity(new Intent(activity, FavouriteActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                    activity.finish();
                }
                catch (Exception ex)
                {

                }


                break;
            case R.id.history_id:

                try {
                    activity.startActivity(new Intent(activity, UserHistoryActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                    activity.finish();
                }
                catch (Exception ex)
                {

                }


                break;

            // The translation item opens MainActivity.
            case R.id.translation_id:
                try {
                    activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                    activity.finish();
                }
                catch (Exception ex)
                {

                }


                break;
            // The daily uses item opens TenseMainActivity.
            case R.id.daily_uses_id:
                try {
                    activity.startActivity(new Intent(activity,TenseMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                    activity.finish();
                }
                catch (Exception ex)
                {

                }
                break;
        }

        // Returns true for every id, including ids with no case, so each click counts as handled
        // and no other handler receives it.
        return true;
    }

}
