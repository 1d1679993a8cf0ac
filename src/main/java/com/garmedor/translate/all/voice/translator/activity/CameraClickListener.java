/*
 * Handles a tap on the camera-translation button by playing the slide_btn animation on the tapped
 * view. The camera is launched later, when CameraAnimationListener sees the animation end.
 */
package com.garmedor.translate.all.voice.translator.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.Intelligent.dazzhe.language.R;

public class CameraClickListener implements View.OnClickListener {
    public final CameraTranslatorActivity activity;

    public CameraClickListener(CameraTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.slide_btn);
        animation.setAnimationListener(new CameraAnimationListener(this));
        v.startAnimation(animation);
    }
}
