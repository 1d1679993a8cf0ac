// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.content.pm.ApplicationInfo;

/** Provides the app's ApplicationInfo. */
public class AppInfoSource implements InstanceProvider<ApplicationInfo> {
    @Override
    public ApplicationInfo get() {
        return null;
    }
}
