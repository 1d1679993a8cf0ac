package app.core;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

// Asks for runtime permissions; the answer comes to the activity's onRequestPermissionsResult.
public class PermissionHelper {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
