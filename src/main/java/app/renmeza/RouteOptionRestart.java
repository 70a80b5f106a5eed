/*
 * Captures every argument of one RenmeZaComponents.routeOption call, including the caller's
 * changed flags, so the same call can be repeated later. The composer is the only value supplied
 * at repeat time.
 */
package app.renmeza;

import app.equipment.CycleRoute;

/** The restart block of RenmeZaComponents.routeOption: re-runs the card with its arguments; changed | 1 forces the re-run. */
public final class RouteOptionRestart implements u5.e_2 {
    public final CycleRoute route;
    public final RouteLabel label;
    public final RouteStatus status;
    public final RouteMark routeMark;
    public final boolean isEditing;
    public final boolean compact;
    public final u5.a_2 onOpenPicker;
    public final Y.o_2 modifier;
    public final int changed;

    public RouteOptionRestart(CycleRoute route, RouteLabel label, RouteStatus status, RouteMark routeMark, boolean isEditing, boolean compact,
            u5.a_2 onOpenPicker, Y.o_2 modifier, int changed) {
        this.route = route;
        this.label = label;
        this.status = status;
        this.routeMark = routeMark;
        this.isEditing = isEditing;
        this.compact = compact;
        this.onOpenPicker = onOpenPicker;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composer, Object changedFlags) {
        // The flags passed on come from the stored changed, not from changedFlags. Bit 0 is set
        // first (4 becomes 5, 5 stays 5) and the result goes through M.d_2.W, so every repeat
        // keeps the original call's other bits.
        RenmeZaComponents.routeOption(route, label, status, routeMark, isEditing, compact, onOpenPicker, modifier, (M.p_2) composer,
                M.d_2.W(changed | 1));
        return h5.E_2.a;
    }
}
