/*
 * On each selection the position is written to preferences under SPINNER_FROM, then the OCR code
 * at that position decides whether the not-supported label shows. The spinner passed to the
 * constructor is not kept.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

/**
 * The source spinner of the main menu's language dialog: stores the chosen source language and
 * shows the not-supported label while the language can't be read from images.
 */
public class SourceLanguageSelectionListener implements AdapterView.OnItemSelectedListener {
    public final StartMainActivity activity;
    public final int state;
    public final TextView notSupportedView;

    public SourceLanguageSelectionListener(StartMainActivity activity, Spinner spinner, int state, TextView notSupportedView) {
        this.activity = activity;
        this.state = state;
        this.notSupportedView = notSupportedView;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Compared with the stored position first, so an unchanged choice, such as the spinner's
        // first callback at the saved position, writes nothing; commit() writes synchronously.
        if (activity.preferences.getSourceLanguagePosition() != position) {
            activity.preferences.edit().putInt(AdConfigStore.SPINNER_FROM, position).commit();
        }
        // The position indexes LanguageUtils' parallel tables, so the spinner must list languages
        // in that order: position 15 (Zulu) has an empty OCR code and shows the label, position 3
        // has "eng" and hides it.
        if (LanguageUtils.ocrLanguageCodes[position].equals("")) {
            // Under NO_FLAG the label keeps whatever text it already had and is only made visible.
            if (state != StartMainActivity.NO_FLAG) {
                notSupportedView.setText(activity.getString(R.string.not_suport_gallery));
            }
            notSupportedView.setVisibility(View.VISIBLE);
        } else {
            notSupportedView.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves both the stored position and the label unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
