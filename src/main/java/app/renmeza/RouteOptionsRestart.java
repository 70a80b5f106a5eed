/*
 * Keeps the whole argument list of one RenmeZaComponents.routeOptions call: the route list,
 * selected id, edit mode, marks, size and both callbacks. This lets the bank be called again with
 * a new composer and identical values.
 */
package app.renmeza;

import java.util.List;

/** The restart block of RenmeZaComponents.routeOptions: re-runs the bank's options with their arguments; changed | 1 forces the re-run. */
public final class RouteOptionsRestart implements u5.e_2 {
    /**
     * A raw List that is handed on as it is, so its element type is only checked where
     * routeOptions reads it.
     */
    public final List routes;
    public final String selectedRouteId;
    public final boolean isEditing;
    public final RenmeZaMarks marks;
    public final boolean compact;
    public final float height;
    public final u5.c_2 onDeclareRoute;
    public final u5.a_2 onOpenRoutePicker;
    public final Y.o_2 modifier;
    public final int changed;

    public RouteOptionsRestart(List routes, String selectedRouteId, boolean isEditing, RenmeZaMarks marks, boolean compact, float height,
            u5.c_2 onDeclareRoute, u5.a_2 onOpenRoutePicker, Y.o_2 modifier, int changed) {
        this.routes = routes;
        this.selectedRouteId = selectedRouteId;
        this.isEditing = isEditing;
        this.marks = marks;
        this.compact = compact;
        this.height = height;
        this.onDeclareRoute = onDeclareRoute;
        this.onOpenRoutePicker = onOpenRoutePicker;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composer, Object changedFlags) {
        // The stored changed gets bit 0 before M.d_2.W, so 6 is sent as 7. The flags come from
        // this stored value rather than changedFlags, so each repeat reuses the first call's
        // flags.
        RenmeZaComponents.routeOptions(routes, selectedRouteId, isEditing, marks, compact, height, onDeclareRoute, onOpenRoutePicker, modifier,
                (M.p_2) composer, M.d_2.W(changed | 1));
        return h5.E_2.a;
    }
}
