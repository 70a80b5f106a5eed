package f2;

/**
 * Adapter: the log tag of WorkManager's BatteryChargingTracker under its shrunk name ({@code a}); the library keeps it
 * private, so it is made as the library makes it: Logger.tagWithPrefix("BatteryChrgTracker").
 */
public final class b_2 {
    private b_2() {
    }

    public static final String a = androidx.work.Logger.tagWithPrefix("BatteryChrgTracker");
}
