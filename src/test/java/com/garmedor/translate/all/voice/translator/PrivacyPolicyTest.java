/*
 * Checks the privacy policy screen: the toolbar shows the policy title, the policy text appears
 * somewhere in the window's views, the action bar shows the up arrow, and the up intent names
 * StartMainActivity as parent.
 */
package com.garmedor.translate.all.voice.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Test
    public void policyShowsUnderItsToolbarAndUpGoesToTheMenu() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        Toolbar toolbar = policy.findViewById(R.id.toolbar);
        assertEquals(policy.getString(R.string.privacy_policy), toolbar.getTitle().toString());
        // innerText collects the text of the whole decor view tree, so the check does not depend
        // on which view holds the policy text.
        assertTrue(ShadowView.innerText(policy.getWindow().getDecorView())
                .contains(policy.getString(R.string.privacy_policy_text)));
        ActionBar bar = policy.getSupportActionBar();
        // DISPLAY_HOME_AS_UP is one bit in the display options mask; a nonzero AND means the up
        // arrow is enabled.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        assertNotNull(toolbar.getNavigationIcon());
        // Up leads to the parent screen the manifest names (Robolectric does not run navigateUpTo).
        Intent up = policy.getSupportParentActivityIntent();
        assertEquals(StartMainActivity.class.getName(), up.getComponent().getClassName());
    }
}
