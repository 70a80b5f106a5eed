/*
 * Holds the app's shared icons as static kotlin.Lazy fields, each made by h5.a_2.d from a builder.
 * Three builders are IconPathProvider instances chosen by number. Two are lambdas that pass SVG
 * path strings to Z1.u.h: three paths for the log-out arrow and two for the chain links. In "M21
 * 12 H9", for example, the pen moves to (21, 12) and draws a horizontal line to x 9.
 */
package icons;

import app.gps.IconPathProvider;

import kotlin.Lazy;

/**
 * The app's icons that the checklist, the machine-choice splash and the mandatory-update screens
 * read by name, each built on first use (as app.renmeza.LazyDefaults' are) from the app's icon set.
 */
public final class AppIcons {
    /**
     * The private constructor keeps the class a holder of static fields, with no instances made
     * from outside.
     */
    private AppIcons() {
    }

    /** the checklist's header icon (a check in a circle) */
    public static final Lazy checklistIcon = h5.a_2.d(new IconPathProvider(3));
    /** the log-out button's icon: an arrow leaving a door */
    public static final Lazy logoutIcon = h5.a_2.d(() -> Z1.u.h("M9 21 H5 a2 2 0 0 1 -2 -2 V5 a2 2 0 0 1 2 -2 h4",
            "M16 17 l5 -5 l-5 -5", "M21 12 H9"));
    /** the mandatory update's icon (an upload arrow) */
    public static final Lazy updateIcon = h5.a_2.d(new IconPathProvider(6));
    /** the paired machine's title icon: two links of a chain */
    public static final Lazy paired = h5.a_2.d(() -> Z1.u.h("M10 13 a5 5 0 0 0 7.5 0.5 l3 -3 a5 5 0 0 0 -7 -7 l-1.7 1.7",
            "M14 11 a5 5 0 0 0 -7.5 -0.5 l-3 3 a5 5 0 0 0 7 7 l1.7 -1.7"));
    /** the check of a picked choice (the same icon as LazyDefaults.checkIcon) */
    public static final Lazy check = h5.a_2.d(new IconPathProvider(12));
}
