package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import java.util.Locale;

/**
 * Shared screen helpers: the stored app language, toasts, tinting, the network check and the crop
 * request.
 */
public class AppUtils {

    // A context whose resources use the app language stored by LocaleHelper (the device language
    // until one is chosen).
    public static Context applyLocale(Context context) {
        String language = LocaleHelper.getPreferences(context)
                .getString(LocaleHelper.SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public static Context wrapContext(Context context) {
        return applyLocale(context);
    }

    public static Context updateResourcesLegacy(Context context) {
        return applyLocale(context);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void toast(Context context, String message) {
        showToast(context, message);
    }

    public static void tint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean haveNetworkConnection(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean hasInternet(Context context) {
        return isNetworkAvailable(context);
    }

    // Banners are requested only while the network is up.
    public static boolean canShowBanner(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean shouldLoadBanner(Context context) {
        return isNetworkAvailable(context);
    }

    // The crop screen for an image; the caller sets its options and starts it.
    public static CropRequestBuilder createCropRequest(Uri uri) {
        return new CropRequestBuilder(uri);
    }

    public static CropRequestBuilder cropActivity(Uri uri) {
        return createCropRequest(uri);
    }
}
