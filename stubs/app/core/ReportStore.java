// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

public class ReportStore {
    public File reportsDir;
    public File priorityReportsDir;
    public File nativeReportsDir;

    public static List<File> listFiles(File dir, FilenameFilter filter) {
        return null;
    }

    @SafeVarargs
    public static List<File> combine(List<File>... lists) {
        return null;
    }
}
