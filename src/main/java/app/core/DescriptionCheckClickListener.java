package app.core;

import android.widget.CheckBox;

import com.garmedor.translate.all.voice.translator.activity.DictionaryActivity;

/**
 * The "description" box of the options sheet: same rule as the word box, the other way round.
 */
public class DescriptionCheckClickListener extends WordCheckClickListener {

    public DescriptionCheckClickListener(DictionaryActivity activity, CheckBox descriptionCheckBox, CheckBox wordCheckBox) {
        super(activity, descriptionCheckBox, wordCheckBox);
    }
}
