/*
 * Tests StartMainActivity: each entry starting its screen, the share, rate and more-apps intents,
 * the camera and photo entries opening the language dialog, and the exit panel shown by Back. menu
 * builds the activity and idles its looper; tap builds a fresh menu for each tap and runs 2 s of
 * main-looper time so the entry's slide animation ends before the started intent is read. The
 * settings store is reset before and after each test.
 */
package com.garmedor.translate.all.voice.translator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.PrivacyPolicyActivity;
import com.garmedor.translate.all.voice.translator.history.UserHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

import app.core.AdConfigStore;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    // AdConfigStore keeps the SharedPreferences of the first Application it saw; each test starts
    // and ends with none, so it reads this test's settings and leaves nothing for the next.
    @Before
    @After
    public void resetSettings() {
        AdConfigStore.instance = null;
    }

    private StartMainActivity menu() {
        StartMainActivity menu = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    // Taps an entry and lets its slide animation end.
    private StartMainActivity tap(int id) {
        // A fresh menu per tap keeps intents started by earlier taps out of
        // getNextStartedActivity.
        StartMainActivity menu = menu();
        menu.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return menu;
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // Parallel arrays: ids[i] must start screens[i], so the two lists keep the same order,
        // seven entries each.
        int[] ids = {R.id.translator_main_id, R.id.daily_uses_id, R.id.favourites_translator_id,
                R.id.history_translator_id, R.id.file_translation_id, R.id.dictionary_id, R.id.privacy_id};
        Class<?>[] screens = {MainActivity.class, TenseMainActivity.class, FavouriteActivity.class,
                UserHistoryActivity.class, FileTranslatorActivity.class, DictionaryActivity.class,
                PrivacyPolicyActivity.class};
        for (int i = 0; i < ids.length; i++) {
            StartMainActivity menu = tap(ids[i]);
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void shareRateAndMoreAppsSendTheirIntents() {
        // The device has a browser and an app that takes shared text.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        pm.addActivityIfNotPresent(browser);
        // The browser takes https views and the mail app takes text/plain shares, so both intents
        // below find a handler.
        pm.addIntentFilterForActivity(browser, filter(Intent.ACTION_VIEW, "https", null));
        ComponentName mail = new ComponentName("org.mail", "org.mail.Main");
        pm.addActivityIfNotPresent(mail);
        pm.addIntentFilterForActivity(mail, filter(Intent.ACTION_SEND, null, "text/plain"));

        // Share goes through a chooser wrapping ACTION_SEND, whose text is the app's store page
        // address.
        Intent chooser = shadowOf(tap(R.id.share_apps_id)).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.Intelligent.dazzhe.language",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Rate opens the same store address with ACTION_VIEW; more-apps opens the developer page,
        // and only its prefix is checked.
        Intent rate = shadowOf(tap(R.id.rate_us_id)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.Intelligent.dazzhe.language",
                rate.getDataString());

        Intent more = shadowOf(tap(R.id.more_apps_id)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer"));
    }

    private static IntentFilter filter(String action, String scheme, String type) {
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents sent with startActivity carry CATEGORY_DEFAULT, so a filter without it
        // would not match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // A null scheme or type is skipped; addDataType's checked MalformedMimeTypeException
            // is rethrown as an AssertionError.
            if (scheme != null) filter.addDataScheme(scheme);
            if (type != null) filter.addDataType(type);
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        return filter;
    }

    @Test
    public void cameraAndPhotoEntriesOpenTheLanguageDialog() {
        // Both permissions are granted first; the test expects each tap to bring up the language
        // dialog at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(R.id.camera_translator_main_id);
        // The same dialog layout is used for both entries; its tool_dialog title names the entry
        // that opened it.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tool_dialog);
        assertEquals("Live camera translation", title.getText().toString());
        tap(R.id.photo_translation_id);
        title = ShadowDialog.getLatestDialog().findViewById(R.id.tool_dialog);
        assertEquals("Photo translation", title.getText().toString());
    }

    @Test
    public void backShowsTheExitPanelNoReturnsYesCloses() {
        StartMainActivity menu = menu();
        // Back shows the exit panel and hides the main panel; No swaps them back without
        // finishing, and Yes finishes the activity.
        menu.onBackPressed();
        assertEquals(View.VISIBLE, menu.exitPanel.getVisibility());
        assertEquals(View.GONE, menu.mainPanel.getVisibility());
        menu.noButton.performClick();
        assertEquals(View.GONE, menu.exitPanel.getVisibility());
        assertEquals(View.VISIBLE, menu.mainPanel.getVisibility());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        menu.yesButton.performClick();
        assertTrue(menu.isFinishing());
    }
}
