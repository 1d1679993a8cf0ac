package app.core;

import android.os.Bundle;

public final class BundleTaskConverter implements TaskTransformer {
    public static final TaskTransformer instance = new BundleTaskConverter();

    // A bundle that carries a messenger is not passed on.
    @Override
    public final PendingTask convert(Object object) {
        Bundle bundle = (Bundle) object;
        int status = MessengerSupport.status;
        return ParcelHelper.completedTask(bundle != null && bundle.containsKey("google.messenger") ? null : bundle);
    }
}
