/*
 * On a click, plays the slide animation on the clicked view and acts when it ends. If the
 * spinner's selected language has a non-empty OCR code, it dismisses the activity's exit dialog
 * and opens the gallery. Otherwise it does nothing.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Spinner;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

public class SlideButtonClickListener implements View.OnClickListener {
    public final StartMainActivity activity;
    public final Spinner spinner;

    public SlideButtonClickListener(StartMainActivity activity, final Spinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onClick(final View view) {
        // The animation is reloaded on every click from the application context, so each click
        // gets its own listener.
        final Animation slideAnim = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_btn);
        slideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // An empty code stops here and leaves the dialog open. If nothing is
                        // selected, the position is -1, the array access throws, and the catch
                        // below drops it.
                        if (LanguageUtils.ocrLanguageCodes[spinner.getSelectedItemPosition()].equals(
                                "")) {
                            return;
                        }
                        // The dialog is dismissed before the gallery opens. If either step throws,
                        // the exception is swallowed.
                        activity.exitDialog.dismiss();
                        StartMainActivity.openGallery(activity);
                    } else {
                        if (LanguageUtils.ocrLanguageCodes[spinner.getSelectedItemPosition()].equals("")) {
                            return;
                        }
                        activity.exitDialog.dismiss();
                        StartMainActivity.openGallery(activity);
                    }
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
