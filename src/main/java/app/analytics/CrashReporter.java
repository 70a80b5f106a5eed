package app.analytics;

import app.crashlytics.CrashlyticsLogger;
import crashcore.ReportController;
import runtime.Checks;
import tasks.DispatchTask;
import workers.CrashWorkers;

public final class CrashReporter {
    /**
     * Returns at once; the throwable is handed to the crash core's common worker and dispatched
     * there, not on the caller's thread.
     */
    public static void report(Throwable throwable) {
        Checks.checkParameter("t", throwable);
        CrashlyticsLogger logger = CrashlyticsLogger.getInstance();
        ReportController reportController = logger.core;
        ((CrashWorkers) reportController.workers).common.submit(new DispatchTask(reportController, 17, throwable));
    }
}
