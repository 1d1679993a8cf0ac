/*
 * Factory that looks up the PackageInfo for a package name taken from an ApplicationInfo, using
 * the context and the ApplicationInfo from its two providers.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoProvider implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<ApplicationInfo> appInfoProvider;

    public PackageInfoProvider(InstanceProvider<Context> contextProvider, InstanceProvider<ApplicationInfo> appInfoProvider) {
        this.contextProvider = contextProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        // The ApplicationInfo provider must be an AppInfoSource, or this cast throws
        // ClassCastException.
        ApplicationInfo applicationInfo = ((AppInfoSource) appInfoProvider).get();
        PackageInfo packageInfo = null;
        try {
            // Flags 0 ask only for the basic package info, without activities, permissions or
            // signatures.
            packageInfo = PackageManagerAccess.of(context).getPackageInfo(applicationInfo.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found yields null, so callers must handle a null result.
            return null;
        }
        return packageInfo;
    }
}
