/*
 * Wraps a crash-reporting controller and lets callers look up the shared instance and attach
 * string key-value pairs to it.
 */
package app.crashlytics;

import W2.f;
import h2.q_2;

public final class CrashlyticsLogger {
    public final q_2 controller;

    public CrashlyticsLogger(q_2 crashlyticsCore) {
        this.controller = crashlyticsCore;
    }

    public static CrashlyticsLogger getInstance() {
        // The instance comes from the component container; a missing component raises
        // NullPointerException instead of returning null, so callers never see null.
        CrashlyticsLogger crashlyticsLogger = (CrashlyticsLogger) f.c().b(CrashlyticsLogger.class);
        if (crashlyticsLogger != null) {
            return crashlyticsLogger;
        }
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }

    public final void setCustomKey(String key, String value) {
        // The key and value are not applied here; they are wrapped with the controller into a task
        // object and handed on through the controller's n field.
        q_2 crashlyticsCore = this.controller;
        ((i3.c_2) crashlyticsCore.n).a.a(new P3.c_2(crashlyticsCore, key, value, 6));
    }
}
