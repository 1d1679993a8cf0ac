// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.util.List;
import java.util.Map;

public interface ResponseListener {
    void onResponse(String url, int statusCode, Throwable error, byte[] responseBody, Map<String, List<String>> headers);
}
