/*
 * Drives the text translator screen end to end under Robolectric against a local TranslationServer
 * listening on its fixed port. Each test reaches the screen from the main menu or builds it
 * directly, fills the input, taps translate and waits until the progress layout is hidden. It then
 * checks the output text, toasts, the media player's data source, the history and favourites
 * screens, and the stored rows. awaitTranslation is the shared wait: it pumps the main looper
 * between real sleeps so the translation's result can land on the screen.
 */
package com.garmedor.translate.all.voice.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.activity.FavouriteActivity;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;
import com.garmedor.translate.all.voice.translator.history.UserHistoryActivity;

import app.core.AdConfigStore;
import app.core.CommonUtils;
import app.core.LanguageUtils;
import app.core.TranslationHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import server.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void startServer() throws Exception {
        // The server must be listening before any translate click, so it is started ahead of every
        // test.
        TranslationServer.start(TranslationServer.PORT);
        // the settings singleton outlives a test's application: read this test's own settings
        AdConfigStore.instance = null;
    }

    @Test
    public void typedEnglishShowsSpanishAndGoesToHistoryAndFavourites() throws Exception {
        // the main menu's translator entry opens this screen
        StartMainActivity menu = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        // The click alone only queues work; idling two seconds of looper time runs anything posted
        // or delayed after it before the started intent is read.
        menu.findViewById(R.id.translator_main_id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(menu).getNextStartedActivity();
        // Building MainActivity from the intent the menu started gives the screen whatever extras
        // the menu put in it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        activity.inputText.setText("I want a book");
        activity.findViewById(R.id.translate_btn_id).performClick();
        awaitTranslation(activity);
        // No spinner is touched, so this relies on the default pair being English to Spanish,
        // which the swap in the next test confirms by reversing it.
        assertEquals("Quiero un libro", activity.outputText.getText().toString());
        // Speak plays the speech service's audio for the Spanish translation
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        activity.findViewById(R.id.speaking_id).performClick();
        // The expected source is built from the same speech URL for the translated text and target
        // code "es", so the Speak button must play the output, not the input.
        assertEquals(DataSource.toDataSource(activity, Uri.parse(CommonUtils.getSpeechUrl("Quiero un libro", "es"))),
                shadowOf(activity.mediaPlayer).getDataSource());
        activity.findViewById(R.id.favourite_id).performClick();

        // These screens are freshly built and read what was stored; exactly one row means the
        // translate stored once and the favourite tap added no history row.
        UserHistoryActivity history = Robolectric.buildActivity(UserHistoryActivity.class).setup().get();
        assertEquals(1, history.historyItems.size());
        assertEquals("I want a book", history.historyItems.get(0).textFrom);
        assertEquals("Quiero un libro", history.historyItems.get(0).textTo);
        assertEquals(LanguageUtils.SPANISH, history.historyItems.get(0).languageIndex);
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        assertEquals("Quiero un libro", favourites.favourites.get(0).text);
        assertEquals(LanguageUtils.SPANISH, favourites.favourites.get(0).languageIndex);
    }

    @Test
    public void emptyInputShowsTheNoTextMessageAndSwapKeepsThePositions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Whitespace-only input counts as empty, so no request is sent.
        activity.inputText.setText("   ");
        activity.findViewById(R.id.translate_btn_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.text_not_fnd), ShadowToast.getTextOfLatestToast());
        // The progress layout stays hidden, so nothing was left waiting for a result.
        assertEquals(View.GONE, activity.progressLayout.getVisibility());

        activity.findViewById(R.id.shuffle_language_id).performClick();
        // Idling lets the spinner listeners write the swapped positions back to the preferences
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LanguageUtils.SPANISH, activity.preferences.getSpinnerFrom());
        assertEquals(LanguageUtils.ENGLISH, activity.preferences.getSpinnerTo());
    }

    @Test
    public void aPairTheServiceDoesNotServeShowsTheFailureAndStoresNothing() throws Exception {
        // the clipboard watcher hands its text on in the "text" extra
        Intent intent = new Intent().putExtra("text", "I want a book");
        // Passing the text extra makes the screen prefill its input, so nothing is typed here.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("I want a book", activity.inputText.getText().toString());
        activity.toSpinner.setSelection(4); // French
        // Idling runs the spinner's selection listener so French is stored as the target before
        // translating.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.translate_btn_id).performClick();
        awaitTranslation(activity);
        assertEquals(activity.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        // On failure the output stays empty rather than keeping stale text.
        assertEquals("", activity.outputText.getText().toString());
        // Zero rows in the dbstoring table shows that a failed translation writes neither history
        // nor anything else to that table.
        assertEquals(0, DatabaseUtils.queryNumEntries(TranslationHelper.database, "dbstoring"));
    }

    @Test
    public void theMenuListsTheOtherScreensAndOpensThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.more_option_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu is a popup window whose content view is a ListView, found through the
        // application shadow's latest popup.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Six entries: the full list minus MainActivity's own, with dictionary at index 1.
        assertEquals("all entries but this screen's own", 6, list.getAdapter().getCount());
        assertEquals(activity.getString(R.string.menu_dictionary), list.getAdapter().getItem(1).toString());

        // A null view is enough because only the position (3) and id reach the item-click
        // listener.
        list.performItemClick(null, 3, 0); // History
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHistoryActivity.class.getName(), next.getComponent().getClassName());
        // Opening another screen finishes this one instead of stacking it.
        assertTrue(activity.isFinishing());
    }

    // The task shows the progress layout until its result is on the screen.
    private static void awaitTranslation(MainActivity activity) throws InterruptedException {
        // Waits at most 30 s of wall-clock time; e.g. a reply after 200 ms ends the loop after
        // about four 50 ms rounds, and a hung request falls through to the assertion below.
        long end = System.currentTimeMillis() + 30000;
        while (activity.progressLayout.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // Each round drains the main looper so a result posted back from other work can hide
            // the progress layout.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("translation finished", activity.progressLayout.getVisibility() != View.VISIBLE);
    }
}
