/*
 * Runs when the slide animation on the photo button ends. It checks that the source language
 * selected in the activity's from-spinner has a non-empty OCR code; if so, it opens the gallery
 * picker through CameraTranslatorActivity.openGallery, and otherwise it shows a short toast and
 * stops. It reaches the activity through the PhotoClickListener that created it, so the spinners
 * must already be set up by onCreate. Any exception is swallowed, which leaves the screen
 * unchanged.
 */
package com.garmedor.translate.all.voice.translator.activity;

import app.core.LanguageUtils;

import android.os.Build;
import android.view.animation.Animation;
import android.widget.Toast;

public class PhotoAnimationListener implements Animation.AnimationListener {
    public final PhotoClickListener clickListener;

    public PhotoAnimationListener(PhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        try {
            Toast toast;
            // An empty OCR code means the source language cannot be read from images
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The spinner position indexes ocrLanguageCodes directly, so that array must
                // follow the same order as the languageNames list shown in the spinner.
                if (LanguageUtils.ocrLanguageCodes[this.clickListener.activity.fromSpinner.getSelectedItemPosition()].equals("")) {
                    toast = Toast.makeText(this.clickListener.activity, "This Langauage not supported for Camera Translation", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            } else if (LanguageUtils.ocrLanguageCodes[this.clickListener.activity.fromSpinner.getSelectedItemPosition()].equals("")) {
                toast = Toast.makeText(this.clickListener.activity, "This Langauage not supported for Camera Translation", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            CameraTranslatorActivity.openGallery(this.clickListener.activity);
        } catch (Exception e) {
        }
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }
}
