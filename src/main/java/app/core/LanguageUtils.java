package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.Intelligent.dazzhe.language.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The translator's language tables, the app languages, and small screen helpers. The language
 * tables are parallel: one spinner position indexes each of them.
 */
public class LanguageUtils {
    public static final String appTag = "com.Intelligent.dazzhe.language";

    public static final String[] languageNames = {"Arabic", "Chinese", "Dutch", "English", "French",
            "German", "Hindi", "Italian", "Japanese", "Korean", "Portuguese", "Russian", "Spanish",
            "Swahili", "Turkish", "Zulu"};
    // Codes the translation service takes.
    public static final String[] languageCodes = {"ar", "zh", "nl", "en", "fr",
            "de", "hi", "it", "ja", "ko", "pt", "ru", "es",
            "sw", "tr", "zu"};
    // Codes for speech output; empty where speech is not offered.
    public static final String[] speechCodes = {"ar", "zh", "nl", "en", "fr",
            "de", "hi", "it", "ja", "ko", "pt", "ru", "es",
            "sw", "tr", ""};
    // Tesseract codes for reading text from images; empty where the language can't be read.
    public static final String[] ocrLanguageCodes = {"ara", "chi_sim", "nld", "eng", "fra",
            "deu", "hin", "ita", "jpn", "kor", "por", "rus", "spa",
            "swa", "tur", ""};
    public static final int[] languageFlags = {R.drawable.flag_arabic, R.drawable.flag_chinese,
            R.drawable.flag_dutch, R.drawable.flag_english, R.drawable.flag_french, R.drawable.flag_german,
            R.drawable.flag_hindi, R.drawable.flag_italian, R.drawable.flag_japanese, R.drawable.flag_korean,
            R.drawable.flag_portuguese, R.drawable.flag_russian, R.drawable.flag_spanish,
            R.drawable.flag_swahili, R.drawable.flag_turkish, R.drawable.flag_zulu};
    // Positions the language spinners start at.
    public static final int ENGLISH = 3;
    public static final int SPANISH = 12;

    // The same translation codes by language name; filled by initialize().
    public static final Map<String, String> translateCodes = new HashMap<>();

    // The app languages whose strings the app ships: code, label and flag.
    public static final String[] alphabets = {"en", "es"};
    public static final String[] languageLabels = {"English", "Español"};
    public static final int[] flagResIds = {R.drawable.flag_english, R.drawable.flag_spanish};

    public static void initialize() {
        for (int i = 0; i < languageNames.length; i++) {
            translateCodes.put(languageNames[i], languageCodes[i]);
        }
    }

    // Screen visits go to the log.
    public static void trackScreen(Context context, String screenName) {
        Log.i("LanguageUtils", "screen: " + screenName);
    }

    // Large and extra-large screens have room for the bigger ad layout and its media.
    public static boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean shouldShowMedia(Context context) {
        return isLargeScreen(context);
    }

    public static void showToast(Context context, String message) {
        AppUtils.showToast(context, message);
    }

    public static void tint(Drawable drawable, int color) {
        AppUtils.tint(drawable, color);
    }

    public static void tintDrawable(Drawable drawable, int color) {
        AppUtils.tint(drawable, color);
    }

    public static void setTint(Drawable drawable, int color) {
        AppUtils.tint(drawable, color);
    }

    // Spinner backgrounds are tinted white.
    public static void tintBackground(Context context, Drawable drawable) {
        AppUtils.tint(drawable, ContextCompat.getColor(context, android.R.color.white));
    }
}
