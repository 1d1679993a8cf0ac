/*
 * Checks the remove-ads purchase across the screens under Robolectric. One test drives the menu's
 * remove-ads button into the billing proxy activity, where the purchase is not made, and expects
 * the ads and entries to remain. One marks the item owned before any screen starts and expects the
 * purchase stored and every ad surface hidden. One checks that back on the dictionary screen first
 * shows its interstitial and only then opens the menu.
 */
package com.garmedor.translate.all.voice.translator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.Intelligent.dazzhe.language.R;
import com.android.billingclient.api.ProxyBillingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.AdConfigStore;
import app.core.PlayBillingService;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {
    // The store stand-in's owned items and AdConfigStore (which keeps the SharedPreferences of the
    // first Application it saw) are static: each test starts and ends with neither.
    @Before
    @After
    public void reset() {
        PlayBillingService.clearOwned();
        AdConfigStore.instance = null;
    }

    // Lets the billing worker thread and the main looper run until the menu has the item's details.
    private static StartMainActivity menuWithDetails() throws InterruptedException {
        // setup() runs the full create/start/resume cycle, which is where the menu begins its
        // billing connection.
        StartMainActivity menu = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        // Polls for up to 20 seconds in 20 ms steps. If the details never arrive, the loop just
        // ends and the first use of skuDetails in the test fails.
        long end = System.currentTimeMillis() + 20000;
        while (menu.skuDetails == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // Each pass idles the main looper so that callbacks the billing worker posted there
            // can run.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return menu;
    }

    @Test
    public void removeAdsWithTheUnpaidStoreLeavesTheAdsAndEntries() throws Exception {
        StartMainActivity menu = menuWithDetails();
        assertEquals("com.Intelligent.dazzhe.language", menu.skuDetails.getSku());

        menu.findViewById(R.id.remove_ad).performClick();
        // The click must have started exactly the billing proxy activity, carrying the purchase
        // intent as its BUY_INTENT extra.
        Intent flow = shadowOf(menu).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        assertNotNull(flow.getParcelableExtra("BUY_INTENT"));
        // The store answers that the purchase was not made.
        Robolectric.buildActivity(ProxyBillingActivity.class, flow).setup();
        // Idling lets whatever the proxy's answer posted to the main looper run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The default is also the empty string, so this holds both when no product id was written
        // and when an empty one was.
        assertEquals("", AdConfigStore.sharedPreferences.getString("ProductIdForAppItems", ""));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.remove_ad).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.remove_ads_line).getVisibility());
        assertEquals(View.VISIBLE, menu.adContainer.getVisibility());
        // One child means the banner was loaded into the ad view.
        assertEquals(1, menu.adView.getChildCount());
        // On the menu, back shows the native ad template rather than leaving at once.
        menu.onBackPressed();
        assertEquals(View.VISIBLE, menu.templateView.getVisibility());
        assertEquals("the served ad's rating", 4f, menu.templateView.ratingBar.getRating(), 0f);
        assertEquals(View.GONE, menu.nativeProgressLayout.getVisibility());
    }

    @Test
    public void anOwnedItemHidesTheAdsAndEntriesOnEveryScreen() {
        // Marked owned before the menu exists, so the purchase query made during setup already
        // finds the item.
        PlayBillingService.markOwned(PlayBillingService.ITEM_SKU);
        StartMainActivity menu = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.Intelligent.dazzhe.language", AdConfigStore.sharedPreferences.getString("ProductIdForAppItems", ""));
        // Only the prefix of the stored transaction id is checked.
        assertTrue(AdConfigStore.sharedPreferences.getString("TransactionAppDetails", "").startsWith("GPA."));
        assertEquals(View.GONE, menu.findViewById(R.id.remove_ad).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.remove_ads_line).getVisibility());
        assertEquals(View.GONE, menu.adContainer.getVisibility());
        // With the item owned, the banner view is never created at all.
        assertNull(menu.adView);
        menu.onBackPressed();
        assertEquals(View.GONE, menu.templateView.getVisibility());

        // The other screens read the same stored purchase: no interstitial, no banner.
        DictionaryActivity dictionary = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        FileTranslatorActivity file = Robolectric.buildActivity(FileTranslatorActivity.class).setup().get();
        // One idle serves both screens, so any ad load they posted has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dictionary.interstitialAd);
        assertNull(file.interstitialAd);
        assertEquals(View.GONE, dictionary.findViewById(R.id.ad_view_container).getVisibility());
        // Back then leads straight to the menu.
        dictionary.onBackPressed();
        // With no interstitial to show, back starts the menu immediately.
        assertEquals(StartMainActivity.class.getName(),
                shadowOf(dictionary).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInterstitialOnBackLeadsOnToTheMenu() {
        DictionaryActivity dictionary = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no purchase stored, the dictionary screen loads an interstitial once the looper
        // idles.
        assertNotNull(dictionary.interstitialAd);
        dictionary.onBackPressed();
        // The first back shows the ad, so no activity is started yet.
        assertNull(shadowOf(dictionary).getNextStartedActivity());
        // Advances the main looper's clock by 1100 ms, so tasks posted with a delay up to that run
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull("shown once", dictionary.interstitialAd);
        assertEquals(StartMainActivity.class.getName(),
                shadowOf(dictionary).getNextStartedActivity().getComponent().getClassName());
        // After starting the menu, the dictionary screen finishes itself.
        assertTrue(dictionary.isFinishing());
    }
}
