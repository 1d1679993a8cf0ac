// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.nio.charset.Charset;

/** Key of a cached resource. */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");
}
