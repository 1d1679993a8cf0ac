/*
 * Runs the splash screen with ads enabled. After the first idle, the interstitial is loaded and
 * the native ad shows a rating of 4. A tap on the action button, plus 1.5 s of looper time, shows
 * the interstitial once, clears it, starts StartMainActivity and finishes the splash. The menu
 * built from that intent must show its privacy entry.
 */
package com.garmedor.translate.all.voice.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashShowsTheInterstitialThenOpensTheMainMenu() {
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        // Draining the looper lets the ad loads complete before their results are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // ads are not removed, so the stand-in's interstitial has loaded
        assertNotNull(splash.interstitialAd);
        // The zero tolerance demands exactly 4, the rating delivered with the native ad.
        assertEquals("the native ad's rating", 4f, splash.templateView.ratingBar.getRating(), 0f);

        splash.actionButton.performClick();
        // 1500 ms of looper time covers the delayed work between the tap and starting the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // The field is cleared once the ad is shown, so a second tap cannot show it again.
        assertNull("the ad was shown once", splash.interstitialAd);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building the menu from the splash's own intent checks that the intent can really open
        // it.
        StartMainActivity menu = Robolectric.buildActivity(StartMainActivity.class, next).setup().get();
        assertNotNull(menu.findViewById(com.Intelligent.dazzhe.language.R.id.privacy_id));
    }
}
