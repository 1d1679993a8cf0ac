package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.Intelligent.dazzhe.language.R;

/**
 * The dictionary's language tables (parallel: one spinner position indexes each) and the speech
 * link.
 */
public class CommonUtils {
    public static final String[] dictionaryLanguageNames = {"Arabic", "Chinese", "Dutch", "English",
            "French", "German", "Italian", "Spanish"};
    // Codes the dictionary service takes.
    public static final String[] dictionaryLanguageCodes = {"ar", "zh", "nl", "en",
            "fr", "de", "it", "es"};
    // Codes for voice input.
    public static final String[] speechLanguageCodes = {"ar-SA", "zh-CN", "nl-NL", "en-US",
            "fr-FR", "de-DE", "it-IT", "es-ES"};
    public static final int[] dictionaryLanguageFlags = {R.drawable.flag_arabic, R.drawable.flag_chinese,
            R.drawable.flag_dutch, R.drawable.flag_english, R.drawable.flag_french, R.drawable.flag_german,
            R.drawable.flag_italian, R.drawable.flag_spanish};

    // Speech for a text from the speech service at the setting, e.g.
    // <base>translate_tts?ie=UTF-8&q=good%20day&tl=en&client=tw-ob.
    public static String getSpeechUrl(String text, String language) {
        return Translator.baseUrl() + "translate_tts?ie=UTF-8&q=" + Uri.encode(text) + "&tl=" + Uri.encode(language)
                + "&client=tw-ob";
    }

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    public static void showToast(Context context, String message) {
        AppUtils.showToast(context, message);
    }

    public static void tintDrawable(Drawable drawable, int color) {
        AppUtils.tint(drawable, color);
    }
}
