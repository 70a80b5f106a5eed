/*
 * Pairs a CrashReporter with an analytics Provider, passing each through Checks.checkParameter
 * under its field name before storing it.
 */
package app.analytics;

import javax.inject.Provider;
import runtime.Checks;

public final class ReportingDependencies {
    public final CrashReporter crashReporting;
    public final Provider analytics;

    public ReportingDependencies(CrashReporter crashReporter, Provider analyticsFacade) {
        Checks.checkParameter("crashReporting", crashReporter);
        Checks.checkParameter("analytics", analyticsFacade);
        this.crashReporting = crashReporter;
        this.analytics = analyticsFacade;
    }
}
