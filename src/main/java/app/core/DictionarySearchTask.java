package app.core;

import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;

/**
 * Looks a word up in the local dictionary service; execute(code, word). The listener gets the
 * entry's text, or null when the word isn't found or the service can't be reached.
 */
public class DictionarySearchTask extends AsyncTask<String, Void, String> {
    public SearchResultCallback listener;

    // The look-up needs only the code and word given to execute; the history helper, language
    // name and flag are not used.
    public DictionarySearchTask(TranslationHelper helper, String word, String languageName,
                                String languageCode, int flag) {
    }

    @Override
    public String doInBackground(String... params) {
        try {
            return Translator.get(Translator.baseUrl() + "dictionary?lang=" + Uri.encode(params[0])
                    + "&word=" + Uri.encode(params[1]));
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(String entry) {
        // The screen drops the listener when it is destroyed.
        if (listener != null) {
            listener.onSearchResult(entry);
        }
    }
}
