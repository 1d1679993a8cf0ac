package app.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.garmedor.translate.all.voice.translator.Application;

/**
 * The app's stored settings: the two remove-ads purchase values (ads show only while both are
 * empty), the language spinner positions and the clipboard switch.
 */
public class AdConfigStore {
    public static final String PRIMARY_KEY = "ProductIdForAppItems";
    public static final String SECONDARY_KEY = "TransactionAppDetails";
    public static final String SPINNER_FROM = "SpinnerValueFrom";
    public static final String SPINNER_TO = "SpinnerValueTo";
    public static final String TRANSLATE_SPINNER = "Translate_Spinner";
    public static final String ALPHABET_SPINNER = "Alphabet_Spinner";
    public static final String CLIPBOARD_SWITCH = "boolValue";

    public static SharedPreferences sharedPreferences;
    public static AdConfigStore instance;

    public static AdConfigStore getInstance() {
        if (instance == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Application.instance);
            instance = new AdConfigStore();
        }
        return instance;
    }

    public static AdConfigStore load() {
        return getInstance();
    }

    public SharedPreferences.Editor edit() {
        return sharedPreferences.edit();
    }

    public SharedPreferences.Editor getEditor() {
        return edit();
    }

    // The purchased product id and the purchase details; BillingManager writes both.
    public String getPrimaryValue() {
        return sharedPreferences.getString(PRIMARY_KEY, "");
    }

    public String getSecondaryValue() {
        return sharedPreferences.getString(SECONDARY_KEY, "");
    }

    public void setPrimaryValue(String value) {
        edit().putString(PRIMARY_KEY, value).commit();
    }

    public void setSecondaryValue(String value) {
        edit().putString(SECONDARY_KEY, value).commit();
    }

    // The screens' other names for the same two values.
    public String getPrimaryKey() { return getPrimaryValue(); }
    public String getSecondaryKey() { return getSecondaryValue(); }
    public String getPurchaseId() { return getPrimaryValue(); }
    public String getSubscriptionId() { return getSecondaryValue(); }
    public String getPurchaseKey() { return getPrimaryValue(); }
    public String getSubscriptionKey() { return getSecondaryValue(); }
    public String getPurchase() { return getPrimaryValue(); }
    public String getSubscription() { return getSecondaryValue(); }
    public String getPrimaryAdId() { return getPrimaryValue(); }
    public String getSecondaryAdId() { return getSecondaryValue(); }
    public String getRemoveAdsPurchase() { return getPrimaryValue(); }
    public String getRemoveAdsSubscription() { return getSecondaryValue(); }
    public String getAdUnitId() { return getPrimaryValue(); }
    public String getAppId() { return getSecondaryValue(); }
    public String getTextViewOneColor() { return getPrimaryValue(); }
    public String getTextViewTwoColor() { return getSecondaryValue(); }

    // Source language position of the translator spinners; English until one is chosen.
    public int getFromPosition() {
        return sharedPreferences.getInt(SPINNER_FROM, LanguageUtils.ENGLISH);
    }

    // Target language position of the translator spinners; Spanish until one is chosen.
    public int getToPosition() {
        return sharedPreferences.getInt(SPINNER_TO, LanguageUtils.SPANISH);
    }

    public int getSourceLanguagePosition() { return getFromPosition(); }
    public int getSpinnerFrom() { return getFromPosition(); }
    public int getSpinnerPosition() { return getFromPosition(); }
    public int getTargetLanguagePosition() { return getToPosition(); }
    public int getSpinnerTo() { return getToPosition(); }

    // Target language position of the dictionary's translate sheet; Spanish until one is chosen.
    public int getTranslateLanguagePosition() {
        return sharedPreferences.getInt(TRANSLATE_SPINNER, LanguageUtils.SPANISH);
    }

    // Position in LanguageUtils.alphabets of the chosen app language; -1 until one is chosen.
    public int getAlphabetPosition() {
        return sharedPreferences.getInt(ALPHABET_SPINNER, -1);
    }

    public boolean isClipboardServiceEnabled() {
        return sharedPreferences.getBoolean(CLIPBOARD_SWITCH, false);
    }
}
