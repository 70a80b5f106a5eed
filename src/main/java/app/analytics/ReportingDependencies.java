package app.analytics;

import metrics.AnalyticsFacade;
import runtime.Checks;

/**
 * Holds the crash and analytics collaborators together; both are required and rejected if null.
 */
public final class ReportingDependencies {
    public final CrashReporter crashReporting;
    public final AnalyticsFacade analytics;

    public ReportingDependencies(CrashReporter crashReporter, AnalyticsFacade analyticsFacade) {
        Checks.checkParameter("crashReporting", crashReporter);
        Checks.checkParameter("analytics", analyticsFacade);
        this.crashReporting = crashReporter;
        this.analytics = analyticsFacade;
    }
}
