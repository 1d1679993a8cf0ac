package app.core;

import android.view.View;
import android.widget.CheckBox;

import com.garmedor.translate.all.voice.translator.activity.DictionaryActivity;

/**
 * The options sheet's "word" and "description" boxes are one choice: checking the tapped box
 * unchecks the other.
 */
public class WordCheckClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final CheckBox otherCheckBox;

    public WordCheckClickListener(DictionaryActivity activity, CheckBox checkBox, CheckBox otherCheckBox) {
        this.checkBox = checkBox;
        this.otherCheckBox = otherCheckBox;
    }

    @Override
    public void onClick(View view) {
        if (checkBox.isChecked()) {
            otherCheckBox.setChecked(false);
        }
    }
}
