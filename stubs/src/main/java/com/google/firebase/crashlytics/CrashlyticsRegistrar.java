package com.google.firebase.crashlytics;

import app.crashlytics.CrashlyticsLogger;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in: Firebase Crashlytics' component registrar (listed in the manifest's
 * ComponentDiscoveryService, as the SDK's own manifest does). It gives the default FirebaseApp the
 * app's copy of FirebaseCrashlytics ({@link CrashlyticsLogger}) over the stand-in core
 * ({@code h2.q_2}), which records instead of uploading.
 */
public final class CrashlyticsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // Unlike the library's registrar: one component, no declared dependencies, no
        // library-version component.
        return Collections.singletonList(
                Component.builder(CrashlyticsLogger.class).factory(c -> new CrashlyticsLogger(new h2.q_2())).build());
    }
}
