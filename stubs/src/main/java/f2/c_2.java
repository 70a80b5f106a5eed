package f2;

/**
 * Adapter: the log tag of WorkManager's BatteryNotLowTracker under its shrunk name ({@code a}); the library keeps it
 * private, so it is made as the library makes it: Logger.tagWithPrefix("BatteryNotLowTracker").
 */
public final class c_2 {
    private c_2() {
    }

    public static final String a = androidx.work.Logger.tagWithPrefix("BatteryNotLowTracker");
}
