package app.navigation;

import app.analytics.AnalyticsLogger;

import androidx.lifecycle.V_2;

import checks.Intrinsics;

/**
 * Holds the analytics logger and the last known route; currentRoute stays null until something
 * sets it.
 */
public final class NavViewModel extends V_2 {
    public final AnalyticsLogger analytics;
    public AppRoute currentRoute;

    public NavViewModel(AnalyticsLogger analyticsLogger) {
        Intrinsics.checkNotNullParameter("analytics", analyticsLogger);
        this.analytics = analyticsLogger;
    }

    /**
     * The app route a graph route stands for: its part before any argument ("equipment_select" for
     * "equipment_select/{mineId}/{mineName}"), matched against the routes' names; null for none.
     */
    public final AppRoute appRouteOf(String route) {
        String base = route;
        int end = base.indexOf('?');
        if (end >= 0) {
            base = base.substring(0, end);
        }
        end = base.indexOf('/');
        if (end >= 0) {
            base = base.substring(0, end);
        }
        for (AppRoute appRoute : AppRoute.values()) {
            if (appRoute.route.equals(base)) {
                return appRoute;
            }
        }
        return null;
    }
}
