/*
 * Handles the start button of the live-camera dialog. A tap plays the slide_btn animation on the
 * tapped view, and the work runs only when that animation ends. The source spinner's position is
 * then looked up in LanguageUtils.ocrLanguageCodes: an empty code leaves the dialog open, and any
 * other code dismisses it and calls StartMainActivity.openCamera.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Spinner;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

/**
 * The start button of the live-camera language dialog: after its slide animation, and only when
 * the source language can be read from images, closes the dialog and opens the camera.
 */
public class StartCameraClickListener implements View.OnClickListener {
    public final StartMainActivity activity;
    public final Spinner spinner;

    public StartCameraClickListener(StartMainActivity activity, Spinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View view) {
        // The application context is enough to load the animation resource.
        Animation slideAnim = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_btn);
        slideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    // An empty code ends the handler with the dialog still open. A position of -1
                    // (nothing selected) throws ArrayIndexOutOfBoundsException, and the catch
                    // below drops it.
                    if (LanguageUtils.ocrLanguageCodes[spinner.getSelectedItemPosition()].equals("")) {
                        return;
                    }
                    // The dialog is dismissed before the camera starts. Any exception from either
                    // step ends the handler silently.
                    activity.exitDialog.dismiss();
                    StartMainActivity.openCamera(activity);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(slideAnim);
    }
}
