/*
 * Saves the position chosen in a spinner as SpinnerValueFrom in the adapter's shared preferences.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final SentenceAdapter owner;

    public SpinnerSelectionListener(SentenceAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The write happens only when the position differs from the stored one, so reselecting the
        // same item skips the synchronous commit; a cleared selection does nothing.
        if (owner.sharedPref.getSpinnerFrom() != position) {
            owner.sharedPref.edit().putInt("SpinnerValueFrom", position).commit();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
