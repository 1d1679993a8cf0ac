package com.garmedor.translate.all.voice.translator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.PrivacyPolicyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.AdConfigStore;
import app.core.LocaleHelper;

@RunWith(RobolectricTestRunner.class)
public class AppLanguageTest {
    // AdConfigStore keeps the SharedPreferences of the first Application it saw; each test starts
    // and ends with none, so it reads this test's settings and leaves nothing for the next.
    @Before
    @After
    public void resetSettings() {
        AdConfigStore.instance = null;
    }

    @Test
    public void choosingSpanishBringsTheMenuUpInSpanish() {
        ActivityController<StartMainActivity> controller = Robolectric.buildActivity(StartMainActivity.class).setup();
        StartMainActivity menu = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Text translator", ((TextView) menu.findViewById(R.id.translator_main_id)).getText().toString());

        menu.alphabetsSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("es", LocaleHelper.getPreferences(menu).getString("Locale.Helper.Selected.Language", ""));
        assertEquals(1, AdConfigStore.getInstance().getAlphabetPosition());

        // The listener recreated the screen: it comes up in Spanish, with Spanish chosen, and so
        // does the next screen.
        StartMainActivity spanish = controller.get();
        assertNotSame(menu, spanish);
        assertEquals("Traductor de texto", ((TextView) spanish.findViewById(R.id.translator_main_id)).getText().toString());
        assertEquals(1, spanish.alphabetsSpinner.getSelectedItemPosition());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("Política de privacidad", policy.getSupportActionBar().getTitle().toString());
    }
}
