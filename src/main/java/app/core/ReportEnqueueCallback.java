/*
 * Continuation that runs after a crash report is handed to the transport layer. On success it logs
 * the session ID and deletes that session's files from the regular, priority and native report
 * directories. On failure it logs a warning with the exception. The returned Boolean tells whether
 * the report was enqueued.
 */
package app.core;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public final class ReportEnqueueCallback implements TaskContinuation {
    public final ReportCoordinator crashlyticsCore;

    public ReportEnqueueCallback(ReportCoordinator crashlyticsCore) {
        this.crashlyticsCore = crashlyticsCore;
    }

    @Override
    public Object onComplete(PendingTask task) {
        ReportCoordinator coordinator = this.crashlyticsCore;
        boolean enqueued = false;
        // Files are removed only after a successful hand-off, so a failed one leaves them in
        // place.
        if (task.isSuccessful()) {
            SessionReport report = (SessionReport) task.getResult();
            CrashLogger.INSTANCE.debug(StringBuilders.builder("Crashlytics report successfully enqueued to DataTransport: ").append(report.getSessionId()).toString());
            ReportStore store = coordinator.persistence;
            String sessionId = report.getSessionId();
            SessionFileFilter filter = new SessionFileFilter(sessionId);
            // Delete the stored files of the session that was handed off.
            for (File file : (ArrayList<File>) (ArrayList) ReportStore.combine(ReportStore.listFiles(store.reportsDir, filter), ReportStore.listFiles(store.priorityReportsDir, filter), ReportStore.listFiles(store.nativeReportsDir, filter))) {
                file.delete();
            }
            enqueued = true;
        } else {
            CrashLogger logger = CrashLogger.INSTANCE;
            Exception exception = task.getException();
            // Level 5 matches Log.WARN, so the warning is written only when the logger allows that
            // level.
            if (logger.canLog(5)) {
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", exception);
            }
        }
        return Boolean.valueOf(enqueued);
    }
}
