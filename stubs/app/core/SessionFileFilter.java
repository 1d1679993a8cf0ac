// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionFileFilter implements FilenameFilter {
    public SessionFileFilter(String sessionId) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return false;
    }
}
