/*
 * Shows the privacy policy layout with a toolbar set as the action bar, an up button and the theme
 * colour as the toolbar background.
 */
package com.garmedor.translate.all.voice.translator;

import app.core.LocalizedActivity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.Intelligent.dazzhe.language.R;

public class PrivacyPolicyActivity extends LocalizedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // All toolbar setup sits in one try, so an exception at any step skips the steps after it
        // while the layout stays shown.
        try {
            Toolbar toolbar=findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            if (getSupportActionBar()!=null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            toolbar.setBackgroundColor(ContextCompat.getColor(PrivacyPolicyActivity.this, R.color.theme_color));
        }catch (Exception e){}
    }

}
