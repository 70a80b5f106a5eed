/*
 * Forwards a throwable to the shared CrashlyticsLogger: it is wrapped with the logger's controller
 * and the code 17 in a DispatchTask, then handed on through that controller.
 */
package app.analytics;

import app.crashlytics.CrashlyticsLogger;
import h2.q_2;
import runtime.Checks;
import tasks.DispatchTask;

public final class CrashReporter {
    public static void reportThrowable(Throwable throwable) {
        Checks.checkParameter("t", throwable);
        CrashlyticsLogger logger = CrashlyticsLogger.getInstance();
        q_2 reportController = logger.controller;
        ((i3.c_2) reportController.n).a.a(new DispatchTask(reportController, 17, throwable));
    }
}
