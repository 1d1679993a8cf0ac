/*
 * Checks the clipboard watcher service and the menu switch that turns it on and off. The first
 * test starts the service and expects a foreground notification. It then copies text and expects
 * MainActivity to open with that text, and after the service is destroyed it expects further
 * copies to be ignored. The second test toggles the menu's switch and checks the stored setting
 * along with the service start and stop intents on each change.
 */
package com.garmedor.translate.all.voice.translator.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.core.AdConfigStore;

@RunWith(RobolectricTestRunner.class)
public class ClipboardServiceTest {
    // AdConfigStore keeps the SharedPreferences of the first Application it saw; each test starts
    // and ends with none, so it reads this test's settings and leaves nothing for the next.
    @Before
    @After
    public void resetSettings() {
        AdConfigStore.instance = null;
    }

    @Test
    public void copiedTextOpensTheTranslatorWhileTheServiceRuns() {
        Application app = RuntimeEnvironment.getApplication();
        // startCommand delivers flags 0 and start id 1, as after a startService call, so the
        // foreground notification must exist by now.
        ServiceController<Clipboard_service> controller = Robolectric.buildService(Clipboard_service.class).create().startCommand(0, 1);
        Clipboard_service service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull("runs in the foreground", notification);
        assertEquals("Translator Clipboard Service Running", notification.extras.getString(Notification.EXTRA_TITLE));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Setting the primary clip notifies the clipboard listeners, and the idle runs what they
        // posted.
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "good morning"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("good morning", opened.getStringExtra("text"));
        // Exactly one activity may have been started for the copy.
        assertNull("its own blank clip opens nothing", shadowOf(app).getNextStartedActivity());

        // destroy runs onDestroy; the later copy proves the listener was removed.
        controller.destroy();
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "good night"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("stopped, it no longer watches", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theSwitchStoresItsStateAndTheMenuFollowsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // With the stored setting off, menu setup stops the service, which the stopped-service
        // check confirms.
        StartMainActivity menu = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        // From API 29 on the clipboard can't be read in the background: the switch is hidden.
        assertEquals(View.GONE, menu.clipboardSwitch.getVisibility());
        assertEquals(View.VISIBLE, menu.photoImageView.getVisibility());
        assertEquals(Clipboard_service.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // performClick runs the click handling even though the switch is gone.
        menu.clipboardSwitch.performClick();
        // getInstance reads the setting the click stored.
        assertTrue(AdConfigStore.getInstance().isClipboardServiceEnabled());
        assertEquals(Clipboard_service.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The next start of the menu starts the service again and shows the switch on.
        StartMainActivity again = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        assertEquals(Clipboard_service.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The new menu shows the switch checked from the stored setting.
        assertTrue(again.clipboardSwitch.isChecked());

        // A second click turns the setting off and stops the service.
        again.clipboardSwitch.performClick();
        assertFalse(AdConfigStore.getInstance().isClipboardServiceEnabled());
        assertEquals(Clipboard_service.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
