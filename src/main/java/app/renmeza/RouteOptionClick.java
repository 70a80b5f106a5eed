/*
 * Bundles one route option's flags and callbacks into a no-argument action. The flags and
 * callbacks are fixed when the card builds the action. Invoking it branches only on the stored
 * flags, so an instance kept past a state change still acts on the flags it was built with.
 */
package app.renmeza;

import app.equipment.CycleRoute;

/**
 * A route option's click: on the declared route it opens the route picker; on another route it
 * declares that route, with a haptic tick unless it is the route the dispatch assigned.
 */
public final class RouteOptionClick implements u5.a_2 {
    public final boolean selected;
    public final boolean assigned;
    public final u5.a_2 onOpenRoutePicker;
    public final n0.a_2 haptics;
    public final u5.c_2 onDeclareRoute;
    public final CycleRoute route;

    public RouteOptionClick(boolean selected, boolean assigned, u5.a_2 onOpenRoutePicker, n0.a_2 haptics, u5.c_2 onDeclareRoute, CycleRoute route) {
        this.selected = selected;
        this.assigned = assigned;
        this.onOpenRoutePicker = onOpenRoutePicker;
        this.haptics = haptics;
        this.onDeclareRoute = onDeclareRoute;
        this.route = route;
    }

    @Override
    public final Object a() {
        // Selected takes precedence over assigned. A selected option only opens the picker, with
        // no tick and no declare, even when it is also the assigned route.
        if (selected) {
            onOpenRoutePicker.a();
        } else {
            if (!assigned) {
                // The tick runs before onDeclareRoute, so it plays even if the declare callback
                // then throws.
                haptics.a();
            }
            onDeclareRoute.m(route);
        }
        return h5.E_2.a;
    }
}
