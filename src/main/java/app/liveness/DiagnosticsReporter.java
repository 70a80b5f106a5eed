/*
 * Holds a diagnostics gate and a metrics sink. Both are required to be non-null at construction.
 */
package app.liveness;

import app.analytics.Metrics;
import input.session.DiagnosticsGate;
import v5.Intrinsics;

public final class DiagnosticsReporter {
    public final DiagnosticsGate diagnosticsGate;
    public final Metrics metrics;

    public DiagnosticsReporter(DiagnosticsGate diagnosticsGate, Metrics metrics) {
        Intrinsics.checkNotNullParameter("diagnosticsGate", diagnosticsGate);
        Intrinsics.checkNotNullParameter("metrics", metrics);
        this.diagnosticsGate = diagnosticsGate;
        this.metrics = metrics;
    }
}
