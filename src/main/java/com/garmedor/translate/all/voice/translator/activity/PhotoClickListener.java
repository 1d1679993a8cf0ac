/*
 * Handles a tap on the photo-translation button by playing the slide_btn animation on the tapped
 * view. The gallery is opened later, when PhotoAnimationListener sees the animation end.
 */
package com.garmedor.translate.all.voice.translator.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.Intelligent.dazzhe.language.R;

public class PhotoClickListener implements View.OnClickListener {
    public final CameraTranslatorActivity activity;

    public PhotoClickListener(CameraTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.slide_btn);
        animation.setAnimationListener(new PhotoAnimationListener(this));
        v.startAnimation(animation);
    }
}
