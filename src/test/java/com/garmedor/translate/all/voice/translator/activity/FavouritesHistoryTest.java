/*
 * Tests FavouriteActivity and UserHistoryActivity over their two SQLite tables, filled directly by
 * saveFavourite and saveTranslation in the columns the translator writes. Before each test the
 * static settings store and both database handles are cleared, so each test opens fresh ones in
 * its own application; the save helpers open a helper only when its static handle is null, then
 * insert through it. playing records what the shadow MediaPlayer is asked to load, row fetches a
 * bound row and tapMenu clicks a popup entry by title. The tests then check list order, the row
 * actions (speak, copy, share, open, delete) and the delete-all confirmation.
 */
package com.garmedor.translate.all.voice.translator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.history.UserHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.atomic.AtomicReference;

import app.core.AdConfigStore;
import app.core.CommonUtils;
import app.core.DbHelper;
import app.core.TranslationHelper;

@RunWith(RobolectricTestRunner.class)
public class FavouritesHistoryTest {
    /**
     * The Robolectric application, the same context the activities under test run in, so helpers
     * opened here see the same databases.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // a fresh process: settings and databases are opened anew in this test's application
        AdConfigStore.instance = null;
        // Without clearing these static handles a test would keep the previous application's
        // database and its rows.
        DbHelper.database = null;
        TranslationHelper.database = null;
    }

    // Saves a favourite as the translator does: its text and the position of its language.
    void saveFavourite(String text, int languagePosition) {
        // The insert below goes through DbHelper.database, which open() fills; it is opened only
        // once per test.
        if (DbHelper.database == null) {
            new DbHelper(context).open();
        }
        ContentValues values = new ContentValues();
        values.put("favourite", text);
        // Stores the language position; a favourite saved at 12, such as "hola", is later spoken
        // with code "es".
        values.put("pos", languagePosition);
        DbHelper.database.insert("dbfavourites", null, values);
    }

    // Saves a translation to history as the translator does.
    void saveTranslation(String from, String to, String date) {
        if (TranslationHelper.database == null) {
            new TranslationHelper(context).open();
        }
        ContentValues values = new ContentValues();
        values.put("from_lang", "English");
        values.put("from_text", from);
        values.put("from_image_country", R.drawable.flag_english);
        values.put("from_name_country", "English");
        values.put("from_code", "en");
        values.put("datetime_text", date);
        values.put("to_lang", "Spanish");
        values.put("to_text", to);
        values.put("to_image_country", R.drawable.flag_spanish);
        values.put("to_name_country", "Spanish");
        values.put("to_code", "es");
        // Position 12 goes with the Spanish to_code "es", matching how favourites store Spanish.
        values.put("position", 12);
        TranslationHelper.database.insert("dbstoring", null, values);
    }

    // The device's player: records what it is asked to play.
    static AtomicReference<DataSource> playing() {
        AtomicReference<DataSource> played = new AtomicReference<>();
        // The provider is asked about each source the shadow player loads; the last one is kept,
        // and a 1000 ms track lets it play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.set(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        return played;
    }

    static View row(RecyclerView list, int position) {
        // Forces no layout; it relies on the activity's setup and idling having bound the row,
        // otherwise itemView throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // Taps the popup menu's entry with this title.
    static void tapMenu(String title) {
        // The latest popup window is the menu, whose content is a ListView of MenuItems; the first
        // title match is clicked, and no match fails with the title named.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString().equals(title)) {
                menu.performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    @Test
    public void favouritesListSpeakCopyShareOpenDeleteOneAndAll() throws Exception {
        FavouriteActivity empty = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        // With an empty table the empty text is shown.
        assertEquals(View.VISIBLE, empty.emptyText.getVisibility());

        // Two favourites saved in order, so "bonjour" is newer and comes first in the list.
        saveFavourite("hola", 12);
        saveFavourite("bonjour", 4);
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.sentenceRecycler;
        assertEquals(View.GONE, activity.emptyText.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // newest first
        assertEquals("bonjour", ((TextView) row(list, 0).findViewById(R.id.fav_text_id)).getText().toString());

        // delete the first one: the other stays, on screen and saved
        row(list, 0).findViewById(R.id.meun_fav_open_id).performClick();
        row(list, 0).findViewById(R.id.option_cancel_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // With one row left, the first row of the query is the remaining favourite, "hola".
        assertEquals("hola", DatabaseUtils.stringForQuery(DbHelper.database, "SELECT favourite FROM dbfavourites", null));
        assertEquals("hola", ((TextView) row(list, 0).findViewById(R.id.fav_text_id)).getText().toString());

        // The recorder is set before the speak tap so it sees the source that tap loads.
        AtomicReference<DataSource> played = playing();
        row(list, 0).findViewById(R.id.option_speak_id).performClick();
        DictionaryTest.waitFor(() -> DataSource.toDataSource(CommonUtils.getSpeechUrl("hola", "es")).equals(played.get()));
        row(list, 0).findViewById(R.id.option_Copy_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hola", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        DictionaryTest.handles(activity, new Intent(Intent.ACTION_SEND).setType("text/plain"));
        row(list, 0).findViewById(R.id.option_Share_id).performClick();
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hola", shared.getStringExtra(Intent.EXTRA_TEXT));
        // The translate option opens MainActivity with the favourite's text in the "text" extra.
        row(list, 0).findViewById(R.id.translate_id).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("hola", open.getStringExtra("text"));

        // delete all: No keeps them, Yes empties the table and shows the empty text
        activity.deleteButton.performClick();
        // No closes the dialog and leaves the row; Yes then empties the table and shows the empty
        // text again.
        ShadowDialog.getLatestDialog().findViewById(R.id.trans_btn_no).performClick();
        assertEquals(1, DatabaseUtils.queryNumEntries(DbHelper.database, "dbfavourites"));
        activity.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.trans_btn_yes).performClick();
        assertEquals(0, DatabaseUtils.queryNumEntries(DbHelper.database, "dbfavourites"));
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());

        // the menu opens the other screens
        activity.moreOptionButton.performClick();
        // Choosing History from the popup starts UserHistoryActivity and finishes this screen.
        tapMenu(activity.getString(R.string.menu_history));
        assertEquals(UserHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyWithAdsRemovedHasNoAdRow() {
        // With "remove_ads" set, two translations give exactly two rows: "dog" first, "house" (to
        // "casa") second.
        AdConfigStore.getInstance().setPrimaryValue("remove_ads");
        saveTranslation("house", "casa", "02-02-2024 10:00:00");
        saveTranslation("dog", "perro", "02-02-2024 11:00:00");
        UserHistoryActivity activity = Robolectric.buildActivity(UserHistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.historyRecycler;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("casa", ((TextView) row(list, 1).findViewById(R.id.user_text_to_id)).getText().toString());
    }

    @Test
    public void historyListsTranslationsWithAnAdRowAndDeletesOneAndAll() throws Exception {
        UserHistoryActivity empty = Robolectric.buildActivity(UserHistoryActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());

        // Three translations: the list shows dog, the ad row, house, good morning, four items in
        // all.
        saveTranslation("good morning", "buenos días", "01-02-2024 09:00:00");
        saveTranslation("house", "casa", "02-02-2024 10:00:00");
        saveTranslation("dog", "perro", "02-02-2024 11:00:00");
        UserHistoryActivity activity = Robolectric.buildActivity(UserHistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.historyRecycler;
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        // newest first, with the native ad row second
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("perro", ((TextView) row(list, 0).findViewById(R.id.user_text_to_id)).getText().toString());
        // The ad row at position 1 has a view placed in its holder.
        assertNotNull(((android.view.ViewGroup) row(list, 1).findViewById(R.id.fl_adplaceholder)).getChildAt(0));
        // Scrolling to the end binds the later rows, so row 2 ("casa") has a view holder.
        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("casa", ((TextView) row(list, 2).findViewById(R.id.user_text_to_id)).getText().toString());

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The down button opens the row's options; the speak, share, copy and cancel checks below
        // use them.
        row(list, 0).findViewById(R.id.dwon_btn).performClick();
        AtomicReference<DataSource> played = playing();
        row(list, 0).findViewById(R.id.option_speak_id).performClick();
        DictionaryTest.waitFor(() -> DataSource.toDataSource(CommonUtils.getSpeechUrl("perro", "es")).equals(played.get()));
        DictionaryTest.handles(activity, new Intent(Intent.ACTION_SEND).setType("text/plain"));
        row(list, 0).findViewById(R.id.option_Share_id).performClick();
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("perro", shared.getStringExtra(Intent.EXTRA_TEXT));
        row(list, 0).findViewById(R.id.option_Copy_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("perro", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Cancel deletes the "perro" row: two rows stay in the table and the list holds three
        // items, two rows plus the ad row.
        row(list, 0).findViewById(R.id.option_cancel_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, DatabaseUtils.queryNumEntries(TranslationHelper.database, "dbstoring"));
        assertEquals(0, DatabaseUtils.queryNumEntries(TranslationHelper.database, "dbstoring", "to_text = ?", new String[]{"perro"}));
        assertEquals(3, list.getAdapter().getItemCount());

        // delete all: No keeps them, Yes empties the table and shows the empty text
        activity.findViewById(R.id.history_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.trans_btn_no).performClick();
        assertEquals(2, DatabaseUtils.queryNumEntries(TranslationHelper.database, "dbstoring"));
        activity.findViewById(R.id.history_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.trans_btn_yes).performClick();
        assertEquals(0, DatabaseUtils.queryNumEntries(TranslationHelper.database, "dbstoring"));
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // The popup's Favourites entry starts FavouriteActivity.
        activity.moreOptionButton.performClick();
        tapMenu(activity.getString(R.string.menu_favourites));
        assertEquals(FavouriteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
