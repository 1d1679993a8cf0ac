/*
 * Dismisses the dialog held in the main menu's exitDialog field when clicked; the screen must set
 * that field before this listener can fire.
 */
package app.core;

import android.view.View;

import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

/**
 * The close button of the main menu's language dialog.
 */
public class DialogCancelClickListener implements View.OnClickListener {
    public final StartMainActivity activity;

    public DialogCancelClickListener(StartMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
    }
}
