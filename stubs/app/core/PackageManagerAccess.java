// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageManagerAccess {
    public static PackageManagerAccess of(Context context) {
        return null;
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return null;
    }
}
