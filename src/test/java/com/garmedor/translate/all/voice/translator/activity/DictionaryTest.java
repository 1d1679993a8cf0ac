package com.garmedor.translate.all.voice.translator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.Intelligent.dazzhe.language.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.core.AdConfigStore;
import app.core.CommonUtils;
import server.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    @Before
    public void startServer() throws Exception {
        // Started before the activity is built, so every look-up, translation and speech request
        // has a server to reach.
        TranslationServer.start(TranslationServer.PORT);
        // a fresh process: the settings are read anew from this test's application
        AdConfigStore.instance = null;
    }

    // Idles the main looper until the condition holds, for at most 20 s (look-ups, translations
    // and speech run on background threads).
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is fixed once; each pass runs posted main-thread work, then sleeps 20 ms so
        // background threads can progress.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checks once more after the loop, so a condition that turns true on the last pass still
        // passes; otherwise the test fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Idles once after setup so work posted during creation has run before the test reads the
     * screen.
     */
    static DictionaryActivity open() {
        DictionaryActivity activity = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // The device: an app that takes the intent.
    static void handles(Context context, Intent intent) {
        // Registers a made-up package "device" as the resolver for this intent, so package-manager
        // queries for it find a handler.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "device";
        info.activityInfo.name = "device.Handler";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * Treats the search icon becoming visible again as the sign that the look-up has ended,
     * whatever its outcome.
     */
    static void search(DictionaryActivity activity, String word) throws InterruptedException {
        activity.editText.setText(word);
        activity.findViewById(R.id.search_dic_id).performClick();
        waitFor(() -> activity.searchIcon.getVisibility() == View.VISIBLE);
    }

    @Test
    public void spokenEnglishWordIsLookedUpSpokenCopiedSharedAndTranslated() throws Exception {
        DictionaryActivity activity = open();
        // With no saved choice the language spinner starts on English.
        assertEquals("English", activity.languageSpinner.getSelectedItem().toString());

        // voice input: the test plays the recognizer and returns the word
        handles(activity, new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        // The voice button starts the recognizer for a result and asks for US English.
        activity.findViewById(R.id.voice_pick_id).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("en-US", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        ArrayList<String> heard = new ArrayList<>();
        heard.add("house");
        // Hands the recognizer's result list back to the activity; the first entry, "house", fills
        // the edit text.
        shadowOf(activity).receiveResult(asked, DictionaryActivity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("house", activity.editText.getText().toString());

        activity.findViewById(R.id.search_dic_id).performClick();
        // Waits for the look-up to fill resultText, then checks the same entry was loaded into the
        // web view.
        waitFor(() -> !activity.resultText.isEmpty());
        assertTrue(activity.resultText.contains("a dwelling that serves as living quarters"));
        assertTrue(shadowOf(activity.webView).getLastLoadDataWithBaseURL().data.contains("a dwelling"));

        // speak: no audio link, so the entry is spoken through the speech URL; a second tap stops
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        activity.findViewById(R.id.speaking_id).performClick();
        waitFor(() -> activity.mediaPlayer != null && activity.mediaPlayer.isPlaying());
        // The player's source is the speech URL built from the whole entry text with code "en".
        assertEquals(DataSource.toDataSource(CommonUtils.getSpeechUrl(activity.resultText, "en")),
                shadowOf(activity.mediaPlayer).getDataSource());
        // A second tap while speaking stops playback and releases the player, leaving speaking
        // false and mediaPlayer null.
        activity.findViewById(R.id.speaking_id).performClick();
        assertFalse(activity.speaking);
        assertNull(activity.mediaPlayer);

        // Copy puts the whole entry text on the clipboard as the first item of the primary clip.
        activity.findViewById(R.id.coping_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.resultText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        handles(activity, new Intent(Intent.ACTION_SEND).setType("text/plain"));
        activity.findViewById(R.id.sharing_id).performClick();
        // Share starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT, carrying the
        // entry text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.resultText, shared.getStringExtra(Intent.EXTRA_TEXT));

        // the options sheet: the two boxes are one choice; the word goes into Spanish (the default)
        activity.findViewById(R.id.translatee_id).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        CheckBox word = sheet.findViewById(R.id.word_check_id);
        CheckBox description = sheet.findViewById(R.id.description_check_id);
        // Ticking description and then word leaves only word ticked, so the two boxes act as a
        // single choice.
        description.performClick();
        word.performClick();
        assertFalse(description.isChecked());
        // The sheet's button closes the sheet; the translation then comes up in a new dialog,
        // found once the latest dialog differs from the sheet.
        sheet.findViewById(R.id.btn_id).performClick();
        assertFalse(sheet.isShowing());
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet);
        TextView translation = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Casa", translation.getText().toString());
        // or the description
        activity.findViewById(R.id.translatee_id).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((CheckBox) again.findViewById(R.id.description_check_id)).performClick();
        again.findViewById(R.id.btn_id).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != again);
        translation = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(translation.getText().toString().contains("La casa de sustantivo tiene 12 sentidos"));

        // Clear empties both the entry text and the typed word.
        activity.findViewById(R.id.clearing_id).performClick();
        assertEquals("", activity.resultText);
        assertEquals("", activity.editText.getText().toString());

        // Back shows the loaded interstitial, then opens the main menu
        assertNotNull(activity.interstitialAd);
        activity.findViewById(R.id.back_press_id).performClick();
        // Lets 1.5 s of main-looper time pass so the delayed steps after Back run: the ad is used
        // up and the menu screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(activity.interstitialAd);
        assertEquals(StartMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyUnknownAndNonEnglishWordsAndLanguageChange() throws Exception {
        DictionaryActivity activity = open();
        // A word of two spaces ends with the txttt toast.
        search(activity, "  ");
        assertEquals(activity.getString(R.string.txttt), ShadowToast.getTextOfLatestToast());

        // An unknown word gives the word_not_found toast and leaves resultText empty.
        search(activity, "qwzxv");
        assertEquals(activity.getString(R.string.word_not_found), ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.resultText);

        // a new language clears the word and the entry, and is kept for the next visit
        search(activity, "house");
        assertFalse(activity.resultText.isEmpty());
        // Position 7 is Spanish, as the reopened screen shows; changing it empties the entry and
        // the typed word.
        activity.languageSpinner.setSelection(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", activity.resultText);
        assertEquals("", activity.editText.getText().toString());
        // A second activity in the same test reads the saved choice back, since the settings store
        // is not reset in between.
        DictionaryActivity again = open();
        assertEquals("Spanish", again.languageSpinner.getSelectedItem().toString());
        // the dictionary service has English only
        search(again, "casa");
        assertEquals(activity.getString(R.string.word_not_found), ShadowToast.getTextOfLatestToast());
    }
}
