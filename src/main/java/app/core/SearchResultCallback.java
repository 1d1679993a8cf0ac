/*
 * Ends the look-up's loading state, then toasts word-not-found on a null entry or stores and
 * renders it.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.activity.DictionaryActivity;

// Shows a dictionary look-up's entry on the dictionary screen.
public class SearchResultCallback {
    public final DictionaryActivity activity;

    public SearchResultCallback(DictionaryActivity activity) {
        this.activity = activity;
    }

    public void onSearchResult(String entry) {
        activity.progressBar.setVisibility(View.GONE);
        activity.searchIcon.setVisibility(View.VISIBLE);
        // On null, resultText keeps the previous entry.
        if (entry == null) {
            AppUtils.showToast(activity, activity.getString(R.string.word_not_found));
            return;
        }
        // resultText is what speak, copy, share and translate use.
        activity.resultText = entry;
        // htmlEncode escapes markup characters so the entry shows as literal text; pre-wrap keeps
        // its line breaks while wrapping long lines.
        activity.webView.loadDataWithBaseURL(null, "<pre style=\"white-space: pre-wrap\">"
                + TextUtils.htmlEncode(entry) + "</pre>", "text/html", "UTF-8", null);
    }
}
