/*
 * Holds static kotlin.Lazy fields, each taking what h5.a_2.d returns for an IconPathProvider with
 * a fixed index. The exceptions are iconClose$delegate, built from ConstantProvider index 0, and
 * tertiaryOperationIcon, which reuses that same field. Every field is set once at class load, in
 * text order, and the static block runs at its place among the declarations.
 */
package app.renmeza;

import kotlin.Lazy;

import app.gps.IconPathProvider;

public abstract class LazyDefaults {

    public static final Lazy iconDelete$delegate = h5.a_2.d(new IconPathProvider(1));
    public static final Lazy iconCheckCircle$delegate = h5.a_2.d(new IconPathProvider(3));
    public static final Lazy iconRefreshCcw$delegate = h5.a_2.d(new IconPathProvider(15));
    public static final Lazy badgeWarning$delegate = h5.a_2.d(new IconPathProvider(16));
    public static final Lazy badgeError$delegate = h5.a_2.d(new IconPathProvider(17));
    public static final Lazy containerOnSurface$delegate = h5.a_2.d(new IconPathProvider(18));
    public static final Lazy containerOnSurfaceVariant$delegate = h5.a_2.d(new IconPathProvider(19));
    public static final Lazy contentSecondaryAlt$delegate = h5.a_2.d(new IconPathProvider(20));
    public static final Lazy contentPrimaryAlt$delegate = h5.a_2.d(new IconPathProvider(21));
    public static final Lazy contentOnSurface$delegate = h5.a_2.d(new IconPathProvider(22));
    public static final Lazy primaryLight$delegate = h5.a_2.d(new IconPathProvider(12));
    public static final Lazy primaryContainer$delegate = h5.a_2.d(new IconPathProvider(23));
    public static final Lazy primaryContainerLight$delegate = h5.a_2.d(new IconPathProvider(24));
    public static final Lazy secondaryDark$delegate = h5.a_2.d(new IconPathProvider(25));
    public static final Lazy surfaceSecondaryDark$delegate = h5.a_2.d(new IconPathProvider(26));
    public static final Lazy neutralLight$delegate = h5.a_2.d(new IconPathProvider(27));
    public static final Lazy secondaryLight$delegate = h5.a_2.d(new IconPathProvider(28));
    public static final Lazy iconMore$delegate = h5.a_2.d(new IconPathProvider(29));
    /**
     * This is the only field created from a ConstantProvider; its index 0 yields Z1.u.h applied to
     * a path string.
     */
    public static final Lazy iconClose$delegate = h5.a_2.d(new ConstantProvider(0));
    public static final Lazy iconPlay$delegate = h5.a_2.d(new IconPathProvider(2));
    public static final Lazy iconStop$delegate = h5.a_2.d(new IconPathProvider(4));
    public static final Lazy iconSettings$delegate = h5.a_2.d(new IconPathProvider(5));
    public static final Lazy iconUpload$delegate = h5.a_2.d(new IconPathProvider(6));
    public static final Lazy iconRoute$delegate = h5.a_2.d(new IconPathProvider(7));
    public static final Lazy iconTruck$delegate = h5.a_2.d(new IconPathProvider(8));
    /**
     * These four are declared blank and assigned in the static block below. That block runs after
     * the initializers above it and before those that follow it.
     */
    public static final Lazy iconFill$delegate;
    public static final Lazy iconEdit$delegate;
    public static final Lazy iconInfo$delegate;
    public static final Lazy iconWarning$delegate;

    static {
        h5.a_2.d(new IconPathProvider(9));
        iconFill$delegate = h5.a_2.d(new IconPathProvider(10));
        iconEdit$delegate = h5.a_2.d(new IconPathProvider(11));
        iconInfo$delegate = h5.a_2.d(new IconPathProvider(13));
        iconWarning$delegate = h5.a_2.d(new IconPathProvider(14));
    }

    /** The operation types' icons (Operation, OperationalStop, Maintenance), as the operator screens read them. */
    public static final Lazy primaryOperationIcon = h5.a_2.d(new IconPathProvider(28));
    /**
     * Index 29 is also the index of iconMore$delegate, and primaryOperationIcon's 28 is also the
     * index of secondaryLight$delegate; each of these fields gets its own h5.a_2.d call rather
     * than a reference to the earlier field.
     */
    public static final Lazy secondaryOperationIcon = h5.a_2.d(new IconPathProvider(29));
    /**
     * This holds the very Lazy object of iconClose$delegate, so both give the same value. Text
     * order guarantees that iconClose$delegate is set before this line reads it; moving this line
     * above that declaration would store null.
     */
    public static final Lazy tertiaryOperationIcon = iconClose$delegate;
    /** The check of a picked row, the lock of an expired session and the settings gear. */
    public static final Lazy checkIcon = h5.a_2.d(new IconPathProvider(12));
    /**
     * Index 4 is the one iconStop$delegate uses, and settingsIcon's index 21 is the one
     * contentPrimaryAlt$delegate uses.
     */
    public static final Lazy warningIcon = h5.a_2.d(new IconPathProvider(4));
    public static final Lazy settingsIcon = h5.a_2.d(new IconPathProvider(21));
}
