/*
 * Forwards a permission request unchanged, so the answer arrives with the same request code.
 */
package app.core;

import android.app.Activity;

// The file screen's name for PermissionHelper.requestPermissions.
public class PermissionRequester {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        PermissionHelper.requestPermissions(activity, permissions, requestCode);
    }
}
