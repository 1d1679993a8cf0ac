package app.core;

import android.net.Uri;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.Application;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Translates through the local translation service at the translator_base_url setting.
 */
public class Translator {

    // The translation of text from source ("auto" lets the service pick) to target; throws when
    // the service fails or doesn't serve the pair.
    public String translate(String text, String target, String source) throws IOException {
        return get(baseUrl() + "translate?q=" + Uri.encode(text) + "&source=" + Uri.encode(source)
                + "&target=" + Uri.encode(target));
    }

    public static String baseUrl() {
        return Application.instance.getString(R.string.translator_base_url);
    }

    // The body of a 200 answer as UTF-8 text; any other status is an IOException.
    public static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " from " + address);
            }
            return new String(TextFileReader.readAll(connection.getInputStream()), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
