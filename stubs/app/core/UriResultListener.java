// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import android.net.Uri;

import java.util.List;

public interface UriResultListener {
    void onError(String message);

    void onResult(List<Uri> uris);
}
