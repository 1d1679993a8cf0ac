/*
 * Writes the stored version string into a Bundle under the key omid_v; when the version is null
 * the bundle is left unchanged.
 */
package app.core;

import android.os.Bundle;

public final class OmidVersionBundler implements ParamsWriter {
    public final String omidVersion;

    @Override
    public final void apply(Object target) {
        Bundle bundle = (Bundle) target;
        String version = this.omidVersion;
        if (version != null) {
            bundle.putString("omid_v", version);
        }
    }

    public OmidVersionBundler(String omidVersion) {
        this.omidVersion = omidVersion;
    }
}
