/*
 * Holds every argument of one RenmeZaRenderer.renmeZaBox call and replays that call with the same
 * values when k runs. Both variants run identical code. renmeZaBox stores variant 0 on its early
 * path for at most one route and variant 1 on its normal path, so the number only records which
 * path registered the object. The first argument is cast to M.p_2, and the second is only checked
 * to be an Integer.
 */
package app.renmeza;

import java.util.List;

/**
 * Restarts the route bank box when its composition scope is invalidated.
 */
public final class RouteBanksScope implements u5.e_2 {
    public final int variant;
    public final Object routes;
    public final String selectedRouteId;
    public final boolean showHeader;
    public final RenmeZaMarks marks;
    public final boolean showCaption;
    public final u5.c_2 onDeclareRoute;
    public final u5.a_2 onOpenRoutePicker;
    public final u5.c_2 onSurfaceAbsent;
    public final Y.o_2 modifier;
    /**
     * The caller's original changed value, not renmeZaBox's dirty word, so a replay asks the
     * composer again for every slot left at 0.
     */
    public final int changed;

    public RouteBanksScope(List routes, String selectedRouteId, boolean showHeader, RenmeZaMarks marks,
            boolean showCaption, u5.c_2 onDeclareRoute, u5.a_2 onOpenRoutePicker, u5.c_2 onSurfaceAbsent,
            Y.o_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.routes = routes;
        this.selectedRouteId = selectedRouteId;
        this.showHeader = showHeader;
        this.marks = marks;
        this.showCaption = showCaption;
        this.onDeclareRoute = onDeclareRoute;
        this.onOpenRoutePicker = onOpenRoutePicker;
        this.onSurfaceAbsent = onSurfaceAbsent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object k(Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) o1;
                    ((Integer) o2).getClass();
                    // Setting bit 1 before W marks the call as a forced recomposition, so the skip
                    // check in renmeZaBox does not short-circuit it.
                    int updatedChanged = M.d_2.W(changed | 1);
                    RenmeZaRenderer.renmeZaBox((List) routes, selectedRouteId, showHeader, marks, showCaption,
                            onDeclareRoute, onOpenRoutePicker, onSurfaceAbsent, modifier, composer, updatedChanged);
                    return h5.E_2.a;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) o1;
                    ((Integer) o2).getClass();
                    // Same replay as variant 0, again with bit 0 set on the stored flags.
                    int updatedChanged = M.d_2.W(changed | 1);
                    RenmeZaRenderer.renmeZaBox((List) routes, selectedRouteId, showHeader, marks, showCaption,
                            onDeclareRoute, onOpenRoutePicker, onSurfaceAbsent, modifier, composer, updatedChanged);
                    return h5.E_2.a;
                }
        }
    }
}
