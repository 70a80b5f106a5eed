package app.navigation;

import app.analytics.AnalyticsLogger;

import androidx.lifecycle.ViewModel;

import app.kotlinjvm.Intrinsics;

/**
 * Holds the analytics logger and the last known route; currentRoute stays null until something
 * sets it.
 */
public final class NavViewModel extends ViewModel {
    public final AnalyticsLogger analytics;
    public AppRoute currentRoute;

    public NavViewModel(AnalyticsLogger analyticsLogger) {
        Intrinsics.checkNotNullParameter("analytics", analyticsLogger);
        this.analytics = analyticsLogger;
    }
}
